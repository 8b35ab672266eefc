/*
 * Declares the callbacks DynamicMsgPresenter uses to deliver reply pages, like pages and read
 * confirmations to a screen.
 */
package com.valletro.fq.app.im.viewmodel;

import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.mvp.IView;

/**
 * Holder for the view interface that DynamicMsgPresenter talks to.
 */
public class DynamicMsgContract {

    /**
     * Failures arrive through onError, inherited from IView, with 0, 1 or 2 as its first argument
     * depending on which call failed.
     */
    public interface DynamicEnjoyView extends IView {
        /** A page of reply messages arrived. */
        void onDynamicMsgLoaded(DynamicMsgBean bean);

        /** A page of likes (or of the people who liked one post) arrived. */
        void onLikeListLoaded(MsgDynamicEnjoyListBean bean);

        /** A reply was marked read on the server. */
        void onFinish();
    }
}
