/*
 * Issues four network requests and routes each outcome to the attached view: reply pages go to
 * onDynamicMsgLoaded, like pages from two different endpoints go to onLikeListLoaded, and a read
 * confirmation goes to onFinish. Every callback first checks the view field, so a response that
 * returns after onDestroy is dropped rather than reaching a finished screen. Each request is
 * passed to addSubscription. The two like queries share one callback factory so their success and
 * error handling stay identical.
 */
package com.valletro.fq.app.im.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

/**
 * Presenter for the reply and like message lists. The view is set by onAttach and cleared in
 * onDestroy. Errors reach the view as 1 for a first page and 2 for a later one, which is how the
 * screens tell a failed refresh from a failed load-more.
 */
public class DynamicMsgPresenter extends BasePresenter {

    /**
     * Null whenever no screen is attached; every callback below tests it before use.
     */
    private DynamicMsgContract.DynamicEnjoyView view;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before the base teardown, so callbacks arriving from this point on find null and
        // skip the view.
        this.view = null;
        super.onDestroy(owner);
    }

    /** Replies to the user's posts and comments, one page. */
    public void getDynamicMsgList(int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getMsgReplyList(page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicMsgBean>() {
                    @Override
                    protected void onSuccess(DynamicMsgBean bean) {
                        if (view != null) {
                            view.onDynamicMsgLoaded(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (view != null) {
                            // Page 1 gives 1, and page 2 or 5 gives 2; a page of 0 or a negative
                            // page also gives 2, since only exactly 1 counts as the first.
                            view.onError(page != 1 ? 2 : 1, msg);
                        }
                    }
                }));
    }

    /** Likes on the user's posts, one page. */
    public void getLikeList(int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getForumEnjoyList(page)
                .compose(transformer())
                .subscribe(likeListCallback(page)));
    }

    /** The people who liked one post, one page. */
    public void requestEnjoyList(String forumId, int page) {
        addSubscription(getApi(ApiService.class, 1)
                .getForumEnjoyPeopleList(forumId, page)
                .compose(transformer())
                .subscribe(likeListCallback(page)));
    }

    /** Marks one reply message read; the view hears of it through onFinish. */
    public void setMsgRead(int msgReplyId, int type) {
        addSubscription(getApi(ApiService.class, 1)
                .forumDetailMsg(msgReplyId, type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (view != null) {
                            view.onFinish();
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (view != null) {
                            // Uses 0, distinct from the 1 and 2 of list loads, so the view can
                            // tell a failed read mark from a failed page.
                            view.onError(0, msg);
                        }
                    }
                }));
    }

    /**
     * page is captured by the callback, so each request reports its own page in onError even when
     * several are in flight.
     */
    private NewSubscriberCallBack<MsgDynamicEnjoyListBean> likeListCallback(int page) {
        return new NewSubscriberCallBack<MsgDynamicEnjoyListBean>() {
            @Override
            protected void onSuccess(MsgDynamicEnjoyListBean bean) {
                if (view != null) {
                    view.onLikeListLoaded(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (view != null) {
                    view.onError(page != 1 ? 2 : 1, msg);
                }
            }
        };
    }
}
