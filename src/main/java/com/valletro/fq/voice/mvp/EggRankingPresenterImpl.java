/*
 * Requests an egg ranking for an action and week, then hands the parsed EggRanKingBean, or the
 * error code and message, to the stored view. The request's subscription is registered through
 * addSubscription. onDestroy clears the view before the base class tears down, and both callbacks
 * check it for null first, so a response that arrives afterwards is dropped instead of reaching a
 * destroyed screen.
 */
package com.valletro.fq.voice.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

public class EggRankingPresenterImpl extends BasePresenter {
    private EggRankingContract.EggRankingView view;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before super.onDestroy so callbacks that run during or after teardown see null
        // and do nothing.
        this.view = null;
        super.onDestroy(owner);
    }

    public void loadEggRanking(String action, String week) {
        addSubscription(
                getApi(ApiService.class, 1).getEggList(action, week)
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<EggRanKingBean>() {
                            @Override
                            protected void onSuccess(EggRanKingBean result) {
                                deliverRanking(result);
                            }

                            protected void deliverRanking(EggRanKingBean data) {
                                // Null after onDestroy, in which case the ranking is discarded.
                                if (view != null) {
                                    view.onRankingLoaded(data);
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                if (view != null) {
                                    view.onError(errorCode, errorMsg);
                                }
                            }
                        })
        );
    }
}
