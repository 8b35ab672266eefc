/*
 * Lets the user send diamonds to a target given through setTarget. On construction it fetches the
 * wallet and shows the balance and scale description. Two watchers on the input enable the send
 * button and preview the coin amount from coin_scale. Pressing send validates the input,
 * multiplies it by the wallet scale and opens a confirmation AlertDialog. Its confirm button posts
 * that scaled amount with the current uid and targetId, then refreshes the balance label from the
 * response. The wallet field links these steps and stays null until the first fetch succeeds.
 */
package com.valletro.fq.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.CenterToastUtils;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.DiamondExchangeBindingBase;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.level.ColoredLabelImageSpan;

/**
 * @describe 钻石兑换
 */
public class DiamondSendDialog extends BaseDialog<DiamondExchangeBindingBase> {
    /**
     * Receiver id sent with the gift request; set only through setTarget.
     */
    protected String targetId;
    /**
     * Appended to the confirmation message, and its length is read for a span, so it must be
     * non-null before the send button is used.
     */
    protected String targetName;
    /**
     * Latest wallet from the info request. While it is null the coin preview does nothing and
     * every submit toasts an input error.
     */
    private WalletBean wallet;

    public DiamondSendDialog(Context context) {
        super(context);
        // Runs after super, so mBinding is already usable here. It attaches the preview watcher
        // and the button-state watcher to the same input and starts the wallet request.
        setupListeners();
    }

