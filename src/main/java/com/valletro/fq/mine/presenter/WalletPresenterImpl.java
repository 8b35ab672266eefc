package com.valletro.fq.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.ChargeBean;
import com.valletro.fq.stub.entity.MDRecord;
import com.valletro.fq.stub.entity.PayBean;
import com.valletro.fq.stub.entity.RecordListBean;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.entity.WalletRecord;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.UserManager;

import java.util.List;

/**
 * Presenter for the wallet screens; each request reports only to the view field tied to it, and
 * every callback checks that field for null first, so a response arriving after onDestroy is
 * dropped.
 */
public class WalletPresenterImpl extends BasePresenter {


    private WalletViews.WalletRecordView recordsView;
    private WalletViews.PayMethodView balanceView;
    private WalletViews.WalletBalanceView walletView;
    private WalletViews.PayView payView;
    private WalletViews.RecordListView recordListView;
    private WalletViews.WalletView walletInfoView;
    /**
     * Page number for the recharge record list; loadRecords resets it to 1, loadMoreRecords moves
     * it forward, and a failed load-more moves it back.
     */
    private int page=1;





    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing every view reference before the parent teardown means callbacks still in flight
        // find null and skip the update, rather than touching a destroyed screen.
        recordsView = null;
        balanceView = null;
        walletView = null;
        payView = null;
        walletInfoView = null;
        recordListView = null;
        super.onDestroy(owner);
    }
    /**
     * 获取钱包金额
     */
    public void loadWallet() {
        // Balance goes to walletView; errors go there with their code (204/205: parent lock).
        addSubscription(RetrofitClient.getInstance().getService(ApiService.class).initMyMoney()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleWallet((WalletBean) o);
                    }

                    protected void handleWallet(WalletBean walletBean) {
                        if (walletView != null) {
                            walletView.showWallet(walletBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (walletView != null) {
                            walletView.onError(code, message);
                        }
                    }
                }));

    }

    //充值记录
    public void loadRecords(String type) {
        // A fresh load always starts from page 1, so a later loadMoreRecords asks for page 2.
        page=1;
        // only the recharge type has a request; any other type leaves the source null
        addSubscription((type.equals("RECHARGE")
                ? RetrofitClient.getInstance().getService(ApiService.class).getOrderChargeList(page)
                : null)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleRecords((MDRecord)o);
                    }

                    protected void handleRecords(MDRecord recordsBean) {
                        // RECHARGE reads the list field; any other type reads the money record
                        // field of the same response.
                        List<WalletRecord> data=type.equals("RECHARGE")?recordsBean.getList():recordsBean.getMoney_record();
                        MDRecord.PageInfoBean pageInfo = recordsBean.getPageInfo();

                        if (recordsView != null) {
                            // The second argument tells the view whether more pages exist, e.g.
                            // page 2 of 3 gives true and page 3 of 3 gives false.
                            recordsView.showRecords(data,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (recordsView != null) {
                            // Error kind 1 marks a failed first load, so the view can tell it
                            // apart from a failed load-more, which uses 2.
                            recordsView.onError(1,message);
                        }
                    }
                }));
    }



    public void loadMoreRecords(String type){
        // Incremented before the request so the new page number is the one sent.
        page++;
        // only the recharge type has a request; any other type leaves the source null
        addSubscription((type.equals("RECHARGE")
                ? RetrofitClient.getInstance().getService(ApiService.class).getOrderChargeList(page)
                : null)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleMoreRecords((MDRecord)o);
                    }

                    protected void handleMoreRecords(MDRecord recordsBean) {
                        List<WalletRecord> data=type.equals("RECHARGE")?recordsBean.getList():recordsBean.getMoney_record();
                        MDRecord.PageInfoBean pageInfo = recordsBean.getPageInfo();

                        if (recordsView != null) {
                            // Results are appended through showMoreRecords, not replacing the list
                            // the way showRecords does.
                            recordsView.showMoreRecords(data,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Undo the increment so the next load-more retries the same page rather
                        // than skipping it.
                        page--;
                        if (recordsView != null) {
                            recordsView.onError(2,message);
                        }
                    }
                }));
    }






    /**
     * Creates a payment for a goods item; the uid is read but not sent in this request.
     */
    public void requestPayOrder(String goodesId, int channelId) {
        String uid =UserManager.getUser().getUid();
        // All payment calls below go through the service with URL index 1 and report to payView;
        // they differ in the second createPayment argument and in the view method that receives
        // the result.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(goodesId,3,channelId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handlePayStatus((PayBean) o);
                    }

                    protected void handlePayStatus(PayBean payBean) {
                        if (payView != null) {
                            payView.showPayStatus(payBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));


    }

    //点击充值获取支付信息
    public void requestRechargeOrder(String chargeId, int channelId) {
        // Same request as requestPayOrder but with 13 as the second argument, and the result goes
        // to showPayOrder.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,13,channelId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handlePayOrder((PayBean) o);
                    }

                    protected void handlePayOrder(PayBean payBean) {
                        if (payView != null) {
                            payView.showPayOrder(payBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));

    }

    /**
     * Channel and cash are passed straight through as the second and third createPayment
     * arguments.
     */
    public void requestWithdraw(String wid, int channel, int cash) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(wid,channel,cash)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handlePayResult((PayBean) o);
                    }

                    protected void handlePayResult(PayBean payResult) {
                        if (payView != null) {
                            payView.showPayResult(payResult);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));

    }

    /**
     * Sends the same request as requestWithdraw; only the view callback, showPayConfirm, differs.
     */
    public void requestTransfer(String wid, int channel, int cash) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(wid,channel,cash)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handlePayConfirm((PayBean) o);
                    }

                    protected void handlePayConfirm(PayBean payConfirm) {
                        if (payView != null) {
                            payView.showPayConfirm(payConfirm);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));

    }

    /**
     * Only the app_alipay_normal field of the response is passed on, as a tip.
     */
    public void requestAlipayOrder(String wid, int channel, int cash) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(wid,channel,cash)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleAlipayTip((PayBean) o);
                    }

                    protected void handleAlipayTip(PayBean payConfirm) {
                        if (payView != null) {
                            payView.showTip(payConfirm.app_alipay_normal);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));

    }

    /**
     * The channel argument is ignored; 5 is always sent in its place.
     */
    public void requestBankOrder(String wid, int channel, int cash) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(wid,5,cash)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handlePayQuery((PayBean) o);
                    }

                    protected void handlePayQuery(PayBean payBean) {
                        if (payView != null) {
                            payView.showPayQuery(payBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));

    }

    /**
     * Fetches the recharge options and delivers them to payView, not walletView.
     */
    public void loadCharge() {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getChargelist()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleCharge((ChargeBean) o);
                    }

                    protected void handleCharge(ChargeBean chargeBean) {
                        if (payView != null) {
                            payView.showCharge(chargeBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));
    }








    //------------------------------------------------- 钱包信息 --------------------------------------------
    /**
     * 获取钱包信息
     */
    public void loadWalletInfo() {
        // Unlike loadWallet, this reports to walletInfoView and passes the error code along with
        // the message.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getExchangeinfo()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleWallet((WalletBean) o);
                    }

                    protected void handleWallet(WalletBean walletBean) {
                        if (walletInfoView != null) {
                            walletInfoView.showWallet(walletBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (walletInfoView != null) {
                            walletInfoView.onError(code,message);
                        }
                    }
                }));
    }


    /**
     * 兑换
     */
    public void loadWithdrawInfo(String gold) {
        // Sends the gold amount for a diamond-to-coin exchange; the updated wallet goes to
        // showWalletUpdate so the view can refresh its balance.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .diamondExchangeCoin(gold)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleWalletUpdate((WalletBean) o);
                    }

                    protected void handleWalletUpdate(WalletBean walletBean) {
                        if (walletInfoView != null) {
                            walletInfoView.showWalletUpdate(walletBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (walletInfoView != null) {
                            walletInfoView.onError(errorCode, errorMessage);
                        }
                    }
                }));
    }

    /**
     * 获取交易记录
     */
    public void loadRecordList(int type) {
        // The type is passed unchanged to getChargeRecords; the result is not paged.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getChargeRecordList(type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleRecordList((RecordListBean) o);
                    }

                    protected void handleRecordList(RecordListBean recordListBean) {
                        if (recordListView != null) {
                            recordListView.showRecordList(recordListBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (recordListView != null) {
                            recordListView.onError(code, message);
                        }
                    }
                }));
    }
}
