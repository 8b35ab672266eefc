/*
 * Payment sheet for VIP coin packages, paid through Alipay or WeChat Pay. initView builds a
 * horizontal package list and asks the presenter for init data. onVipPayInitLoaded stores the
 * offered channel ids, preselects the checked package and fills the list. The pay button submits
 * the chosen channel and amount, and onVipPayRespLoaded starts the matching payment. WeChat goes
 * through a launcher whose receiver reports the result; Alipay goes through AlipayHandler after a
 * permission request. On success both paths update the stored user's vip level, post a
 * RedPacketInfo event and dismiss.
 */
package com.valletro.fq.stub.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.core.alipay.PayResult;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.wxpay.WxpayBroadcast;
import com.valletro.fq.core.wxpay.WxpayLauncher;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.VipPayAdapter;
import com.valletro.fq.stub.binding.PayDialogBaseBinding;
import com.valletro.fq.stub.contract.VipContract;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.vip.VipPayInitData;
import com.valletro.fq.stub.entity.vip.VipPayRespData;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseDialogFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.VipPresenterImpl;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付弹窗
 */

public class VipPayDialog extends BaseDialogFragment implements VipContract.VipPayView {


    /**
     * Channel ids from init data. Until they arrive, Alipay falls back to channel 5 and a WeChat
     * tap does nothing.
     */
    private List<Integer> payChannelIds;
    private VipPayAdapter coinAdapter;
    /**
     * Index of the package currently checked, used to uncheck it when another is tapped; starts at
     * 0.
     */
    private int selectedCoinIndex;
    //选中金额
    private String selectedAmount;
    /**
     * True when the chosen package is tagged, which makes a successful payment set vip to 2.
     */
    private boolean isVipCoin;

    @Override
    protected void initView() {
        payChannelIds = new ArrayList<>();
        coinAdapter = new VipPayAdapter(mContext);
        ((PayDialogBaseBinding) mBinding).vipPriceList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        ((PayDialogBaseBinding) mBinding).vipPriceList.setAdapter(coinAdapter);
        ((PayDialogBaseBinding) mBinding).aliButton.setSelected(true);
        // The request result comes back through onVipPayInitLoaded or onError.
        loadCoinList();
        bindClickListeners();
    }

    private void loadCoinList() {
        ((VipPresenterImpl) mPresenter).loadVipPayInit(2);
    }

