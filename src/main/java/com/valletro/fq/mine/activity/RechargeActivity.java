/*
 * Recharge screen: it shows the coin balance, asks WalletPresenterImpl for the wallet and for the
 * charge tiers plus available pay channel ids, lets the user pick a tier in a three-column grid,
 * and opens ChargeTypeDialog. The dialog's two options map the channel ids to one of the
 * presenter's order requests. Each presenter callback then starts the matching payment path:
 * WxpayLauncher, AlipayHandler, UnifyPayPlugin, a clipboard copy of an H5 order URL, or payHelper
 * after payData is decoded on a background task. Success paths refresh the wallet, report
 * selectedAmount through AppManager and reset it to "0". channelIds, selectedAmount and
 * initialAmount are the state these steps share.
 */
package com.valletro.fq.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.core.alipay.PayResult;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.wxpay.WxpayBroadcast;
import com.valletro.fq.core.wxpay.WxpayLauncher;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.ChargeAdapter;
import com.valletro.fq.mine.binding.WalletBaseBinding;
import com.valletro.fq.mine.dialog.ChargeTypeDialog;
import com.valletro.fq.mine.presenter.WalletPresenterImpl;
import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.entity.ChargeBean;
import com.valletro.fq.stub.entity.PayBean;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.GridSpacingItemDecoration;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the ARouter path "/mine/recharge". The optional "balance" extra both fills the
 * balance label and presets a recharge amount.
 */
