/*
 * Hosts the feed screen by making the title bold and placing one DynamicFragment in
 * fragment_container.
 */
package com.valletro.fq.dynamic.activity;

import android.graphics.Typeface;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.DynamicBinding;
import com.valletro.fq.dynamic.fragment.DynamicFragment;
import com.valletro.fq.stub.base.BaseActivity;

public class DynamicActivity extends BaseActivity<DynamicBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic;
    }
    @Override
    protected void initView() {

        mBinding.titleBar.getTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the container is empty keeps a single copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,new DynamicFragment()).commit();
        }
    }

}
