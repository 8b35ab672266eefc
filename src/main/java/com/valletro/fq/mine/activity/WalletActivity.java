/*
 * Wallet screen showing the coin balance, with links to the wallet record list and to
 * ExchangeMdActivity. The balance is loaded through WalletPresenterImpl on the first resume and
 * then only after returning from the exchange screen, controlled by needRefresh. Error types 204
 * and 205 open a ParentLockDialog; other errors are shown as a toast.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RechargeBinding;
import com.valletro.fq.mine.presenter.WalletPresenterImpl;
import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AspectRatioUtils;

public class WalletActivity extends BaseActivity implements WalletViews.PayMethodView {

    private String coin;

    /**
     * True when the next onResume should reload the wallet; it starts true so the first resume
     * loads it.
     */
    private boolean needRefresh = true;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * The diamond button starts disabled and is enabled by showWallet once a balance arrives.
     */
    @Override
    protected void initView() {
        // Keeps diamondLayout at a 331 by 120 ratio.
        setupAspectRatio();
        ((RechargeBinding) mBinding).diamondRechargeTv.setEnabled(false);

    }

    protected WalletPresenterImpl createPresenter() {
        return new WalletPresenterImpl();
    }

    private void setupAspectRatio() {
        AspectRatioUtils.setAspectRatio(((RechargeBinding) mBinding).diamondLayout, 331, 120);
    }

    @Override
    protected void initListener() {
        subscribeClick(((RechargeBinding) mBinding).titleBar.getRightTv(), this::onRecordClick);
        subscribeClick(((RechargeBinding) mBinding).diamondRechargeTv, this::onExchangeClick);
    }

    private void onRecordClick(Object aVoid) throws Exception {
        Intent intent = new Intent(this, WalletRecordActivity.class);
        intent.putExtra("PAGR", 3);
        startActivity(intent);

    }

    private void onExchangeClick(Object obj) throws Exception {
        // Set before leaving so the balance is reloaded on return; returning from the record list
        // does not trigger a reload.
        needRefresh = true;
        startActivity(new Intent(mContext, ExchangeMdActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            refreshWallet();
            // Reset after the request so that ordinary resumes skip it.
            needRefresh = false;
        }
    }

    private void refreshWallet() {
        ((WalletPresenterImpl) mPresenter).loadWallet();

    }

    private ParentLockDialog lockDialog;

    private void showLockDialog() {
        // Created once and reused for later lock errors.
        if (null == lockDialog) {
            lockDialog = new ParentLockDialog(mContext);
        }
        lockDialog.show();
    }


    @Override
    public void showWallet(WalletBean bean) {
        if (bean != null) {
            coin = bean.getCoin();
            ((RechargeBinding) mBinding).balanceMdTv.setText(bean.getCoin());
            ((RechargeBinding) mBinding).mdRechargeTv.setEnabled(true);
            ((RechargeBinding) mBinding).diamondRechargeTv.setEnabled(true);
        }
    }

    @Override
    public void showMessage(String comp) {
        toastShort(comp);
        ((RechargeBinding) mBinding).mdRechargeTv.setEnabled(true);
        ((RechargeBinding) mBinding).diamondRechargeTv.setEnabled(true);
    }

    @Override
    public void onError(int type, String msg) {
        hideProgress();

        // Types 204 and 205 show the parent-lock dialog instead of the message.
        if (204 == type || 205 == type) {
            showLockDialog();
        } else {
            toastShort(msg);
        }

    }

}
