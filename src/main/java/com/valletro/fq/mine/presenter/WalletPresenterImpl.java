/*
 * Presenter that sends wallet, record, payment, charge-list and exchange requests through
 * RetrofitClient's ApiService, passes each one through the base presenter's transformer, and
 * registers it with addSubscription. It then forwards each result or error to one of its view
 * references. Every callback checks its view for null, because onDestroy clears all of them; a
 * result that arrives after that is not shown. The page field is shared by loadRecords and
 * loadMoreRecords. loadRecords resets it to 1, and loadMoreRecords raises it before its request
 * and lowers it again on error, so loadRecords must run first. loadRecordList takes its page from
 * the caller and never touches the field.
 */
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

public class WalletPresenterImpl extends BasePresenter {


    /**
     * Each view gets the results of its own group of requests: walletView for loadWallet,
     * recordsView for the two recharge-record loads, payView for the payment and charge-list
     * calls, walletInfoView for wallet info and exchange, and recordListView for loadRecordList.
     */
    private WalletViews.WalletRecordView recordsView;
    private WalletViews.PayMethodView balanceView;
    private WalletViews.WalletBalanceView walletView;
    private WalletViews.PayView payView;
    private WalletViews.RecordListView recordListView;
    private WalletViews.WalletView walletInfoView;
    /**
     * Current page of the recharge record list. Example: after loadRecords and two successful
     * loadMoreRecords calls it is 3; a failing third call raises it to 4 and then drops it back to
     * 3.
     */
    private int page=1;





    /**
     * The views are cleared before super.onDestroy, so any callback that is still in flight finds
     * null and skips the destroyed view.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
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
                        // The cast expects initMyMoney to emit a WalletBean; any other response
                        // type throws ClassCastException here instead of reaching onError.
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
        // Resetting to 1 restarts the list from its first page, so a later loadMoreRecords
        // continues with page 2.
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
                        // The type test matches the request choice: for RECHARGE the rows come
                        // from getList, and otherwise from getMoney_record.
                        List<WalletRecord> data=type.equals("RECHARGE")?recordsBean.getList():recordsBean.getMoney_record();
                        MDRecord.PageInfoBean pageInfo = recordsBean.getPageInfo();

                        if (recordsView != null) {
                            // The flag tells the view whether more pages exist. For example, page
                            // 2 of 5 gives true and page 5 of 5 gives false.
                            recordsView.showRecords(data,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (recordsView != null) {
                            // The server code is replaced by 1 for a first-page failure;
                            // loadMoreRecords reports 2 instead, so the view can tell which load
                            // failed.
                            recordsView.onError(1,message);
                        }
                    }
                }));
    }



    public void loadMoreRecords(String type){
        // The page is raised before the request so that the next page is fetched; right after
        // loadRecords this asks for page 2.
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
                        // Rows are picked by type in the same way as in loadRecords, but they go
                        // to showMoreRecords instead of showRecords.
                        List<WalletRecord> data=type.equals("RECHARGE")?recordsBean.getList():recordsBean.getMoney_record();
                        MDRecord.PageInfoBean pageInfo = recordsBean.getPageInfo();

                        if (recordsView != null) {
                            recordsView.showMoreRecords(data,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // The increment is undone so that a retry asks for the same page. For
                        // example, a failure on page 3 leaves page at 2, and the next call asks
                        // for 3 again.
                        page--;
                        if (recordsView != null) {
                            recordsView.onError(2,message);
                        }
                    }
                }));
    }






    /**
     * Requests a payment for the charge id with channel 3 and hands the full PayBean to
     * showPayStatus.
     */
    public void requestPayOrder(String chargeId, int isActive) {
        String uid =UserManager.getUser().getUid();
        // All payment calls below go through the service with URL index 1 and report to payView;
        // they differ in the second payment argument (the channel) and in the view method that receives
        // the result.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,3,isActive)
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
                        // Payment errors keep the server code and message, unlike the record
                        // loads, which replace the code with 1 or 2.
                        if (payView != null) {
                            payView.onError(code, message);
                        }
                    }
                }));


    }

    //点击充值获取支付信息
    public void requestRechargeOrder(String chargeId, int isActive) {
        // Same payment call with channel 13; the result goes to showPayOrder.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,13,isActive)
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
     * Channel and isActive are passed straight through as the second and third payment
     * arguments.
     */
    public void requestUnifyPayOrder(String chargeId, int channel, int isActive) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,channel,isActive)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleUnifyPayOrder((PayBean) o);
                    }

                    protected void handleUnifyPayOrder(PayBean payResult) {
                        if (payView != null) {
                            payView.showUnifyPayOrder(payResult);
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
     * Sends the same request as requestUnifyPayOrder; only the view callback, showNowPayOrder,
     * differs.
     */
    public void requestNowPayOrder(String chargeId, int channel, int isActive) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,channel,isActive)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleNowPayOrder((PayBean) o);
                    }

                    protected void handleNowPayOrder(PayBean payConfirm) {
                        if (payView != null) {
                            payView.showNowPayOrder(payConfirm);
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
     * Only the app_alipay_normal field of the response is passed on, as the order info.
     */
    public void requestAlipayOrder(String chargeId, int channel, int isActive) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,channel,isActive)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleAlipayOrder((PayBean) o);
                    }

                    protected void handleAlipayOrder(PayBean payConfirm) {
                        if (payView != null) {
                            payView.showAlipayOrder(payConfirm.app_alipay_normal);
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
     * Requests a payment with channel 5 and passes the full PayBean to showBankOrder.
     */
    public void requestBankOrder(String chargeId, int channel, int isActive) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .payment(chargeId,5,isActive)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleBankOrder((PayBean) o);
                    }

                    protected void handleBankOrder(PayBean payBean) {
                        if (payView != null) {
                            payView.showBankOrder(payBean);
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
     * Fetches the charge options from the URL-index-1 service. Results and errors go to payView,
     * like the payment calls, with the response cast to ChargeBean.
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
        // Uses getExchangeinfo on the URL-index-1 service and reports to walletInfoView.
        // loadWallet, by contrast, uses the default service and walletView, although both
        // responses are cast to WalletBean.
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
    public void exchangeDiamond(String diamond) {
        // Sends the diamond amount for a diamond-to-coin exchange; the updated wallet goes to
        // showWalletUpdate so the view can refresh its balance.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .diamondExchangeCoin(diamond)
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
    public void loadRecordList(int page) {
        // The page is passed unchanged to getChargeRecordList.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getChargeRecordList(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack() {
                    // The page argument hides the page field, so the caller keeps the paging state
                    // for this list, and the recharge-record page counter is left unchanged.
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
