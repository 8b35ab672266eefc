/*
 * Declares the callbacks that each home screen implements to receive loaded data, one nested
 * interface per screen, each extending IView. The outer class holds no state or logic of its own;
 * callers push results into a screen by calling these methods.
 */
package com.valletro.fq.voice.contact;

import com.valletro.fq.stub.entity.ActiveBean;
import com.valletro.fq.stub.entity.HomeHallBean;
import com.valletro.fq.stub.entity.HomeSearchBean;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.entity.MuaNewRoomRecommend;
import com.valletro.fq.stub.entity.MuaRoomKingKongBean;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

public class HomeContract {

    /**
     * Active screen data comes in three separate callbacks: the active bean, the CP image list and
     * the type list.
     */
    public interface HomeActiveView extends IView {
        void showActive(ActiveBean data);

        void showCpImages(List<String> data);

        void showTypeList(List<HomeTypeListBean> data);
    }


    /**
     * showTakeShotDone is a separate callback: takeShot carries no payload.
     */
    public interface HomeHallView extends IView {

        void showHallList(HomeHallBean hallList);

        void showTakeShotDone();

        void showOnlineUser(OnLineUserBean onLineUserBean);
    }

    /**
     * Uses the same banner and RoomModes types as HomeRoomListView, but through its own methods.
     */
    public interface HomeRecommendView extends IView {
        void showRecommendBanners(List<VoiceBanner.BannerListBean> homeRecommendList);

        void showRecommendModes(List<RoomModes> resultListBeans);
    }

    /**
     * Receives four kinds of data, each list through its own call.
     */
    public interface HomeRoomListView extends IView {
        void showRoomModes(List<RoomModes> roomModes);

        void showBanners(List<VoiceBanner.BannerListBean> bannerListBeans);

        void showKingKongEntries(List<MuaRoomKingKongBean> kingKongBeanList);

        void showNewRoomRecommend(List<MuaNewRoomRecommend> newRoomRecommendBeanList);
    }

    /**
     * Reports one of three outcomes: a result bean, a content bean, or showSearchEmpty, which has
     * no payload.
     */
    public interface HomeSearchView extends IView {
        void showSearchResult(HomeSearchBean searchResultBeanList);

        void showSearchContent(HomeSearchContentBean searchResultBeanList);

        void showSearchEmpty();
    }
}
