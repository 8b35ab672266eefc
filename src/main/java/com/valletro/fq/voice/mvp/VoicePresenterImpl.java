/*
 * Sends four room requests: load own rooms, remove a room manager, load a page of followed rooms,
 * and unfollow a room. Each request is piped through transformer() and registered with
 * addSubscription. Success and failure handlers check their view for null before calling it, and
 * onDestroy nulls both views, so late responses are ignored. Failures carry a fixed code per
 * request (0, 1, 2 or 3) instead of the server's errorCode, which lets a view sharing onError tell
 * them apart. Only the message text is forwarded as received.
 */
package com.valletro.fq.voice.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.utils.TokenUtils;

/**
 * Serves two views: roomsView receives own-room and remove-manager results, and roomListView
 * receives the followed-room pages and unfollow results.
 */
public class VoicePresenterImpl extends BasePresenter {
    private RoomListContract.RoomActionView roomsView;
    private RoomListContract.MineRoomsView roomListView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both views are cleared before super.onDestroy so in-flight callbacks hit the null checks
        // rather than a destroyed view.
        this.roomsView = null;
        this.roomListView = null;
        super.onDestroy(owner);
    }

    public void loadMineRooms() {
        addSubscription(
                getApi(ApiService.class)
                        .getMyRoom(TokenUtils.getSignature())
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<MineRooms>() {
                            @Override
                            protected void onSuccess(MineRooms result) {
                                deliverRooms(result);
                            }

                            protected void deliverRooms(MineRooms mineRooms) {
                                if (roomsView != null) {
                                    roomsView.onRoomsLoaded(mineRooms);
                                }
                            }
                            
                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                if (roomsView != null) {
                                    // The incoming errorCode is discarded; 0 marks a failed
                                    // own-rooms load.
                                    roomsView.onError(0, errorMsg);
                                }
                            }
                        })
        );
    }

    public void removeRoomManager(String roomId, String userId) {
        addSubscription(
                getApi(ApiService.class)
                        .removeRoomManager(roomId, userId, TokenUtils.getSignatureWithSuffix(roomId + userId))
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<String>() {
                            @Override
                            protected void onSuccess(String result) {
                                // The server's response string is passed on, but deliverRoomAction
                                // ignores it.
                                deliverRoomAction(result);
                            }

                            protected void deliverRoomAction(String data) {
                                if (roomsView != null) {
                                    // The view receives the roomId passed in, not the server's
                                    // response string.
                                    roomsView.onRoomActionDone(roomId);
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                if (roomsView != null) {
                                    // Code 1 marks a failed manager removal, whatever the server
                                    // returned.
                                    roomsView.onError(1, errorMsg);
                                }
                            }
                        })
        );
    }

    /**
     * Fetches a single page only; the presenter keeps no page counter, so the caller tracks and
     * supplies the page.
     */
    public void loadFollowRooms(int page) {
        addSubscription(
                getApi(ApiService.class, 1)
                        .getFollowList("" + page)
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<MineRooms>() {
                            @Override
                            protected void onSuccess(MineRooms result) {
                                deliverRooms(result);
                            }

                            protected void deliverRooms(MineRooms mineRooms) {
                                if (roomListView != null) {
                                    roomListView.onRoomsLoaded(mineRooms);
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                if (roomListView != null) {
                                    // Code 2 marks a failed followed-rooms load.
                                    roomListView.onError(2, errorMsg);
                                }
                            }
                        })
        );
    }

    public void removeAttentionRoom(String roomId) {
        addSubscription(
                getApi(ApiService.class, 1)
                        .removeattentionroom(roomId)
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<String>() {
                            @Override
                            protected void onSuccess(String result) {
                                deliverRoomAction(result);
                            }

                            protected void deliverRoomAction(String data) {
                                if (roomListView != null) {
                                    // Concatenating with "" reports the captured roomId as a
                                    // string, so a null roomId would arrive as the text "null".
                                    roomListView.onRoomActionDone("" + roomId);
                                }
                            }

                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                if (roomListView != null) {
                                    // Code 3 marks a failed unfollow.
                                    roomListView.onError(3, errorMsg);
                                }
                            }
                        })
        );
    }
}
