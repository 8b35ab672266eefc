/*
 * Loads one page of income details and hands the data, or the error code and message, to an
 * IncomeView if one is set.
 */
package com.valletro.fq.stub.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.view.IncomeView;
import com.valletro.fq.stub.entity.IncomeData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

public class IncomePresenterImpl extends BasePresenter {

    /**
     * Cleared in onDestroy; both callbacks check it for null, so responses that arrive afterwards
     * are dropped.
     */
    private IncomeView incomeView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        incomeView = null;
        super.onDestroy(owner);
    }

    /**
     * Gets ApiService directly from RetrofitClient.getServiceForUrl with argument 1 instead of the
     * base getApi. page is sent unchecked, the base transformer is applied, and the subscription
     * goes through addSubscription.
     */
    public void loadIncome(int page) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getIncomeDetails(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<IncomeData>() {
                    @Override
                    protected void onSuccess(IncomeData data) {
                        showIncome(data);
                    }

                    protected void showIncome(IncomeData data) {
                        if (incomeView != null) {
                            incomeView.onIncomeLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (incomeView != null) {
                            incomeView.onError(code, message);
                        }
                    }
                }));
    }
}