    private void bindClickListeners() {
        ((PayDialogBaseBinding) mBinding).aliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PayDialogBaseBinding) mBinding).aliButton.setSelected(true);
                ((PayDialogBaseBinding) mBinding).weixinButton.setSelected(false);
            }
        });
        ((PayDialogBaseBinding) mBinding).weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PayDialogBaseBinding) mBinding).weixinButton.setSelected(true);
                ((PayDialogBaseBinding) mBinding).aliButton.setSelected(false);
            }
        });
        ((PayDialogBaseBinding) mBinding).vipProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the protocol text copies its URL to the clipboard; it does not open it.
                ClipboardUtils.copyText(HostUrlsHolder.getInstance().getVipProtocolUrl());
            }
        });
        coinAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checked flags, button text and selectedAmount are updated together so they
                // agree. For example, a package with sale 30 sets the button to 支付30元 and
                // selectedAmount to "30".
                isVipCoin = coinAdapter.getItems().get(position).isTag();
                ((PayDialogBaseBinding) mBinding).payButton.setText("支付" + coinAdapter.getItems().get(position).getSale() + "元");
                coinAdapter.getItems().get(position).setIs_checked(true);
                coinAdapter.getItems().get(selectedCoinIndex).setIs_checked(false);
                coinAdapter.notifyDataSetChanged();

                selectedAmount = coinAdapter.getItems().get(position).getSale()+"";
                selectedCoinIndex = position;
            }
        });
        ((PayDialogBaseBinding) mBinding).payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付渠道id：1、5为支付宝，3为微信
                if (((PayDialogBaseBinding) mBinding).aliButton.isSelected()) {
                    // With Alipay selected, channel 1 is used when offered and 5 otherwise,
                    // whether or not 5 is in the list.
                    if (payChannelIds.contains(1)) {
                        ((VipPresenterImpl) mPresenter).submitVipPay("1",selectedAmount);
                    } else {
                        ((VipPresenterImpl) mPresenter).submitVipPay("5",selectedAmount);
                    }
                } else if (((PayDialogBaseBinding) mBinding).weixinButton.isSelected() && payChannelIds.contains(3)) {
                    ((VipPresenterImpl) mPresenter).submitVipPay("3",selectedAmount);
                }
            }
        });
    }

    private void payByAlipay(String orderInfo) {
        // getActivity() must be non-null here, that is, the fragment must still be attached.
        AlipayHandler handler = new AlipayHandler(getActivity());
        handler.pay(orderInfo);
        handler.setPayCallback(new AlipayHandler.PayCallback() {
            @Override
            public void onPaySuccess(PayResult payResult) {
                updateUserVip();
                SafeToastUtils.showShortToast("支付成功");
                dismiss();
            }

            @Override
            public void onPayFailed(String msg) {
                // A failed Alipay payment only shows a toast; the dialog stays open for another
                // attempt.
                SafeToastUtils.showShortToast(msg);
            }
        });
    }

    private void unregisterWxpayReceiver() {
        if (wxpayManager != null) {
            wxpayManager.unregisterReceiver(wxpayReceiver);
        }
    }

    private void updateUserVip(){
        // UserManager.getUser() must be non-null. Tagged packages set level 2. Otherwise an
        // existing 2 is kept and anything else becomes 1, so a plain purchase never lowers the
        // level.
        User user = UserManager.getUser();
        if(isVipCoin){
            user.setVip(2);
        }else {
            if(user.getVip() == 2){
                user.setVip(2);
            }else {
                user.setVip(1);
            }
        }
        UserManager.saveUser(user);
        LogUtils.log("vip等级setUser--"+isVipCoin+"---"+user.getVip());
        RedPacketInfo info = new RedPacketInfo();
        // Subscribers to RedPacketInfo are notified after each successful payment with this fixed
        // count.
        info.setCount(204);
        EventBus.getDefault().post(info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_vip;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    protected VipPresenterImpl createPresenter() {
        return new VipPresenterImpl();
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void onVipPayRespLoaded(VipPayRespData vipPayinitData) {
        // The channel is read from the button state when the response arrives, not when the pay
        // button was pressed.
        if (((PayDialogBaseBinding) mBinding).weixinButton.isSelected()) {
            //微信支付逻辑
            if (vipPayinitData != null) {
                WxpayLauncher.PayParams params = new WxpayLauncher.PayParams();
                params.setAppId(vipPayinitData.getApp_wechat_normal().appid);
                params.setNonceStr(vipPayinitData.getApp_wechat_normal().noncestr);
                params.setPackageValue(vipPayinitData.getApp_wechat_normal().packageX);
                params.setPartnerId(vipPayinitData.getApp_wechat_normal().partnerid);
                params.setPrepayId(vipPayinitData.getApp_wechat_normal().prepayid);
                params.setSign(vipPayinitData.getApp_wechat_normal().sign);
                params.setTimeStamp(vipPayinitData.getApp_wechat_normal().timestamp);
                // Kept in a field so unregisterWxpayReceiver can remove the receiver once a result
                // comes in.
                wxpayManager = params.build();
                wxpayManager.setContext(mContext);
                wxpayManager.registerReceiver(wxpayReceiver);
            }

        } else {
            //支付宝支付逻辑

            AndPermission.with(mContext)
                    .permission("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .rationale((context, permissions, executor) -> executor.execute())
                    .onGranted(permissions -> onPermissionGranted(vipPayinitData, permissions))
                    .onDenied(permissions -> onPermissionDenied(permissions))
                    .start();
        }
    }
    /**
     * Denial is ignored: no Alipay payment starts and no message is shown.
     */
    private static void onPermissionDenied(List<String> permissions) {
    }

    private void onPermissionGranted(VipPayRespData vipPayinitData, List<String> permissions) {
        //支付宝支付逻辑
        payByAlipay(vipPayinitData.app_alipay_normal);
    }


    @Override
    public void onVipPayInitLoaded(VipPayInitData vipPayInitData) {
        // A null response leaves the list and the channels unchanged.
        if (vipPayInitData != null) {
            List<VipPayInitData.PayChannelBean> pay_channel = vipPayInitData.getPay_channel();
            if (pay_channel != null) {
                // Cleared before refilling, so repeated init responses do not pile up ids.
                payChannelIds.clear();
                for (int i = 0; i < vipPayInitData.getPay_channel().size(); i++) {
                    payChannelIds.add(vipPayInitData.getPay_channel().get(i).getId());
                }
            }
            // getCoin_android must be non-null. If several items are checked the last one wins; if
            // none is, selectedAmount stays null until a package is tapped.
            for (int i = 0; i < vipPayInitData.getCoin_android().size(); i++) {
                if (vipPayInitData.getCoin_android().get(i).isIs_checked()) {
                    selectedCoinIndex = i;
                    selectedAmount = vipPayInitData.getCoin_android().get(selectedCoinIndex).getSale()+"";
                    ((PayDialogBaseBinding) mBinding).payButton.setText("支付" + vipPayInitData.getCoin_android().get(selectedCoinIndex).getSale() + "元");
                }
            }

            coinAdapter.setItems(vipPayInitData.getCoin_android());

        }
    }

    @Override
    public void onError(int requestCode, String message) {
        // Errors from both presenter requests end here as a toast.
        SafeToastUtils.showShortToast(message);
    }

    private WxpayBroadcast.WxpayReceiver wxpayReceiver = new WxpayBroadcast.WxpayReceiver() {
        @Override
        public void onSuccess() {
            // Each outcome unregisters first, so the receiver handles only this payment's result.
            unregisterWxpayReceiver();
            updateUserVip();
            SafeToastUtils.showShortToast("支付成功");
            dismiss();
        }

        @Override
        public void onFailure() {
            // Failure keeps the dialog open.
            SafeToastUtils.showShortToast("支付未完成");
            unregisterWxpayReceiver();
        }
    };
    private WxpayLauncher wxpayManager;
}
