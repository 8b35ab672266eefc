/*
 * Drives a room's settings screens through ApiService requests: black-list and mute actions, the
 * room creation flow and the music library. Each request reports to one of three view fields.
 * Every method applies the inherited transformer(), subscribes with a NewSubscriberCallBack and
 * registers the subscription through addSubscription, and callbacks null-check their view so that
 * results arriving after onDestroy are dropped. The music list, favorites and search requests read
 * the current user id from UserManager at call time. The add-music and remove-music calls echo the
 * caller's list position back to the view on success.
 */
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

public class RoomSettingPresenter extends BasePresenter {
    /**
     * Shared by black-list loading, user search, add, remove and mute, so all of their errors
     * reach the same onError.
     */
    private MusicContract.BlacklistView blacklistView;
    /**
     * Serves both the tag data for room creation and the creation result.
     */
    private MusicContract.RoomCreateView roomSettingView;
    /**
     * Receives the music page, favorites, search results and add or remove confirmations.
     */
    private MusicContract.MusicView musicView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // All three views are nulled before super.onDestroy, so late callbacks become no-ops.
        blacklistView = null;
        roomSettingView = null;
        musicView = null;
        super.onDestroy(owner);
    }

    public void loadBlacklist(String roomId, int page, int type) {
        // roomId, page and type are forwarded as given; nothing here checks their range, so a page
        // of 0 or a negative page reaches getBlackList unchanged.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getBlackList(roomId, page, type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<BlacklistBean>() {
                    // The result goes to a private helper inside this callback, which is the only
                    // place showBlacklistItem is called.
                    @Override
                    protected void onSuccess(BlacklistBean response) {
                        onBlacklistLoaded(response);
                    }

                    private void onBlacklistLoaded(BlacklistBean response) {
                        if (blacklistView != null) {
                            // The full BlacklistBean goes to showBlacklistItem, while
                            // loadBlacklistUsers delivers only a list of its inner ListBean to
                            // showBlacklist.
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
        // Takes no arguments; the tag data for creating a room comes from getNewTagList.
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
                            // showCreatedRoom receives the tag data here, whereas createRoom's
                            // result goes to showRoomCreated; the similar names carry different
                            // payloads.
                            roomSettingView.showCreatedRoom(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // Tag-list failures and creation failures both arrive at
                        // roomSettingView.onError.
                        if (roomSettingView != null) {
                            roomSettingView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The string the server returns on success is passed to showRoomCreated, so the view treats
     * that text as the new room's id.
     */
    public void createRoom(String roomType, String roomName) {
        // roomType and roomName are sent unchecked, so an empty name is left for the server to
        // judge.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .createRoomWithType(roomType, roomName)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        onRoomCreated(response);
                    }

                    private void onRoomCreated(String response) {
                        if (roomSettingView != null) {
                            roomSettingView.showRoomCreated(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (roomSettingView != null) {
                            // A failed creation reports only the error; showRoomCreated is not
                            // called.
                            roomSettingView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Calls delBlackUser with both arguments, and on success it reports to the blacklist view.
     */
    public void delBlackUser(String roomId, String userId) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .delBlackUser(roomId, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            // Success carries no details; the view only learns that some
                            // black-list entry changed, not which user.
                            blacklistView.onBlackUserChanged();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            // A failed removal leaves onBlackUserChanged uncalled; only the error
                            // is reported.
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Calls addBlackUser; the long argument is forwarded as given.
     */
    public void addBlackUser(String roomId, String userId, long longtime) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .addBlackUser(roomId, userId, longtime)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            // This is the same signal as delBlackUser, so the view cannot tell an
                            // add from a remove by this call alone.
                            blacklistView.onBlackUserChanged();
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
     * Calls estoppel and signals onEstoppelChanged instead of onBlackUserChanged, so the view can
     * tell a mute apart from a black-list add or remove.
     */
    public void estoppel(String roomId, String userId, long longtime, int type) {
        // longtime and type are forwarded unchanged alongside the room and user ids.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .estoppel(roomId, userId, longtime, type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (blacklistView != null) {
                            blacklistView.onEstoppelChanged();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (blacklistView != null) {
                            // Mute failures share blacklistView.onError with the black-list
                            // requests.
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadBlacklistUsers(String roomId, String keyword) {
        // keyword is forwarded unchanged; a null or empty keyword is not handled specially here.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .findBlackUser(roomId, keyword)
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
                            // Search failures reach the same onError as the other black-list
                            // requests.
                            blacklistView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    // roomId is not sent; the logged-in user's id is used instead
    public void loadMusicPage(String roomId, int page) {
        // getUser() is called when this method runs, so a null user throws here, before any
        // request is made or onError is reached.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getMusicList(UserManager.getUser().getUid(), page)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean response) {
                        onMusicPageLoaded(response);
                    }

                    private void onMusicPageLoaded(MusicAllBean response) {
                        if (musicView != null) {
                            // The MusicAllBean for the page is passed whole; page is not echoed to
                            // the view.
                            musicView.showMusic(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            // Errors from every music request reach this one onError.
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * roomId is not sent; the request is keyed only by the current user's id, and the result is a
     * list rather than a single page.
     */
    public void loadMusicFavorites(String roomId) {
        // As in loadMusicPage, the uid is read synchronously, so the request uses whichever user
        // is current at call time.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getLikeList(UserManager.getUser().getUid())
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<MusicAllBean>>() {
                    @Override
                    protected void onSuccess(List<MusicAllBean> response) {
                        // The whole list is passed on; an empty list reaches showMusicList as it
                        // is.
                        onMusicFavoritesLoaded(response);
                    }

                    private void onMusicFavoritesLoaded(List<MusicAllBean> response) {
                        if (musicView != null) {
                            // Favorites go to showMusicList, which is separate from the showMusic
                            // used for paged results.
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
     * roomId is not sent; the current user's id, page and search form a searchMusic request, and
     * the result goes to showSearchMusic.
     */
    public void searchMusic(String roomId, int page, String search) {
        // page and search are sent unchanged; for example, searchMusic(r, 2, "rain") sends the
        // current uid, 2 and "rain".
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .searchMusic(UserManager.getUser().getUid(), page, search)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean response) {
                        onMusicSearched(response);
                    }

                    private void onMusicSearched(MusicAllBean response) {
                        if (musicView != null) {
                            // Search results use showSearchMusic, so the view can keep them apart
                            // from the paged list.
                            musicView.showSearchMusic(response);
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
     * position is not sent to the server; it is captured only so the view receives it through
     * onMusicAdded once addMusic succeeds.
     */
    public void addMusic(String musicId, int position, String userId) {
        // userId comes from the caller here, unlike the list and search calls, which read it from
        // UserManager.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .addMusic(musicId, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (musicView != null) {
                            // position is the value given to this call, so overlapping adds each
                            // report their own index.
                            musicView.onMusicAdded(position);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (musicView != null) {
                            // On failure position is not reported, so the view gets no index for
                            // the failed row.
                            musicView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * position is not sent; delMusic receives musicId and userId, and position is echoed to the
     * view through onMusicRemoved.
     */
    public void delMusic(String musicId, int position, String userId) {
        // As in addMusic, the userId parameter is sent rather than the UserManager uid.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .delMusic(musicId, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (musicView != null) {
                            // Echoes this call's position; the presenter does not check that it is
                            // still a valid index in the view's list.
                            musicView.onMusicRemoved(position);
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
