/*
 * Loads the data for the home screens and routes each result to one of five view fields: room
 * modes, banners, new-room and entry lists, activity, search, online users and the hall. Every
 * method builds one request, applies the inherited transformer(), subscribes with a
 * NewSubscriberCallBack and hands the subscription to addSubscription. Room modes and banners fan
 * out to both roomBannerView and homeBlockView, while the other loads each feed a single view.
 * Each callback null-checks its view, so once onDestroy clears all five fields, results and errors
 * are silently dropped.
 */
package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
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
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.voice.contact.HomeContract;

import java.util.List;

public class HomePresenter extends BasePresenter {
    private HomeContract.HomeActiveView activeView;
    /**
     * Fed by three search requests, each of which ends in its own method: showSearchResult,
     * showSearchContent or showSearchEmpty.
     */
    private HomeContract.HomeSearchView searchView;
    /**
     * Paired with homeBlockView: both receive room modes and banners, along with their errors.
     */
    private HomeContract.HomeRecommendView roomBannerView;
    /**
     * Fed by loadOnlineUsers, takeShot and loadHall, which all build their request through the
     * inherited getApi instead of calling RetrofitClient directly.
     */
    private HomeContract.HomeHallView hallView;
    /**
     * The only view fed by new-room recommendations and entry lists, and it also shares room modes
     * and banners.
     */
    private HomeContract.HomeRoomListView homeBlockView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // All five views are cleared before super.onDestroy, so any request still in flight finds
        // null in its callback and does nothing.
        activeView = null;
        searchView = null;
        roomBannerView = null;
        hallView = null;
        homeBlockView = null;
        super.onDestroy(owner);
    }

    public void loadRoomModes(int roomType) {
        // One ApiService call serves both views, so a single request updates both when both are
        // present.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getRoomTypeList(roomType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<RoomModes>>() {
                    // Delegates to a private helper of this anonymous callback, which fans the
                    // list out to both views.
                    @Override
                    protected void onSuccess(List<RoomModes> response) {
                        onRoomModesLoaded(response);
                    }

                    private void onRoomModesLoaded(List<RoomModes> response) {
                        // Each view is checked on its own; either, both or neither may be present,
                        // and each present view gets the same list reference.
                        if (roomBannerView != null) {
                            roomBannerView.showRecommendModes(response);
                        }
                        if (homeBlockView != null) {
                            homeBlockView.showRoomModes(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // The error is reported to each present view, so with both attached, one
                        // failure yields two onError calls.
                        if (roomBannerView != null) {
                            roomBannerView.onError(code, errorMessage);
                        }
                        if (homeBlockView != null) {
                            homeBlockView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadBanners() {
        // Unlike the other loads, this uses getService without the extra argument and passes the
        // string "1" to getBannerList.
        addSubscription(RetrofitClient.getInstance()
                .getService(ApiService.class)
                .getBannerList("1")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<VoiceBanner>() {
                    @Override
                    protected void onSuccess(VoiceBanner response) {
                        onBannersLoaded(response);
                    }

                    private void onBannersLoaded(VoiceBanner response) {
                        if (roomBannerView != null) {
                            // A null VoiceBanner becomes a null list rather than being
                            // dereferenced, so the view must accept null.
                            roomBannerView.showRecommendBanners(response == null ? null : response.getBannerList());
                        }
                        if (homeBlockView != null) {
                            // The same null mapping as above, applied separately for this view.
                            homeBlockView.showBanners(response == null ? null : response.getBannerList());
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // Banner errors go to both views, just like room-mode errors.
                        if (roomBannerView != null) {
                            roomBannerView.onError(code, errorMessage);
                        }
                        if (homeBlockView != null) {
                            homeBlockView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadNewRoomRecommend() {
        // Results go only to homeBlockView; roomBannerView is never told about this request, not
        // even on error.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getMuaNewRoomRecommend()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<MuaNewRoomRecommend>>() {
                    @Override
                    protected void onSuccess(List<MuaNewRoomRecommend> response) {
                        onNewRoomLoaded(response);
                    }

                    private void onNewRoomLoaded(List<MuaNewRoomRecommend> response) {
                        // A null or empty list is passed through unchanged; no filtering happens
                        // here.
                        if (homeBlockView != null) {
                            homeBlockView.showNewRoomRecommend(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (homeBlockView != null) {
                            homeBlockView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadKingKongEntries() {
        // Like loadNewRoomRecommend, this reports only to homeBlockView, so its errors share that
        // view's onError with room modes and banners.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getMuaRoomKingKong()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<MuaRoomKingKongBean>>() {
                    @Override
                    protected void onSuccess(List<MuaRoomKingKongBean> response) {
                        onKingKongLoaded(response);
                    }

                    private void onKingKongLoaded(List<MuaRoomKingKongBean> response) {
                        if (homeBlockView != null) {
                            homeBlockView.showKingKongEntries(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (homeBlockView != null) {
                            homeBlockView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The active list, CP images and home types all report to activeView, so an error from any one of
     * them reaches the same view.
     */
    public void loadActive() {
        // Each call starts a separate request, and results are shown in the order they arrive.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getActiveList()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<ActiveBean>() {
                    @Override
                    protected void onSuccess(ActiveBean response) {
                        onActiveLoaded(response);
                    }

                    private void onActiveLoaded(ActiveBean response) {
                        if (activeView != null) {
                            // The whole ActiveBean is passed on; none of its fields are read here.
                            activeView.showActive(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (activeView != null) {
                            activeView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadHomeSearch() {
        // Loads the search log; this result and searchContent's result go to different methods on
        // the same view.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getSearchlog()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<HomeSearchBean>() {
                    @Override
                    protected void onSuccess(HomeSearchBean response) {
                        onSearchLoaded(response);
                    }

                    private void onSearchLoaded(HomeSearchBean response) {
                        if (searchView != null) {
                            // The whole HomeSearchBean goes to showSearchResult; this method reads
                            // none of its fields.
                            searchView.showSearchResult(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // Search-log and content-search failures both land here, so the view
                        // cannot tell from this call alone which request failed.
                        if (searchView != null) {
                            searchView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The key and the mora flag are forwarded unchanged; the caller picks the flag.
     */
    public void searchContent(String key, int mora) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .doSearch(key, mora)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<HomeSearchContentBean>() {
                    @Override
                    protected void onSuccess(HomeSearchContentBean response) {
                        onSearchContentLoaded(response);
                    }

                    private void onSearchContentLoaded(HomeSearchContentBean response) {
                        if (searchView != null) {
                            // Delivered through showSearchContent, which is separate from the
                            // showSearchResult used for the search log.
                            searchView.showSearchContent(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (searchView != null) {
                            searchView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void clearSearchHistory() {
        // The view is switched to its empty state only after clearSearchlog succeeds, never ahead
        // of the response.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .clearSearchlog()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // The response body is ignored; success alone drives showSearchEmpty.
                        if (searchView != null) {
                            searchView.showSearchEmpty();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (searchView != null) {
                            // On failure showSearchEmpty is not called; only the error reaches the
                            // view.
                            searchView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadCpImages() {
        // The image list arrives as plain strings and is handed to showCpImages without checks, so
        // null or empty lists reach the view unchanged.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getCpImage()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> response) {
                        onCpImagesLoaded(response);
                    }

                    private void onCpImagesLoaded(List<String> response) {
                        if (activeView != null) {
                            activeView.showCpImages(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (activeView != null) {
                            activeView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadHomeTypes() {
        // Type-list results go to activeView rather than homeBlockView, alongside activity and CP
        // images.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getIndexListType()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<HomeTypeListBean>>() {
                    @Override
                    protected void onSuccess(List<HomeTypeListBean> response) {
                        onHomeTypesLoaded(response);
                    }

                    private void onHomeTypesLoaded(List<HomeTypeListBean> response) {
                        if (activeView != null) {
                            // A null list reaches showTypeList unchanged.
                            activeView.showTypeList(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (activeView != null) {
                            activeView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The sex argument is ignored; the request always sends "4", 1 and a page size of "20", so
     * only dataFrom and page vary.
     */
    public void loadOnlineUsers(String sex, String dataFrom, int page) {
        // The inherited getApi receives the same argument 1 that getServiceForUrl receives
        // elsewhere. Constants fill every slot except dataFrom and page; for example,
        // loadOnlineUsers("x", "a", 2) sends "4", 1, "a", 2, "20".
        addSubscription(getApi(ApiService.class, 1)
                .getMuaOnlineUserList("4", 1, dataFrom, page, "20")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OnLineUserBean>() {
                    @Override
                    protected void onSuccess(OnLineUserBean response) {
                        onOnlineUsersLoaded(response);
                    }

                    private void onOnlineUsersLoaded(OnLineUserBean response) {
                        if (hallView != null) {
                            // The bean for the requested page is passed as received; nothing here
                            // combines it with earlier pages.
                            hallView.showOnlineUser(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (hallView != null) {
                            hallView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Success carries no payload and only tells the hall view the shot was sent.
     */
    public void takeShot(String toUid) {
        // toUid is passed through unchecked, so a null or empty id goes straight into the request.
        addSubscription(getApi(ApiService.class, 1)
                .takeShot(toUid)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (hallView != null) {
                            hallView.showTakeShotDone();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (hallView != null) {
                            // Errors from online users, shots and hall loads all share
                            // hallView.onError.
                            hallView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * roomType and page are forwarded unchanged to the room list request; the result replaces the
     * hall list through showHallList.
     */
    public void loadHall(String roomType, int page) {
        addSubscription(getApi(ApiService.class, 1)
                .newRoomList(roomType, page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<HomeHallBean>() {
                    @Override
                    protected void onSuccess(HomeHallBean response) {
                        // The hall data is forwarded as received; roomType and page are not passed
                        // on to the view.
                        onHallLoaded(response);
                    }

                    private void onHallLoaded(HomeHallBean response) {
                        if (hallView != null) {
                            hallView.showHallList(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (hallView != null) {
                            // As with the other hall requests, a failure never calls showHallList.
                            hallView.onError(code, errorMessage);
                        }
                    }
                }));
    }
}
