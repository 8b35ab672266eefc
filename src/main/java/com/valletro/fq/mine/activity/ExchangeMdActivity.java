/*
 * Exchanges diamonds for coins through WalletPresenterImpl. On start it loads the wallet, and
 * showWallet stores it and shows today's earnings and the balance divided by the wallet scale.
 * While the user types, one watcher previews the coins as input × coin_scale, and another marks
 * the commit button selected. exchange() checks the input, multiplies it by the wallet scale and
 * sends it to the presenter. showWalletUpdate toasts and refreshes the balance, and error 5100
 * opens a bind-phone dialog whose confirm, or event 1285, retries the exchange.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.DiamondBase;
import com.valletro.fq.mine.presenter.WalletPresenterImpl;
import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class ExchangeMdActivity extends BaseActivity implements WalletViews.WalletView {
    /**
     * Null until showWallet delivers a non-null bean; the preview does nothing and exchange
     * refuses to send while it is null.
     */
    private WalletBean wallet;
    /**
     * Created on the first 5100 error and reused for later ones.
     */
    BindPhoneDialog bindPhoneDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_md;
    }

    @Override
    protected void initView() {
        ((DiamondBase) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.F717171));
        bindInputWatcher();
        loadWallet();
        ((DiamondBase) mBinding).mdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected for any non-empty text, including inputs like "0" that exchange() will
                // reject.
                if(((DiamondBase) mBinding).mdEdit.getText().toString().length() > 0){
                    ((DiamondBase) mBinding).commitText.setSelected(true);
                }else{
                    ((DiamondBase) mBinding).commitText.setSelected(false);
                }
            }
        });
    }

    protected WalletPresenterImpl createPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(((DiamondBase) mBinding).titleBar.getRightTv(), this::onIncomeClick);
        subscribeClick(((DiamondBase) mBinding).commitText, this::onExchangeClick);
    }

    private void onIncomeClick(Object o) throws Exception {
        startActivity(new Intent(this, IncomeActivity.class));
    }

    private void onExchangeClick(Object o) throws Exception {
        exchange();
    }

    /**
     * 绑定输入监听，动态显示兑换后的货币数量
     */
    private void bindInputWatcher() {
        ((DiamondBase) mBinding).mdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                //当前输入钻石金额
                if (wallet != null) {
                    String coinScale = wallet.getCoin_scale();
                    String txt = "0";
                    // Empty or non-numeric text previews as 0, so "abc" shows 0 × coin_scale.
                    if (!TextUtils.isEmpty(s) && NumberUtils.isNumeric(s.toString())) {
                        txt = s.toString();
                    }
                    // A non-numeric coin_scale skips the update, leaving the previous preview on
                    // screen.
                    if (NumberUtils.isNumeric(coinScale)) {
                        // Input "5" with coin_scale "10" shows the product, 50.
                        String p = NumberUtils.multiplyToString(txt, coinScale);
                        ((DiamondBase) mBinding).coinText.setText(p);
                    }
                }
            }
        });
    }

    /**
     * 用户钱包
     */
    private void loadWallet() {
        ((WalletPresenterImpl) mPresenter).loadWalletInfo();
    }


    @Override
    public void showWallet(WalletBean bean) {
        wallet = bean;
        // A null bean returns here, leaving the labels unchanged and wallet null. Otherwise the
        // amounts are shown divided by scale, e.g. diamond 12345 with scale 100 shows 123.45.
        if (wallet == null) {
            return;
        }

        ((DiamondBase) mBinding).dayDiamondText.setText(NumberUtils.divideToString(wallet.getTodayearnings(),wallet.getScale(),2));
        ((DiamondBase) mBinding).diamondText.setText(NumberUtils.divideToString(wallet.getDiamond(),wallet.getScale(),2));
        ((DiamondBase) mBinding).scaleText.setText(wallet.getScaleDoc());
    }

    @Override
    public void showWalletUpdate(WalletBean bean) {
        if (bean != null) {
            // The new balance is divided by the scale of the wallet loaded at start, and the
            // stored wallet is not replaced; without a loaded wallet, the label is not refreshed.
            SafeToastUtils.showShortToast("兑换成功");
            LogUtils.print(new Object[]{"onExchanged---->>" + bean.getDiamond() + "---->" + bean.getScale() + "--->>" + NumberUtils.divideToString(bean.getDiamond(),bean.getScale(),2)});
            //更新钻石显示
            if(wallet!=null){
                ((DiamondBase) mBinding).diamondText.setText(NumberUtils.divideToString(bean.getDiamond(),wallet.getScale(),2));
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        super.onError(code, error);
        hideProgress();
        // Only 5100 leads to the bind-phone dialog; other codes get only the handling in
        // super.onError.
        if(code == 5100){
            showExchangeDialog();
        }
    }

    /**
     * 提示对话框
     */
    public void showExchangeDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(mContext);
        }
        // Re-set on every show, so confirming reruns exchange() with whatever the field holds at
        // that moment.
        bindPhoneDialog.setBindListener(this::onConfirmExchange);
        bindPhoneDialog.show();
    }

    private void onConfirmExchange() {
        exchange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // Code 1285 closes the dialog if it exists and retries the exchange; any other code is
        // ignored.
        if (info.getCode() == 1285) {
            if (bindPhoneDialog != null) {
                bindPhoneDialog.dismiss();
            }
            exchange();
        }
    }

    private void exchange() {
        String exDiamond = ((DiamondBase) mBinding).mdEdit.getText().toString();
        if (TextUtils.isEmpty(exDiamond)) {
            toastShort("请输入钻石数量");
            return;
        }

        // Rejects any leading zero, so "0", "05" and "0.5" all fail here.
        if(exDiamond.startsWith("0")){
            toastShort("数量输入有误");
            return;
        }

        if (wallet != null) {
            // Multiplying by the scale reverses the division used for display, e.g. "3" with scale
            // "100" sends 300.
            String pdiamond = NumberUtils.multiplyToString(exDiamond, wallet.getScale());
            LogUtils.print(new Object[]{"数量输入有误>>>" + pdiamond + "--->>" + exDiamond});
            ((WalletPresenterImpl) mPresenter).exchangeDiamond(pdiamond);
        } else {
            toastShort("数量输入有误");
        }
    }
}
