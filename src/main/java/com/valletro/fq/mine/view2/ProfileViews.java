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

/**
 * View contracts for profile screens; some extend ProfileView, so those screens also get
 * showProfile.
 */
public class ProfileViews {
    /**
     * Extends ProfileView, which is declared further down; order inside the class does not matter
     * in Java.
     */
    public interface ProfileLevelView extends ProfileView {
        void showLevel(int num);

        void showLevelWithName(int level, String name);
    }

    public interface GiftWallView extends IView {
        void showGiftWall(List<ProfileGiftWallBean> list);
    }

    public interface AppDataView extends IView {
        void showAppData(AppDataBean bean);
    }

    /**
     * showCode passes only an int, with no payload.
     */
    public interface ResultView extends IView {
        void showCode(int id);

        void showResult(Object data);
    }

    /**
     * showResultWithCode carries a code as well, so one callback can tell several requests apart.
     */
    public interface UserDetailView extends IView {
        void showUserDetail(UserBean bean);

        void showResult(Object data);

        void showResultWithCode(Object data, int code);

        void showCountryCodes(List<CountryCodeBean> list);

        void showSaveResult(Object data);
    }

    public interface ProfileView extends IView {
        void showProfile(ProfileBean bean);
    }

    public interface VisitorView extends IView {
        void showVisitor(VisitorBean bean);

        void showMessage(String msg);
    }

    public interface FollowFanView extends IView {
        void showFollowFan(FollowFanBean bean);

        void showMessage(String msg);
    }

    /**
     * Adds message and flag callbacks to ProfileView; showFlag carries only a boolean.
     */
    public interface ProfileExtView extends ProfileView {
        void showMessage(String msg);

        void showFlag(boolean flag);
    }

    public interface BlackListView extends IView {
        void showBlackList(BlackUserData data);
    }

    /**
     * A wide contract: a presenter driving this view may call any of these, so every one needs an
     * implementation.
     */
    public interface AttireView extends IView {
        void showAttireInit(AttirInitBean bean);

        void showFirstCharge(FirstChargeData bean);

        void showGiftInfo(GiftInfoBean bean);

        void showMessage(String msg);

        void showDressUpList(List<DressUpListBean> list);

        void showTip(String msg);

        void showAttireTypes(List<AttireTypeBean> list);

        void showShopMallList(List<ShopMallListBean> list);
    }

    /**
     * Has no methods of its own, for screens whose presenter needs only the base view.
     */
    public interface EmptyView extends IView {
    }


}
