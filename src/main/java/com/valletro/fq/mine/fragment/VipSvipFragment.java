/*
 * Shows the fragment_vip_svip layout as it is: initView and initListener are empty, and it reports
 * itself as lazy to BaseFragment. No method here calls the ProfilePresenterImpl it creates.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;

public class VipSvipFragment extends BaseFragment implements ProfileViews.EmptyView {


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_svip;
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {
    }
}
