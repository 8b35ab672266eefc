/*
 * Binds activity rule rows by copying each ActiveDegreeDescribeBean's title and content as they
 * are into ruleTitle and rule.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RuleBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskData;

public class VitalityRuleAdapter extends BindingRecyclerAdapter<TaskData.ActiveDegreeDescribeBean, RuleBaseBinding> {

    public VitalityRuleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vitality_rule;
    }

    @Override
    protected void convert(BindingViewHolder<RuleBaseBinding> helper, TaskData.ActiveDegreeDescribeBean item) {
        helper.binding.ruleTitle.setText(item.title);
        helper.binding.rule.setText(item.content);
    }
}
