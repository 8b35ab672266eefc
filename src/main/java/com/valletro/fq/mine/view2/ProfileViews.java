/*
 * Groups the callback contracts through which results reach profile-related screens. Every
 * interface extends IView, either directly or through ProfileView. ProfileLevelView and
 * ProfileExtView build on ProfileView, so a screen implementing either one also receives
 * showProfile. showCareResult(String) and showSendCodeResult(Object) each appear in several
 * contracts with the same parameters, so one screen class can implement more than one contract
 * with a single method for each.
 */
package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.AppDataBean;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.BlackUserData;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.entity.VisitorBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

public class ProfileViews {
    public interface ProfileLevelView extends ProfileView {
        /**
         * serviceId arrives as an int. Failures come through showCustomerServiceError, with a code
         * and a message, instead.
         */
        void showCustomerService(int serviceId);

        void showCustomerServiceError(int code, String msg);
    }

    public interface GiftWallView extends IView {
        void showGiftWall(List<ProfileGiftWallBean> list);
    }

    public interface AppDataView extends IView {
        void showAppData(AppDataBean bean);
    }

    /**
     * showCancelUserResult passes only an int, with no payload.
     */
    public interface ResultView extends IView {
        void showCancelUserResult(int type);

        void showSendCodeResult(Object data);
    }

    public interface UserDetailView extends IView {
        void showLoginResult(UserBean bean);

        void showSendCodeResult(Object data);

        /**
         * Unlike showSendCodeResult, this variant passes an int code alongside the data.
         */
        void showResultWithCode(Object data, int code);

        void showCountryCodes(List<CountryCodeBean> list);

        void showVerifyMobileResult(Object data);
    }

    public interface ProfileView extends IView {
        void showProfile(ProfileBean bean);
    }

    public interface VisitorView extends IView {
        void showVisitor(VisitorBean bean);

        void showCareResult(String type);
    }

    public interface FollowFanView extends IView {
        void showFollowFan(FollowFanBean bean);

        void showCareResult(String type);
    }

    /**
     * Adds follow and block callbacks to ProfileView; showBlockResult carries only a boolean.
     */
    public interface ProfileExtView extends ProfileView {
        void showCareResult(String type);

        void showBlockResult(boolean blocked);
    }

    public interface BlackListView extends IView {
        void showBlackList(BlackUserData data);
    }

    /**
     * Declares eight callbacks. showBuyAttireResult and showTip pass only a String message, while
     * the rest pass beans or lists.
     */
    public interface AttireView extends IView {
        void showAttireInit(AttirInitBean bean);

        void showFirstCharge(FirstChargeData bean);

        void showGiftInfo(GiftInfoBean bean);

        void showBuyAttireResult(String msg);

        void showDressUpList(List<DressUpListBean> list);

        void showTip(String msg);

        void showAttireTypes(List<AttireTypeBean> list);

        void showShopMallList(List<ShopMallListBean> list);
    }

    /**
     * Declares no methods of its own, so an implementer needs only what IView requires.
     */
    public interface EmptyView extends IView {
    }


}
