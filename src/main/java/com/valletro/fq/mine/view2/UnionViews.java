/*
 * Declares callback contracts through which union, present-wall and authentication results reach a
 * screen. Each interface extends IView, and each method passes one value: a bean, a list, a String
 * or an untyped Object.
 */
package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.AuthenticAtionBean;
import com.valletro.fq.stub.entity.PresentWallBean;
import com.valletro.fq.stub.entity.UnionInfoBean;
import com.valletro.fq.stub.entity.UnionStatusBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

public class UnionViews {
    public interface PresentWallView extends IView {
        void showPresentWall(List<PresentWallBean> list);
    }

    /**
     * showJoinResult and showCancelResult are separate channels, so a screen may show them in
     * different ways.
     */
    public interface UnionView extends IView {
        void showUnionInfo(UnionInfoBean bean);

        void showUnionStatus(UnionStatusBean bean);

        void showSendCodeResult(Object data);

        void showJoinResult(String msg);

        void showCancelResult(String msg);
    }

    public interface AuthView extends IView {
        void showAuthentication(AuthenticAtionBean bean);

        /**
         * data is an untyped Object, so the implementer has to check its type before using it.
         */
        void showResult(Object data);
    }
}