    private void setupListeners() {
        bindCoinCalculation();
        loadWalletInfo();
        //监听输入，钻石大于0才能点击
        mBinding.mdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selected state only marks the button. The click listener is bound
                // regardless, so empty input is still caught in validateAndSubmit.
                if (mBinding.mdEdit.getText().toString().length() > 0) {
                    mBinding.tvSure.setSelected(true);
                } else {
                    mBinding.tvSure.setSelected(false);
                }
            }
        });
    }


    private void loadWalletInfo() {
        // Requested on the io scheduler and delivered on the main thread, so the callbacks may
        // update views directly.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getExchangeinfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<WalletBean>() {

                    @Override
                    protected void onSuccess(WalletBean walletBean) {
                        onWalletLoaded(walletBean);
                    }

                    protected void onWalletLoaded(WalletBean wallet) {
                        DiamondSendDialog.this.wallet = wallet;
                        if (wallet != null) {
                            // Balance shown is diamond divided by scale with two decimal places
                            // requested, so a raw 1500 at scale 100 displays as 15.
                            mBinding.diamondTv.setText(
                                    NumberUtils.divideToString(wallet.getDiamond(), wallet.getScale(), 2));
                            mBinding.scaleTv.setText(wallet.getScaleDoc());
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        // On failure wallet stays null, so the preview stays idle and submitting
                        // only toasts 数量输入有误.
                        SafeToastUtils.showShortToast(errorMessage);
                    }
                });
    }

    private void bindCoinCalculation() {
        mBinding.mdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据钻石计算米币
                if (wallet != null) {
                    String scale = wallet.getCoin_scale();

                    String countStr = "0";

                    // Empty or non-numeric text is priced as "0", so clearing the field shows the
                    // zero product rather than a stale value.
                    if (!TextUtils.isEmpty(s)) {
                        String tmp = s.toString();
                        if (NumberUtils.isNumeric(tmp)) {
                            countStr = tmp;
                        }
                    }

                    // A missing or non-positive coin_scale skips the update and leaves coinTv
                    // unchanged. For example, input 12 with coin_scale 3 sets coinTv to the
                    // product 36.
                    if (NumberUtils.isPositive(scale)) {

                        String mdCountStr = NumberUtils.multiplyToString(countStr, scale);

                        mBinding.coinTv.setText(mdCountStr);
                    }

                }
            }
        });
    }

    private void validateAndSubmit() {
        String countStr = mBinding.mdEdit.getText().toString();
        // Any text starting with 0 is refused, including entries such as 05 or 0.5.
        if (TextUtils.isEmpty(countStr)) {
            CenterToastUtils.showToast("请输入钻石数量");
            return;
        } else if (countStr.startsWith("0")) {
            CenterToastUtils.showToast("数量输入有误");
            return;
        }


        if (wallet != null) {
            // The amount sent to the server is the typed count times the wallet scale, the inverse
            // of the balance display. Typing 15 at scale 100 sends 1500.
            String count = NumberUtils.multiplyToString(countStr, wallet.getScale());
            LogUtils.log("数量输入有误>>>" + count+"--->>"+countStr);
            // The coin text is passed as currently displayed, so it is whatever the preview
            // watcher last computed.
            showConfirmDialog(countStr, mBinding.coinTv.getText().toString(), targetName, count);
        } else {
            CenterToastUtils.showToast("数量输入有误");
        }

    }

    /**
     * 提示框
     */
    public void showConfirmDialog(String countStr, String mdCountStr, String targetName, String count) {

        // With no logged-in user nothing is shown. This also protects the getUid call in sendGift,
        // which is reached only through this dialog.
        if (UserManager.getUser() == null) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String usernameStr = "你确定要花费";
        ssb.append(usernameStr);
        // Each span covers exactly the text just appended: it starts at the builder length minus
        // the appended length.
        ssb.setSpan(new ForegroundColorSpan(0xff666666), ssb.length() - usernameStr.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //放入一个空格
        ssb.append(" ");
        Drawable drawable = DensityUtils.getDrawable(mContext, R.drawable.icon_zuan);
        // Width and height are both enlarged by 5 over the intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + 5, drawable.getIntrinsicHeight() + 5);
        ColoredLabelImageSpan span = new ColoredLabelImageSpan(drawable, mContext, Color.WHITE);
        // The single space appended above is the anchor for this image span, so the icon is drawn
        // in its place.
        ssb.setSpan(span, ssb.length() - " ".length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String streamerUsernameStr = countStr + "钻石用于赠送";
        ssb.append(streamerUsernameStr);
        ssb.setSpan(new ForegroundColorSpan(0xff666666), ssb.length() - streamerUsernameStr.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append(targetName);
        ssb.setSpan(new ForegroundColorSpan(0xff44bfff), ssb.length() - targetName.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //放入一个空格
        ssb.append(" ");
        Drawable drawable2 = DensityUtils.getDrawable(mContext, R.drawable.icon_md);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth() + 5, drawable2.getIntrinsicHeight() + 5);
        ColoredLabelImageSpan span2 = new ColoredLabelImageSpan(drawable2, mContext, Color.WHITE);
        ssb.setSpan(span2, ssb.length() - " ".length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String moneyNum2 = mdCountStr + "M豆";
        ssb.append(moneyNum2);
        ssb.setSpan(new ForegroundColorSpan(0xff666666), ssb.length() - moneyNum2.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog(mContext);
        dialog.setMessage("");
        LogUtils.log("赠送成功---"+ssb);
        // The message itself is set empty, and the styled text goes into the sub-message view,
        // which is forced visible.
        dialog.getSubMessageView().setText(ssb);
        dialog.getSubMessageView().setVisibility(View.VISIBLE);
        dialog.setLeftButton("取消", R.color.FF333333, null);
        dialog.getRightButton().setBackgroundResource(R.drawable.bg_send_md_select);
        // Confirm sends the scaled count, not the typed number or the coin preview.
        dialog.setRightButton("确定", R.color.white, (view, dialog1) -> {
            sendGift(count, view, dialog1);
        });
        dialog.show();
    }

    /**
     * mdCountStr receives the scaled count from showConfirmDialog, not the coin preview.
     */
    private void sendGift(String mdCountStr, View view, Dialog dialog) {
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .tradeUnionAgent(
                        UserManager.getUser().getUid(),
                        targetId,
                        mdCountStr
                )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<WalletBean>() {

                    @Override
                    protected void onSuccess(WalletBean walletBean) {
                        onWalletLoaded(walletBean);
                    }

                    protected void onWalletLoaded(WalletBean wallet) {
                        // The success toast appears even when the response body is null.
                        CenterToastUtils.showToast("赠送成功");
                        if (wallet != null) {

                            LogUtils.log("onExchanged---->>"+wallet.getDiamond()+"---->"+wallet.getScale()+"--->>"+NumberUtils.divideToString(wallet.getDiamond(), wallet.getScale(), 2));
                            if(DiamondSendDialog.this.wallet != null){
                                // Divides the new diamond value by the scale of the wallet stored
                                // earlier. If that earlier fetch never succeeded, the label is
                                // left as it was.
                                mBinding.diamondTv.setText(
                                        NumberUtils.divideToString(wallet.getDiamond(), DiamondSendDialog.this.wallet.getScale(), 2));
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        CenterToastUtils.showToast(errorMessage);
                    }
                });
        // Runs right after subscribing, so the confirmation dialog closes before the result
        // arrives; the outcome is reported only by toast.
        dialog.dismiss();

    }

    @Override
    protected void initListener() {
        mBinding.tvSure.setOnClickListener(this::onSendButtonClick);
    }

    private void onSendButtonClick(View v) {
        validateAndSubmit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_sendmd;
    }

    /**
     * Must be called before the user sends, because both values are read when the confirmation is
     * built and submitted.
     */
    public void setTarget(String targetId, String targetName) {
        this.targetId = targetId;
        this.targetName = targetName;
    }
}
