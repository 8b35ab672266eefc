/*
 * Shows the vitality rule entries from taskData.active_degree_describe in a vertical list, built
 * once in the constructor, so taskData must be non-null when the dialog is created.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.VitalityRuleAdapter;
import com.valletro.fq.mine.binding.RulesBinding;
import com.valletro.fq.stub.entity.task.TaskData;

public class VitalityRuleDialog extends BaseDialog<RulesBinding> {

    private VitalityRuleAdapter ruleAdapter;
    private TaskData taskData;

    public VitalityRuleDialog(Context context, TaskData taskData) {
        super(context);
        this.taskData = taskData;
        initRuleList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vitality_rule;
    }

    /**
     * Called from the constructor, so a subclass override would run before that subclass's own
     * fields are initialised.
     */
    protected void initRuleList() {
        ruleAdapter = new VitalityRuleAdapter(mContext);
        mBinding.rvRules.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvRules.setAdapter(ruleAdapter);

        ruleAdapter.setItems(taskData.active_degree_describe);
    }
}
