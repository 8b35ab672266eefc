/*
 * Fetches recommended users and sends greetings through ApiService, then passes each outcome to
 * the single RecommendUserContract view held in cpView. Each request is built from RetrofitClient,
 * shaped by the inherited transformer(), and registered through addSubscription. Every callback
 * null-checks cpView, so once onDestroy clears it, late results and errors are dropped.
 */
package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.RecommendUserData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.mvp.ResponseModel;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.voice.mvp.RecommendUserContract;

import rx.Subscriber;

public class HomeCpPresenter extends BasePresenter {

    /**
     * Only read and cleared in this class; a null value turns every callback below into a no-op.
     */
    private RecommendUserContract.RecommendUserView cpView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before delegating to super so that any callback still arriving finds null and
        // does nothing.
        cpView = null;
        super.onDestroy(owner);
    }

    public void loadRecommendUsers(int filterSex) {
        // This subscribes a plain rx Subscriber rather than a NewSubscriberCallBack, so raw
        // Throwables arrive in onError and the ResponseModel wrapper is handed to the view without
        // unwrapping.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getRecommendUser(filterSex)
                .compose(transformer())
                .subscribe(new Subscriber<ResponseModel<RecommendUserData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (cpView != null) {
                            // A raw Throwable has no server code, so 0 is passed as the code
                            // together with its message, which may be null.
                            cpView.onError(0, throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResponseModel<RecommendUserData> response) {
                        onRecommendResult(response);
                    }

                    private void onRecommendResult(ResponseModel<RecommendUserData> response) {
                        if (cpView != null) {
                            cpView.onRecommendLoaded(response);
                        }
                    }
                }));
    }

    /**
     * The greeted user list is passed straight through, and success only signals the view, because
     * the response body is ignored.
     */
    public void greetUsers(String greetUsers) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .greet(greetUsers, 1)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object response) {
                        if (cpView != null) {
                            cpView.onGreetDone();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (cpView != null) {
                            cpView.onError(code, errorMessage);
                        }
                    }
                }));
    }
}
