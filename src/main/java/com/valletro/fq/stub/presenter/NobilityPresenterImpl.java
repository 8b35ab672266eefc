/*
 * Fetches nobility info from getDukeinfo and passes it, or an error code and message, to a
 * NobilityView if one is set.
 */
package com.valletro.fq.stub.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.NobilityContract;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

public class NobilityPresenterImpl extends BasePresenter {

    /**
     * Cleared in onDestroy; both callbacks check it for null, so a response that arrives after
     * teardown is dropped.
     */
    private NobilityContract.NobilityView nobilityView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        nobilityView = null;
        super.onDestroy(owner);
    }

    /**
     * Takes no parameters. Each call sends a new request through getApi with argument 1 and the
     * base transformer, and nothing stops several calls from running at once.
     */
    public void loadNobility() {
        addSubscription(getApi(ApiService.class, 1)
                .getDukeinfo()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<NobilityBean>() {
                    @Override
                    protected void onSuccess(NobilityBean data) {
                        showNobility(data);
                    }

                    protected void showNobility(NobilityBean data) {
                        if (nobilityView != null) {
                            nobilityView.onNobilityLoaded(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (nobilityView != null) {
                            nobilityView.onError(code, message);
                        }
                    }
                }));
    }
}
