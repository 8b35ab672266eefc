/*
 * Loads one page of expense details and hands the data, or the error code and message, to an
 * ExpenseView if one is set.
 */
package com.valletro.fq.stub.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.ExpenseContract;
import com.valletro.fq.stub.entity.ExpenseData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

public class ExpensePresenterImpl extends BasePresenter {

    /**
     * Cleared in onDestroy; every callback checks it for null, so responses that arrive after
     * destroy are dropped.
     */
    private ExpenseContract.ExpenseView expenseView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        expenseView = null;
        super.onDestroy(owner);
    }

    /**
     * page is sent to the server unchecked. The request uses the service from getApi with argument
     * 1 and the base class transformer, and the subscription is registered through
     * addSubscription.
     */
    public void loadExpense(int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getExpendDetails(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<ExpenseData>() {
                    @Override
                    protected void onSuccess(ExpenseData data) {
                        showExpense(data);
                    }

                    protected void showExpense(ExpenseData data) {
                        if (expenseView != null) {
                            expenseView.onExpenseLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (expenseView != null) {
                            expenseView.onError(code, message);
                        }
                    }
                }));
    }
}
