package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.InputFormBinding;
import com.valletro.fq.mine.presenter.PersonalPresenter;
import com.valletro.fq.mine.view2.UnionViews;
import com.valletro.fq.stub.entity.AuthenticAtionBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

/**
 * <b>实名认证</b>: the user enters a name and an ID number; the server answers with a
 * verification page (url) and its certifyId. The page is opened, and on coming back the result
 * is queried by certifyId; a passed check shows the "certified" panel.
 */
public class PresentIdentityAuthActivity extends BaseActivity implements UnionViews.AuthView {

    /**
     * Set once the server has started a verification; the result is queried on each resume
     * while it is set.
     */
    private String certifyId;

    @Override
    protected BasePresenter initPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_auth;
    }

    @Override
    protected void initView() {
        ((InputFormBinding) mBinding).secondLayout.setVisibility(View.GONE);
        ((InputFormBinding) mBinding).thirdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        subscribeClick(((InputFormBinding) mBinding).firstLayout, o -> finish());
        subscribeClick(((InputFormBinding) mBinding).submitButton, this::onSubmitClick);
    }

    private void onSubmitClick(Object o) {
        String name = ((InputFormBinding) mBinding).extraEditText.getText().toString().trim();
        String number = ((InputFormBinding) mBinding).inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toastShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            toastShort("请输入身份证号");
            return;
        }
        showProgress();
        ((PersonalPresenter) mPresenter).submitAuthentication(name, number);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(certifyId)) {
            ((PersonalPresenter) mPresenter).fetchAuthenticResult(certifyId);
        }
    }

    @Override
    public void showAuthentication(AuthenticAtionBean bean) {
        hideProgress();
        if (bean == null || TextUtils.isEmpty(bean.certifyId)) {
            return;
        }
        certifyId = bean.certifyId;
        if (!TextUtils.isEmpty(bean.url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void showResult(Object data) {
        hideProgress();
        certifyId = null;
        ((InputFormBinding) mBinding).thirdLayout.setVisibility(View.GONE);
        ((InputFormBinding) mBinding).secondLayout.setVisibility(View.VISIBLE);
        toastShort("认证成功");
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        // Code 2 is a failed result query: the verification is dropped and can be started again.
        if (code == 2) {
            certifyId = null;
        }
        toastShort(msg);
    }
}
