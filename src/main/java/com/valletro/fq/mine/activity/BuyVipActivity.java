/*
 * Runs the VIP purchase screen. initView reads the purchase kind from the intent and requests
 * price and channel data. onVipPayInitLoaded fills the price list and channel ids. The pay button
 * then asks VipPresenterImpl for an order on the chosen channel, and onVipPayRespLoaded launches
 * WeChat Pay or Alipay from the reply. Both payment paths end in onPaySuccess, which updates the
 * stored user's VIP level and posts an EventBus event.
 */
package com.valletro.fq.mine.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.core.alipay.PayResult;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.wxpay.WxpayBroadcast;
import com.valletro.fq.core.wxpay.WxpayLauncher;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.VipPayAdapter;
import com.valletro.fq.mine.binding.VipPriceBase;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.contract.VipContract;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.vip.VipPayInitData;
import com.valletro.fq.stub.entity.vip.VipPayRespData;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.VipPresenterImpl;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyVipActivity extends BaseActivity implements VipContract.VipPayView {

    /**
     * Lists the priced options. Its items carry the select flag, sale amount and tag used below.
     */
    private VipPayAdapter coinAdapter;
    /**
     * Holds the sale amount sent with the pay request, as a string. It is set from the first item
     * on load and from each item click.
     */
    private String saleAmount;
    /**
     * Set only when a WeChat payment is launched. unregisterWxpay checks it for null.
     */
    private WxpayLauncher wxPayApi;
    private String payType;
    /**
     * Decides whether a successful payment sets VIP level 2. It comes from payType "2" or from the
     * clicked item's tag.
     */
    private boolean vipTagged;

    /**
     * Index of the item marked selected. It starts at 0, matching the item that onVipPayInitLoaded
     * preselects.
     */
    private int selectedIndex;
    private List<Integer> channelIds;//支付渠道数组（1 支付宝app支付  3微信app支付）


    /**
     * The receiver is removed on both success and failure, so each WeChat launch is handled once.
     */
    private WxpayBroadcast.WxpayReceiver wxpayReceiver = new WxpayBroadcast.WxpayReceiver() {
        @Override
        public void onSuccess() {
            unregisterWxpay();
            onPaySuccess();
            SafeToastUtils.showShortToast("支付成功");
        }

        @Override
        public void onFailure() {
            SafeToastUtils.showShortToast("支付未完成");
            unregisterWxpay();
        }
    };

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initView() {
        // The "mType" extra picks the list: "1" shows every price and "2" shows only tagged ones.
        payType = getIntent().getStringExtra("mType");
        if (payType.equals("2")) {
            vipTagged = true;
        }


        // Stays empty until onVipPayInitLoaded fills it, and the pay button checks it to pick a
        // channel code.
        channelIds = new ArrayList<>();

        // The Alipay button starts selected, so Alipay is the default payment method.
        coinAdapter = new VipPayAdapter(mContext);
        ((VipPriceBase) mBinding).priceList.setLayoutManager(new LinearLayoutManager(mContext));
        ((VipPriceBase) mBinding).priceList.setAdapter(coinAdapter);

        ((VipPriceBase) mBinding).aliButton.setSelected(true);

        // Requests data of kind 1. The answer arrives in onVipPayInitLoaded.
        requestVipList();

    }

    protected VipPresenterImpl createPresenter() {
        return new VipPresenterImpl();
    }

    private void requestVipList() {
        ((VipPresenterImpl) mPresenter).loadVipPayInit(1);
    }

    /**
     * The two method rows act as a pair: each click selects its own button and clears the other.
     */
    @Override
    protected void initListener() {
        ((VipPriceBase) mBinding).aliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VipPriceBase) mBinding).aliButton.setSelected(true);
                ((VipPriceBase) mBinding).weixinButton.setSelected(false);
            }
        });

        ((VipPriceBase) mBinding).weixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VipPriceBase) mBinding).weixinButton.setSelected(true);
                ((VipPriceBase) mBinding).aliButton.setSelected(false);
            }
        });

        ((VipPriceBase) mBinding).protocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the protocol URL from HostUrlsHolder to the clipboard instead of opening
                // it.
                ClipboardUtils.copy(HostUrlsHolder.getInstance().getProtocolUrl());
            }
        });


        //选中金额
        coinAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked item's tag decides the VIP level that onPaySuccess will set.
                vipTagged = coinAdapter.getItems().get(position).isTag();
                ((VipPriceBase) mBinding).payButton.setText("支付" + coinAdapter.getItems().get(position).getSale() + "元");
                // Clears the old selection before marking the new one. For example, moving from
                // item 0 to item 2 unflags 0, flags 2, refreshes the list and sets selectedIndex
                // to 2.
                coinAdapter.getItems().get(selectedIndex).setSelect(false);
                coinAdapter.getItems().get(position).setSelect(true);
                coinAdapter.notifyDataSetChanged();
                // The sale is turned into a string for submitVipPay.
                saleAmount = "" + coinAdapter.getItems().get(position).getSale();
                selectedIndex = position;
            }
        });


        ((VipPriceBase) mBinding).payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("vip等级setUserw--" + vipTagged + "---");
                // Alipay sends code "1" when channel 1 is offered and "5" otherwise, so channels
                // [3] with Alipay selected sends "5". WeChat sends "3" only when channel 3 is
                // offered, and sends no request otherwise.
                if (((VipPriceBase) mBinding).aliButton.isSelected()) {
                    if (channelIds.contains(1)) {
                        ((VipPresenterImpl) mPresenter).submitVipPay("1", saleAmount);
                    } else {
                        ((VipPresenterImpl) mPresenter).submitVipPay("5", saleAmount);
                    }
                } else if (((VipPriceBase) mBinding).weixinButton.isSelected()) {
                    if (channelIds.contains(3)) {
                        ((VipPresenterImpl) mPresenter).submitVipPay("3", saleAmount);
                    }
                }


            }
        });

    }

    /**
     * Creates a new handler for each payment and passes it the order string from the server reply.
     */
    private void startAlipay(String mTopMonthly) {
        AlipayHandler alipayHandler = new AlipayHandler(this);
        alipayHandler.pay(mTopMonthly);
        alipayHandler.setPayCallback(new AlipayHandler.PayCallback() {
            @Override
            public void onPaySuccess(PayResult payResult) {
                // Updates the stored VIP level before showing the success toast.
                BuyVipActivity.this.onPaySuccess();
                SafeToastUtils.showShortToast("支付成功");
            }

            @Override
            public void onPayFailed(String errMsg) {
                // Shows the error text the Alipay handler reports.
                SafeToastUtils.showShortToast(errMsg);
            }

        });
    }

    /**
     * Does nothing if no WeChat payment was launched.
     */
    private void unregisterWxpay() {
        if (wxPayApi != null) {
            wxPayApi.unregisterReceiver(wxpayReceiver);
        }
    }

    /**
     * Never lowers level 2: a tagged purchase sets 2, and an untagged one keeps 2 or otherwise
     * sets 1. So a level-0 user buying untagged gets 1, and a level-2 user stays 2.
     */
    private void onPaySuccess() {
        User user = UserManager.getUser();
        if (vipTagged) {
            user.setVip(2);
        } else {
            if (user.getVip() == 2) {
                user.setVip(2);
            } else {
                user.setVip(1);
            }
        }
        LogUtils.log("vip等级setUserq--" + vipTagged + "---" + user.getVip());
        // Saves the changed user back through UserManager before posting the event.
        UserManager.saveUser(user);

        RedPacketInfo redPacketInfo = new RedPacketInfo();
        // Posts a RedPacketInfo with count 204 for EventBus subscribers.
        redPacketInfo.setCount(204);
        EventBus.getDefault().post(redPacketInfo);

    }


    /**
     * The method is chosen from the button state when the reply arrives, not from the state when
     * the request was sent.
     */
    @Override
    public void onVipPayRespLoaded(VipPayRespData vipPayRespData) {
        if (((VipPriceBase) mBinding).weixinButton.isSelected()) {
            //微信支付
            if (vipPayRespData != null) {
                // Copies the fields of the app_wechat_normal block into the launcher parameters.
                WxpayLauncher.PayParams params = new WxpayLauncher.PayParams();
                params.setAppId(vipPayRespData.getApp_wechat_normal().appid);
                params.setNonceStr(vipPayRespData.getApp_wechat_normal().noncestr);
                params.setPackageValue(vipPayRespData.getApp_wechat_normal().packageX);
                params.setPartnerId(vipPayRespData.getApp_wechat_normal().partnerid);
                params.setPrepayId(vipPayRespData.getApp_wechat_normal().prepayid);
                params.setSign(vipPayRespData.getApp_wechat_normal().sign);
                params.setTimeStamp(vipPayRespData.getApp_wechat_normal().timestamp);
                // The receiver is registered after pay is launched, and it handles the single
                // success or failure result.
                wxPayApi = params.build();
                wxPayApi.pay(mContext);
                wxPayApi.registerReceiver(wxpayReceiver);
            }
        } else {
            //支付宝支付
            AndPermission.with(mContext)
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale((context, permissions, executor) -> {
                        // The rationale step continues the request at once instead of prompting.
                        executor.execute();
                    })
                    .onGranted((permissions) -> {
                        // Alipay starts only once both permissions are granted, and denial does
                        // nothing.
                        startAlipay(vipPayRespData.app_alipay_normal);
                    })
                    .onDenied(permissions -> {

                    })
                    .start();


        }
    }


    /**
     * Rebuilds the channel list, fills the price list for the current payType, and preselects the
     * first item.
     */
    @Override
    public void onVipPayInitLoaded(VipPayInitData vipPayInitData) {
        if (vipPayInitData != null) {
            if (vipPayInitData.getPay_channel() != null) {
                // Clearing first means a repeated load replaces the channel ids instead of adding
                // duplicates.
                channelIds.clear();
                for (int i = 0; i < vipPayInitData.getPay_channel().size(); i++) {
                    channelIds.add(vipPayInitData.getPay_channel().get(i).getId());
                }
            }
            // For payType "2" only tagged entries are kept. Other payType values add nothing.
            List<VipPayInitData.CoinAndroidBean> vipList = new ArrayList();
            if (payType.equals("1")) {
                vipList.addAll(vipPayInitData.getCoin_android());
            } else if (payType.equals("2")) {
                for (int i = 0; i < vipPayInitData.getCoin_android().size(); i++) {
                    if (vipPayInitData.getCoin_android().get(i).isTag()) {
                        vipList.add(vipPayInitData.getCoin_android().get(i));
                    }
                }
            }
            // The first item becomes the default choice for both the pay amount and the button
            // label, matching selectedIndex 0.
            saleAmount = "" + vipList.get(0).getSale();
            ((VipPriceBase) mBinding).payButton.setText("支付" + vipList.get(0).getSale() + "元");
            vipList.get(0).setSelect(true);
            coinAdapter.setItems(vipList);
        }
    }


    /**
     * Errors only show the message as a toast.
     */
    @Override
    public void onError(int code, String message) {
        SafeToastUtils.showShortToast(message);
    }
}
