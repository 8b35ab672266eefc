package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.entity.HomeCreatRoomBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.contact.MusicContract;

import java.util.List;

/**
 * Presenter for room settings, covering the blacklist, room creation and music; its three views
 * are optional and are cleared on destroy.
 */
public class RoomSettingPresenter extends BasePresenter {
    private MusicContract.BlacklistView blacklistView;
    private MusicContract.RoomCreateView roomSettingView;
    private MusicContract.MusicView musicView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Views are nulled before the base teardown, so pending responses are dropped rather than
        // delivered to a dead screen.
        blacklistView = null;
        roomSettingView = null;
        musicView = null;
        super.onDestroy(owner);
    }

    public void loadBlacklist(String content, int index, int pageModes) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getBlackList(content, index, pageModes)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<BlacklistBean>() {
                    @Override
                    protected void onSuccess(BlacklistBean response) {
                        onBlacklistLoaded(response);
                    }

                    private void onBlacklistLoaded(BlacklistBean response) {
                        if (blacklistView != null) {
                            blacklistView.showBlacklistItem(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadCreateRoomInfo() {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getNewTagList()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<HomeCreatRoomBean>() {
                    @Override
                    protected void onSuccess(HomeCreatRoomBean response) {
                        onCreatedRoomLoaded(response);
                    }

                    private void onCreatedRoomLoaded(HomeCreatRoomBean response) {
                        if (roomSettingView != null) {
                            roomSettingView.showCreatedRoom(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (roomSettingView != null) {
                            roomSettingView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The string the server returns on success is passed to showCreateError, so the view treats
     * that text as the message to show.
     */
    public void updateRoomField(String content, String tag) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .createRoomWithType(content, tag)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        onRoomFieldUpdated(response);
                    }

                    private void onRoomFieldUpdated(String response) {
                        if (roomSettingView != null) {
                            roomSettingView.showCreateError(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (roomSettingView != null) {
                            roomSettingView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Despite the method name, this calls deleteBlackUser with both arguments, and on success it
     * reports to the blacklist view.
     */
    public void setRoomAdmin(String adminName, String adminDesc) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .delBlackUser(adminName, adminDesc)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            blacklistView.onBlacklistEmpty();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Despite the method name, this calls addBlackUser; the long argument is forwarded as given.
     */
    public void setRoomTimeLimit(String kindEnd, String pageNo, long totalNum) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .addBlackUser(kindEnd, pageNo, totalNum)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            blacklistView.onBlacklistEmpty();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Calls banUser and signals onBlacklistUpdated instead of onBlacklistEmpty, so the view can
     * tell a ban apart from an add or remove.
     */
    public void setRoomTimeLimitWithType(String type, String kindEnd, long pageNo, int totalNum) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .estoppel(type, kindEnd, pageNo, totalNum)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            blacklistView.onBlacklistUpdated();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadBlacklistUsers(String kindEnd, String keyword) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getNickName(kindEnd, keyword)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<BlacklistBean.ListBean>>() {
                    @Override
                    protected void onSuccess(List<BlacklistBean.ListBean> response) {
                        onBlacklistUsersLoaded(response);
                    }

                    private void onBlacklistUsersLoaded(List<BlacklistBean.ListBean> response) {
                        if (blacklistView != null) {
                            blacklistView.showBlacklist(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    // pge_no is not sent; the logged-in user's id is used instead
    public void loadMusicPage(String pge_no, int kind_end) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getMusicSort(UserManager.getUser().getUid(), kind_end)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean response) {
                        onMusicPageLoaded(response);
                    }

                    private void onMusicPageLoaded(MusicAllBean response) {
                        if (musicView != null) {
                            musicView.showMusic(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * pge_no is not sent; the request is keyed only by the current user's id, and the result is a
     * list rather than a single page.
     */
    public void loadMusicFavorites(String pge_no) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getLikeList(UserManager.getUser().getUid())
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<MusicAllBean>>() {
                    @Override
                    protected void onSuccess(List<MusicAllBean> response) {
                        onMusicFavoritesLoaded(response);
                    }

                    private void onMusicFavoritesLoaded(List<MusicAllBean> response) {
                        if (musicView != null) {
                            musicView.showMusicList(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * pge_no is not sent; the current user's id, kind_end and el form a searchMusic request, and
     * the result goes to showMusicDetail.
     */
    public void addMusic(String pge_no, int kind_end, String el) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .searchMusic(UserManager.getUser().getUid(), kind_end, el)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean response) {
                        onMusicAdded(response);
                    }

                    private void onMusicAdded(MusicAllBean response) {
                        if (musicView != null) {
                            musicView.showMusicDetail(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * musicMode is not sent to the server; it is captured only so the view receives it through
     * onMusicChanged once addMusic succeeds.
     */
    public void setRoomMusicMode(String roomId, int musicMode, String musicId) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .addMusic(roomId, musicId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (musicView != null) {
                            musicView.onMusicChanged(musicMode);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * musicOrder is not sent; deleteMusic receives roomId and roomPassword, and musicOrder is
     * echoed to the view through onMusicRemoved.
     */
    public void setRoomMusicOrder(String roomId, int musicOrder, String roomPassword) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .delMusic(roomId, roomPassword)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (musicView != null) {
                            musicView.onMusicRemoved(musicOrder);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }
}