@RuntimeTypeMarker
@Route(path = "/mine/recharge")
public class RechargeActivity extends BaseActivity implements com.chinaums.pppay.unify.a_2,
        com.bramelio.plugin.manager.route.a.a_2, WalletViews.PayView {

    /**
     * Set by showPayStatus for each WxpayLauncher payment and kept so the receiver can be
     * unregistered later; it is null until the first such payment.
     */
    private WxpayLauncher wxPayHelper;

    /**
     * Pay channel ids from the latest showCharge response. payWithChannel and payWithCardChannel
     * pick the order request by membership in this list, so it must be filled before the user
     * pays.
     */
    List<Integer> channelIds;

    /**
     * Created on the first showPasswordDialog call and reused after that; onEvent dismisses it
     * only if it exists.
     */
    BindPhoneDialog verifyDialog;

    /**
     * Amount to preset from the launch extra. showCharge clears it only once a matching tier is
     * found, so the charge dialog opens automatically on every charge response until then.
     */
    String initialAmount = "";

    /**
     * 充值金额
     */
    private String selectedAmount;
    /**
     * Built lazily on first use, and its listener is attached only at that point, so later calls
     * just show the same instance again.
     */
    private ChargeTypeDialog chargeTypeDialog;

    /**
     * Filled from the "balance" intent extra by the ARouter injector. showWallet later overwrites
     * it with the wallet coin value, and finish returns it.
     */
    @Autowired
    String balance;

    /**
     * Checked in initView; any permission not yet granted is requested with request code 1.
     */
    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each initView from the permissions that are not granted.
     */
    List<String> deniedPermissions = new ArrayList<>();

    private ChargeAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        LogUtils.debug(new Object[]{"showRechargeDialog--RechargeActivity-"});
        ((WalletBaseBinding) mBinding).balanceTv.setText(balance);
        ((WalletBaseBinding) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.F717171));
        // The adapter must exist before loadChargeInfo, because showCharge writes the tiers into
        // it.
        initAmountList();
        // Copied before refreshWallet so the preset keeps the launch value even after showWallet
        // replaces balance with the wallet coin value.
        initialAmount = balance;
        // Charge info is requested here and again inside refreshWallet, so showCharge can run
        // twice at start.
        loadChargeInfo();
        channelIds = new ArrayList<>();
        LogUtils.debug(new Object[]{"首充的充值金额==111=>>" + balance});
        refreshWallet();
        // Registers this activity as the UnifyPayPlugin listener for the unify pay flow started in
        // showUnifyPayOrder.
        UnifyPayPlugin.getInstance(this).setListener(this);

        // Cleared first so a repeated initView does not collect duplicates.
        deniedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(RechargeActivity.this, permissions[i]);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        //多个权限请求
        if (!deniedPermissions.isEmpty()) {
            // Request code 1 is the only code onRequestPermissionsResult inspects.
            ActivityCompat.requestPermissions(RechargeActivity.this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 1);
        }

    }

    //权限申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop stops at the first denied permission that still warrants a rationale and takes
        // no other action.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(RechargeActivity.this, permissions[i])) {
                        return;
                    }
                }
            }
        }
    }


    protected WalletPresenterImpl createPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Each click target maps to one handler; the recharge button opens the charge type dialog.
        subscribeClick(((WalletBaseBinding) mBinding).titleBar.getRightTv(), this::openExpense);
        subscribeClick(((WalletBaseBinding) mBinding).protocolLayout, RechargeActivity::openCoinCenter);
        subscribeClick(((WalletBaseBinding) mBinding).mdDetail, this::openWalletRecord);
        subscribeClick(((WalletBaseBinding) mBinding).rechargeTv, this::showChargeTypes);
    }

    private void openExpense(Object o) throws Exception {
        Intent intent = new Intent(this, ExpenseActivity.class);
        startActivity(intent);
    }

    /**
     * Copies the protocol URL held by HostUrlsHolder to the clipboard and starts no screen.
     */
    private static void openCoinCenter(Object o) throws Exception {
        ClipboardUtils.copy(HostUrlsHolder.getInstance().getProtocolUrl());
    }

    private void openWalletRecord(Object o) throws Exception {
        Intent intent = new Intent(this, WalletRecordActivity.class);
        intent.putExtra("PAGR", 1);
        startActivity(intent);
    }

    /**
     * 显示充值方式弹窗
     */
    private void showChargeTypes(Object o) throws Exception {
        showChargeTypeDialog();
        LogUtils.debug(new Object[]{"showRechargeDialog---"});
    }

    /**
     * Sets up the tier grid with three columns and 11dp spacing converted to pixels. The tier data
     * arrives later through showCharge.
     */
    private void initAmountList() {
        adapter = new ChargeAdapter(mContext);
        adapter.setOnItemClickListener((itemView, position) -> {
            onAmountSelected(itemView, position);
        });

        ((WalletBaseBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((WalletBaseBinding) mBinding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(mContext, 11.0F)));
        ((WalletBaseBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    /**
     * Marks the tapped tier and shows its price on the recharge button. For example, a tier with
     * rmb "30" turns the button into "充值¥30". selectedAmount is captured only when a payment
     * starts, not here.
     */
    private void onAmountSelected(View itemView, int position) {
        adapter.setSelectedPosition(position);
        //选择之后的UI变化
        ((WalletBaseBinding) mBinding).rechargeTv.setText("充值¥" +
                adapter.getSelectedRmb());
    }

    /**
     * Reloads both the wallet balance and the charge list; the results return through showWallet
     * and showCharge.
     */
    private void refreshWallet() {
        ((WalletPresenterImpl) mPresenter).loadWallet();
        loadChargeInfo();
    }

    /**
     * 获取充值列表
     */
    private void loadChargeInfo() {
        ((WalletPresenterImpl) mPresenter).loadCharge();
    }

    /**
     * 充值方式弹窗
     */
    private void showChargeTypeDialog() {
        if (chargeTypeDialog == null) {
            chargeTypeDialog = new ChargeTypeDialog(mContext);
            // Option one routes to payWithCardChannel and option two to payWithChannel.
            chargeTypeDialog.setOnChargeTypeListener(new ChargeTypeDialog.ChargeTypeListener() {
                @Override
                public void onTypeOneSelected() {
                    payWithCardChannel();
                }

                @Override
                public void onTypeTwoSelected() {
                    payWithChannel();
                }
            });
        }
        chargeTypeDialog.showAtBottom();

    }

    /**
     * Requests an order through the first channel found in the order 3, then 13, then 18, where 18
     * applies only when 6 is absent. If none of these is in channelIds, no order is requested. The
     * last argument is 3 when the selected tier's diamond is "0" and 0 otherwise: channelIds [13,
     * 18] with diamond "0" calls requestRechargeOrder(amount, 3).
     */
    private void payWithChannel() {
        showProgress();
        // The amount is captured at request time so the success callbacks can report it.
        selectedAmount = adapter.getSelectedRmb();
        if (channelIds.contains(3)) {
            ((WalletPresenterImpl) mPresenter).requestPayOrder(selectedAmount, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        } else if (channelIds.contains(13)) {
            ((WalletPresenterImpl) mPresenter).requestRechargeOrder(selectedAmount, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        } else if (!channelIds.contains(6) && channelIds.contains(18)) {
            ((WalletPresenterImpl) mPresenter).requestUnifyPayOrder(selectedAmount, 18, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        }
    }

    /**
     * Tries channel 1, then 17, and otherwise falls back to requestBankOrder with 5, so this
     * option sends a request even when channelIds is empty. The same diamond rule picks 3 or 0 for
     * the last argument.
     */
    private void payWithCardChannel() {
        showProgress();
        selectedAmount = adapter.getSelectedRmb();
        if (channelIds.contains(1)) {
            ((WalletPresenterImpl) mPresenter).requestAlipayOrder(selectedAmount, 1, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        } else if (channelIds.contains(17)) {
            ((WalletPresenterImpl) mPresenter).requestNowPayOrder(selectedAmount, 17, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        } else {
            ((WalletPresenterImpl) mPresenter).requestBankOrder(selectedAmount, 5, adapter.getSelectedDiamond().equals("0") ? 3 : 0);
        }
    }

    /**
     * Runs the order through AlipayHandler. On success it refreshes the wallet, reports
     * selectedAmount, resets it to "0" and posts a RedPacketInfo with count 2053; on failure it
     * only shows the message.
     */
    private void payWithOrderInfo(final String orderInfo) {
        AlipayHandler payHelper = new AlipayHandler(this);
        payHelper.pay(orderInfo);
        payHelper.setPayCallback(new AlipayHandler.PayCallback() {
            @Override
            public void onPaySuccess(PayResult result) {
                refreshWallet();
                AppManager.reportRecharge(mContext, selectedAmount);
                selectedAmount = "0";
                RedPacketInfo redPacket = new RedPacketInfo();
                redPacket.setCount(2053);
                EventBus.getDefault().post(redPacket);
            }

            @Override
            public void onPayFailed(String result) {
                toastShort(result);
            }
        });
    }

    /**
     * 解绑微信支付广播
     */
    private void unregisterWxReceiver() {
        // Does nothing when no WxpayLauncher payment has been started.
        if (wxPayHelper != null) {
            wxPayHelper.unregisterReceiver(wxpayReceiver);
        }
    }

    /**
     * Receives the result of a WxpayLauncher payment. Both outcomes unregister first, so each
     * registration yields at most one handled result. Success then runs the same refresh, report,
     * reset and 2053 event as the Alipay path.
     */
    private WxpayBroadcast.WxpayReceiver wxpayReceiver = new WxpayBroadcast.WxpayReceiver() {
        @Override
        public void onSuccess() {
            unregisterWxReceiver();
            refreshWallet();
            AppManager.reportRecharge(mContext, selectedAmount);
            selectedAmount = "0";
            RedPacketInfo redPacket = new RedPacketInfo();
            redPacket.setCount(2053);
            EventBus.getDefault().post(redPacket);
        }

        @Override
        public void onFailure() {
            unregisterWxReceiver();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also unregisters on destroy in case no payment result arrived.
        unregisterWxReceiver();
    }

    @Override
    public void finish() {
        // Returns the latest balance under "BALANCE" with RESULT_OK; once showWallet has run, this
        // is the wallet coin value. An empty balance leaves the result unset.
        if (!TextUtils.isEmpty(balance)) {
            Intent intent = getIntent();
            intent.putExtra("BALANCE", balance);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void showWallet(WalletBean walletBean) {
        // A null response leaves the old balance and label in place.
        if (walletBean != null) {
            balance = walletBean.getCoin();
            ((WalletBaseBinding) mBinding).balanceTv.setText(walletBean.getCoin());
        }
    }

    @Override
    public void showUnifyPayOrder(PayBean payBean) {
        // Serializes appPayRequest to JSON as payData with channel "02" and sends it to
        // UnifyPayPlugin. The 2053 event is posted right after sending, before any payment result;
        // a null appPayRequest does nothing.
        if (payBean.appPayRequest != null) {
            String payRequest = new Gson().toJson(payBean.appPayRequest);
            LogUtils.debug(new Object[]{TAG, "onAliPay appPayRequest=" + payRequest});
            UnifyPayRequest msg = new UnifyPayRequest();
            msg.payChannel = PAY_CHANNEL;

            msg.payData = payRequest;
            UnifyPayPlugin.getInstance(RechargeActivity.this).sendPayRequest(msg);

            RedPacketInfo redPacket = new RedPacketInfo();
            redPacket.setCount(2053);
            EventBus.getDefault().post(redPacket);
        }
    }

    @Override
    public void showMessage(String msg) {
        toastShort(msg);
    }

    @Override
    public void showCharge(ChargeBean chargeBean) {
        // channelIds is replaced only when the response carries a channel list, so a response
        // without one keeps the previous ids.
        if (chargeBean != null) {
            if (chargeBean.getPay_channel() != null) {
                channelIds.clear();
                for (int i = 0; i < chargeBean.getPay_channel().size(); i++) {
                    channelIds.add(chargeBean.getPay_channel().get(i).getId());
                }
            }
            // Loads the tiers and shows the adapter's current selection on the button before any
            // preset overrides it.
            adapter.setItems(chargeBean.getCharge_list());
            ((WalletBaseBinding) mBinding).rechargeTv.setText("充值¥" + adapter.getSelectedRmb());
            // When a preset exists, the button shows it, selectedAmount takes it and the charge
            // dialog opens at once. The tier whose rmb equals the preset and whose diamond is "0"
            // is then selected and the preset cleared: preset "50" with tiers rmb "30" and "50",
            // both diamond "0", selects index 1. With no match, the preset stays and the dialog
            // reopens on the next charge response.
            if (!TextUtils.isEmpty(initialAmount)) {
                ((WalletBaseBinding) mBinding).rechargeTv.setText("充值¥" + initialAmount);
                selectedAmount = initialAmount;
                showChargeTypeDialog();
                if (chargeBean.getCharge_list() != null) {
                    for (int i = 0; i < chargeBean.getCharge_list().size(); i++) {
                        if (chargeBean.getCharge_list().get(i) != null && chargeBean.getCharge_list().get(i).getRmb().equals(initialAmount) && chargeBean.getCharge_list().get(i).getDiamond().equals("0")) {
                            adapter.setSelectedPosition(i);
                            this.initialAmount = "";
                            break;
                        }
                    }
                }
            }
        }
    }


    @Override
    public void showPayStatus(PayBean payBean) {
        // Builds the WxpayLauncher params from the app_wechat_normal block, starts the payment,
        // then registers wxpayReceiver for its result. Each call replaces wxPayHelper.
        hideProgress();
        if (payBean != null) {
            WxpayLauncher.PayParams payParams = new WxpayLauncher.PayParams();
            payParams.setAppId(payBean.app_wechat_normal.appid);
            payParams.setNonceStr(payBean.app_wechat_normal.noncestr);
            payParams.setPackageValue(payBean.app_wechat_normal.packageX);
            payParams.setPartnerId(payBean.app_wechat_normal.partnerid);
            payParams.setPrepayId(payBean.app_wechat_normal.prepayid);
            payParams.setSign(payBean.app_wechat_normal.sign);
            payParams.setTimeStamp(payBean.app_wechat_normal.timestamp);
            wxPayHelper = payParams.build();
            wxPayHelper.pay(mContext);
            wxPayHelper.registerReceiver(wxpayReceiver);
        }
    }

    @Override
    public void showAlipayOrder(final String orderInfo) {
        hideProgress();
        // Both permissions are requested again, and the rationale step continues at once. Granted
        // and denied outcomes both call payWithOrderInfo, so the payment starts whatever the user
        // chooses.
        AndPermission.with(mContext).permission("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(RechargeActivity::onPermissionRationale)
                .onGranted(permissions -> onPermissionGranted(orderInfo, permissions))
                .onDenied(permissions -> onPermissionDenied(orderInfo, permissions))
                .start();
    }

    private static void onPermissionRationale(Context context, List permissions, RequestExecutor request) {
        request.execute();
    }

    private void onPermissionGranted(String orderInfo, List permissions) {
        payWithOrderInfo(orderInfo);
    }

    private void onPermissionDenied(String orderInfo, List permissions) {
        payWithOrderInfo(orderInfo);
    }


    @Override
    public void showPayOrder(PayBean payBean) {
        hideProgress();
        // This order type only copies app_h5_order_url to the clipboard under the label "支付"; no
        // payment is started here.
        ClipboardUtils.copyWithLabel("支付", payBean.app_h5_order_url);
    }


    @Override
    public void onError(int errorCode, String msg) {
        toastShort(msg);
        hideProgress();
        // Error code 5100 opens the BindPhoneDialog, and finishing that dialog reopens the charge
        // type dialog.
        if (errorCode == 5100) {
            showPasswordDialog();
        }
    }

    /* 以下是聚合支付-捷联的 回调 */
    private static final String PAY_CHANNEL = "02";
    private static final String PAY_RESULT_SUCCESS = "0000";
    private static final String PAY_RESULT_FAIL_INSTALL = "1003";

    /**
     * Handles the unify pay result. "0000" runs the success steps: refresh, report, reset to "0",
     * toast and the 2053 event. "1003" shows that the pay client is not installed, and any other
     * code shows resultInfo.
     */
    @Override
    public void a(String resultCode, String resultInfo) {
        String payResult = "支付成功" + " resultCode=" + resultCode + ", resultInfo=" + resultInfo;
        LogUtils.debug(new Object[]{TAG, payResult});
        switch (resultCode) {
            case PAY_RESULT_SUCCESS:
                refreshWallet();
                AppManager.reportRecharge(mContext, selectedAmount);
                selectedAmount = "0";
                toastShort("支付成功");
                RedPacketInfo redPacket = new RedPacketInfo();
                redPacket.setCount(2053);
                EventBus.getDefault().post(redPacket);
                break;
            case PAY_RESULT_FAIL_INSTALL:
                toastShort("支付客户端未安装");
                break;
            default:
                toastShort(resultInfo);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, reports selectedAmount, then resets it to "0". The success
        // callbacks reset it too, so a resume after one of them reports "0".
        refreshWallet();
        AppManager.reportRecharge(mContext, selectedAmount);
        selectedAmount = "0";
    }

    /**
     * Reuses one dialog but sets its listener on every call; finishing the bind reopens the charge
     * type dialog.
     */
    public void showPasswordDialog() {
        if (verifyDialog == null) {
            verifyDialog = new BindPhoneDialog(mContext);
        }
        verifyDialog.setBindListener(() -> reopenChargeTypes());
        verifyDialog.show();
    }

    private void reopenChargeTypes() {
        showChargeTypeDialog();
    }


    /**
     * Runs on the main thread. Only a RedPacketInfo with count 1285 is handled: it closes the bind
     * dialog if present and reopens the charge type dialog. The events this activity posts carry
     * 2053, so they do not pass this check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        if (info.getCount() == 1285) {
            if (verifyDialog != null) {
                verifyDialog.dismiss();
            }
            showChargeTypeDialog();
        }
    }

    @Override
    public void showBankOrder(PayBean payBean) {
        hideProgress();
        // Bank orders use payment mode 13 and the now-pay orders use mode 12; both modes take the
        // same steps in startPayment.
        startPayment(13, payBean);
    }

    @Override
    public void showNowPayOrder(PayBean payBean) {
        hideProgress();
        startPayment(12, payBean);
    }

    /**
     * Replaced on every startPayment, and PayDataTask uses the latest instance once decoding
     * finishes.
     */
    private com.bramelio.plugin.c.a_2 payHelper;

    /**
     * Recreated before each payment from this activity's context.
     */
    private void initPayHelper() {
        payHelper = com.bramelio.plugin.c.a_2.a().a((Context) this);
        payHelper.b();
    }

    /**
     * Both handled modes need a non-empty now_pay_data; otherwise a toast reports bad parameters
     * and nothing starts. Valid data goes into payData and is decoded off the main thread by
     * PayDataTask, and any other mode does nothing.
     */
    private void startPayment(int payMode, PayBean payBean) {
        initPayHelper();
        switch (payMode) {
            case 12:
                if (payBean == null || TextUtils.isEmpty(payBean.getNow_pay_data())) {
                    SafeToastUtils.showShortToast("支付参数错误！");
                    return;
                }
                payData = payBean.getNow_pay_data();
                new PayDataTask().execute();
                break;
            case 13:
                if (payBean == null || TextUtils.isEmpty(payBean.getNow_pay_data())) {
                    SafeToastUtils.showShortToast("支付参数错误！");
                    return;
                }
                payData = payBean.getNow_pay_data();
                new PayDataTask().execute();
                break;
            default:
                break;
        }
    }

    /**
     * now_pay 回调
     */
    @Override
    public void a(com.bramelio.plugin.manager.route.dto.a_2 route) {
        // Reads route.a, route.b and route.c as result code, error code and error info. "00" runs
        // the success steps, "02" reports a cancel, "03" shows the info, and "01" or any other
        // code shows the error code. Every path ends in a long toast and hideProgress.
        String resultCode = route.a;
        String errCode = route.b;
        String errInfo = route.c;
        StringBuilder respMsg = new StringBuilder();
        if (resultCode.equals("00")) {
            respMsg.append("支付成功");
            refreshWallet();
            AppManager.reportRecharge(mContext, selectedAmount);
            selectedAmount = "0";
            toastShort("支付成功");
        } else if (resultCode.equals("02")) {
            respMsg.append("取消支付");
        } else if (resultCode.equals("01")) {
            respMsg.append("支付失败 ");
            respMsg.append("错误码:");
            respMsg.append(errCode);
        } else if (resultCode.equals("03")) {
            respMsg.append("支付失败 ");
            respMsg.append("原因:" + errInfo);
        } else {
            respMsg.append("支付失败 ");
            respMsg.append("错误码:");
            respMsg.append(errCode);
        }
        Toast.makeText(this, respMsg.toString(), Toast.LENGTH_LONG).show();
        hideProgress();
    }

    /**
     * Shared by startPayment and PayDataTask; the task decodes it in place and reads it back.
     */
    private String payData = "";

    // Url解码
    public static String decodeUrl(String encodeUrl) {

        // Decodes UTF-8 percent escapes and plus signs, so "a%20b+c" becomes "a b c". An
        // UnsupportedEncodingException yields an empty string.
        String decode = "";

        try {
            decode = URLDecoder.decode(encodeUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error("URL解码失败");
            return "";
        }

        return decode;
    }

    /**
     * The task reads the outer payData field rather than its params, so execute() is called with
     * no arguments.
     */
    public class PayDataTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            return decodePayData(params);
        }

        /**
         * 将下游返回的支付数据解码，以满足对应的支付方式
         */
        protected String decodePayData(String... params) {
            // 解码我们一个Unicode编码
            if (!TextUtils.isEmpty(payData)) {
                // PhoneUtils.decodeUnicode runs first, then decodeUrl, each writing back into
                // payData. Empty data is returned unchanged.
                payData = PhoneUtils.decodeUnicode(payData);
                payData = decodeUrl(payData);
            }
            return payData;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread and hands the decoded data to startNowPay.
            startNowPay(result);
        }

        protected void startNowPay(String tnData) {
            // Passes this activity, cast to the route listener type, and the decoded data to the
            // payHelper created by the latest initPayHelper.
            payHelper
                    .a((com.bramelio.plugin.manager.route.a.a_2) RechargeActivity.this).a(tnData);
        }
    }

}
