/*
 * Fetches the level privilege list and passes it, or an error code and message, to a LevelView if
 * one is set.
 */
package com.valletro.fq.stub.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.contract.LevelContract;
import com.valletro.fq.stub.entity.LevelData;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

import java.util.List;

public class LevelPresenterImpl extends BasePresenter {

    /**
     * Cleared in onDestroy; both callbacks check it for null, so a response that arrives after
     * teardown is dropped.
     */
    private LevelContract.LevelView levelView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        levelView = null;
        super.onDestroy(owner);
    }

    /**
     * Takes no page, so the whole list comes in one response. The list is passed on as received,
     * with no null or empty check here, through getApi with argument 1 and the base transformer.
     */
    public void loadLevels() {
        addSubscription(getApi(ApiService.class, 1)
                .levelPrivilegeList()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<LevelData>>() {
                    @Override
                    protected void onSuccess(List<LevelData> data) {
                        showLevels(data);
                    }

                    protected void showLevels(List<LevelData> data) {
                        if (levelView != null) {
                            levelView.showLevels(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (levelView != null) {
                            levelView.onError(code, message);
                        }
                    }
                }));
    }
}
