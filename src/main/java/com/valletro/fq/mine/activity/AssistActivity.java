/*
 * Shows the activity_assist layout with no setup of its own, because initView is empty.
 */
package com.valletro.fq.mine.activity;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.DataBindingBase;
import com.valletro.fq.stub.base.BaseActivity;

public class AssistActivity extends BaseActivity<DataBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assist;
    }

    @Override
    protected void initView() {

    }

}
