/*
 * Loads the VIP charge options and submits a VIP payment, forwarding each result, or the error
 * code and message, to one VipPayView when it is set. Both requests get ApiService from
 * RetrofitClient.getServiceForUrl with argument 1, apply the base transformer and register through
 * addSubscription. onDestroy clears the view so late responses are dropped.
 */
package com.valletro.fq.stub.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.VipContract;
import com.valletro.fq.stub.entity.vip.VipPayInitData;
import com.valletro.fq.stub.entity.vip.VipPayRespData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

public class VipPresenterImpl extends BasePresenter {

    /**
     * Shared by both requests, so onError cannot tell a failed init from a failed payment.
     */
    private VipContract.VipPayView vipView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before the base teardown, so a payment response that arrives later is not
        // delivered.
        vipView = null;
        super.onDestroy(owner);
    }

    /**
     * showType selects the charge options and is sent unchecked.
     */
    public void loadVipPayInit(int showType) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getVipChargeInit(showType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<VipPayInitData>() {
                    @Override
                    protected void onSuccess(VipPayInitData data) {
                        showVipPayInit(data);
                    }

                    protected void showVipPayInit(VipPayInitData data) {
                        if (vipView != null) {
                            vipView.onVipPayInitLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (vipView != null) {
                            vipView.onError(code, message);
                        }
                    }
                }));
    }

    /**
     * channel and rmb are sent exactly as given. rmb stays a String here, so the client does no
     * number parsing, formatting or rounding, and the response goes to onVipPayRespLoaded.
     */
    public void submitVipPay(String channel, String rmb) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .vipPayment(channel, rmb)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<VipPayRespData>() {
                    @Override
                    protected void onSuccess(VipPayRespData data) {
                        showPayResult(data);
                    }

                    protected void showPayResult(VipPayRespData data) {
                        if (vipView != null) {
                            vipView.onVipPayRespLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (vipView != null) {
                            vipView.onError(code, message);
                        }
                    }
                }));
    }
}
