/*
 * Sends each room-screen request to the server through ApiService and routes the reply to the
 * matching RoomContract view. The requests cover themes, settings, managers, rankings, boxes, red
 * packets and background images. Every public method builds one call, passes it through
 * compose(transformer()), subscribes a NewSubscriberCallBack and gives the result to
 * addSubscription from BasePresenter. On success the callback forwards the payload to one view
 * field; on failure it calls that view's onError with the code and message. The eight view fields
 * are the only state: onDestroy clears them, and every callback checks its field for null before
 * using it.
 */
package com.valletro.fq.voice.contact;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.entity.RoomManagers;
import com.valletro.fq.stub.entity.RoomSetBean;
import com.valletro.fq.stub.entity.RoomThemeBean;
import com.valletro.fq.stub.entity.UploadRoomBgImgBean;
import com.valletro.fq.stub.entity.redpacket.RedEnvelopePayBean;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveData;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.List;

public class RoomPresenterImpl extends BasePresenter {
    /**
     * Each request method reports to exactly one of these fields, and several methods share a
     * field: all box requests go to boxView, and five methods go to themeView.
     */
    private RoomContract.RoomManagerView managerView;
    private RoomContract.RoomThemeView themeView;
    private RoomContract.RoomRankView rankView;
    private RoomContract.RoomSetView roomSetView;
    private RoomContract.RoomBaseView baseView;
    private RoomContract.BoxView boxView;
    private RoomContract.RedEnvelopeView redEnvelopeView;
    private RoomContract.RedPacketReceiveView redPacketReceiveView;

    /**
     * Drops every view reference before the base teardown. A request still in flight then finds
     * its field null in both onSuccess and onError and does nothing, instead of calling into a
     * screen that is gone.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        themeView = null;
        roomSetView = null;
        managerView = null;
        rankView = null;
        boxView = null;
        redEnvelopeView = null;
        redPacketReceiveView = null;
        baseView = null;
        super.onDestroy(owner);
    }

    //房间主题
    public void loadRoomThemes(String roomId) {
        // Fetches the room's photo wall through getphotoWall and hands the list to showRoomThemes
        // as received, with no null or empty check here.
        addSubscription(getApi(ApiService.class, 1)
                .getphotoWall(roomId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<RoomThemeBean>>() {
                    @Override
                    protected void onSuccess(List<RoomThemeBean> roomThemeBeans) {
                        if (themeView != null) {
                            themeView.showRoomThemes(roomThemeBeans);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (themeView != null) {
                            themeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间设置
    public void loadRoomSet(String roomId) {
        // Fills the settings screen from getRoomInfo and passes the RoomSetBean to showRoomSet
        // unchanged; failures go to the same roomSetView.
        addSubscription(getApi(ApiService.class, 1)
                .getRoomInfo(roomId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RoomSetBean>() {
                    @Override
                    protected void onSuccess(RoomSetBean roomSetBean) {
                        if (roomSetView != null) {
                            roomSetView.showRoomSet(roomSetBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (roomSetView != null) {
                            roomSetView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间设置
    public void changeRoomSetting(String roomId, String token, int passwordType) {
        // Sends lockRoom with the room, token and passwordType. The reply is typed Object and
        // ignored, and success reports the caller's own passwordType: a call with 2 makes the view
        // receive onRoomSettingChanged(2), whatever the response body holds.
        addSubscription(getApi(ApiService.class, 1)
                .lockRoom(roomId, token, passwordType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (roomSetView != null) {
                            roomSetView.onRoomSettingChanged(passwordType);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (roomSetView != null) {
                            roomSetView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //关闭房间
    public void closeRoom(String roomId, String token) {
        // Calls saveRoom with the room id and token and discards the Object reply, so only success
        // or failure reaches the view. The two closeRoom overloads differ only in their second
        // parameter: a String token selects this one and an int selects the next.
        addSubscription(getApi(ApiService.class, 1)
                .saveRoom(roomId, token)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (roomSetView != null) {
                            roomSetView.onRoomClosed();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (roomSetView != null) {
                            roomSetView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Unlike the String overload, this one calls saveRoomWall with the passwordType and reports to
     * themeView. Success calls onRoomThemeEmpty, and the Object reply is discarded.
     */
    public void closeRoom(String roomId, int passwordType) {
        addSubscription(getApi(ApiService.class, 1)
                .saveRoomWall(roomId, passwordType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (themeView != null) {
                            themeView.onRoomThemeEmpty();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (themeView != null) {
                            themeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间管理员列表
    public void loadRoomManagers(String roomId) {
        // Delivers the whole manager list from managerList to showManagers. The add and remove
        // methods below each deliver one RoomManagers entry instead of a fresh list.
        addSubscription(getApi(ApiService.class, 1)
                .managerList(roomId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<RoomManagers>>() {
                    @Override
                    protected void onSuccess(List<RoomManagers> managerListBeans) {
                        if (managerView != null) {
                            managerView.showManagers(managerListBeans);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (managerView != null) {
                            managerView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间添加管理员
    public void addRoomManager(String roomId, String userId) {
        // Makes userId a manager of roomId through addManager and passes the single RoomManagers
        // that the server returns to showManager.
        addSubscription(getApi(ApiService.class, 1)
                .addManager(roomId, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RoomManagers>() {
                    @Override
                    protected void onSuccess(RoomManagers managerListBeans) {
                        if (managerView != null) {
                            managerView.showManager(managerListBeans);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (managerView != null) {
                            managerView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间移除管理员
    public void removeRoomManager(String roomId, String userId) {
        // Calls removeManager; the RoomManagers that comes back goes to showBlockedManager, not
        // showManager.
        addSubscription(getApi(ApiService.class, 1)
                .removeManager(roomId, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RoomManagers>() {
                    @Override
                    protected void onSuccess(RoomManagers managerListBeans) {
                        if (managerView != null) {
                            managerView.showBlockedManager(managerListBeans);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (managerView != null) {
                            managerView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //搜索房间屏蔽用户列表
    public void loadBlockedManagers(String roomId, String key) {
        // Searches the room with key through getSearchManager and sends the matching list to
        // showBlockedManagers. key is passed as given, with no trimming or empty check here.
        addSubscription(getApi(ApiService.class, 1)
                .getSearchManager(roomId, key)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<RoomManagers>>() {
                    @Override
                    protected void onSuccess(List<RoomManagers> managerListBeans) {
                        if (managerView != null) {
                            managerView.showBlockedManagers(managerListBeans);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (managerView != null) {
                            managerView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间排行
    public void loadRoomRank(String roomId, String rtype, String week) {
        // Requests the ranking through chartsList. rtype and week are Strings forwarded unparsed,
        // so no check is made on them here.
        addSubscription(getApi(ApiService.class, 1)
                .chartsList(roomId, rtype, week)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RoomRank>() {
                    @Override
                    protected void onSuccess(RoomRank rank) {
                        if (rankView != null) {
                            rankView.showRoomRank(rank);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (rankView != null) {
                            rankView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * breakBox takes its arguments in the order (i, counts, id), so the id passed first here is
     * sent last. The returned gift list goes to showBoxGiftResults.
     */
    public void loadBoxGiftResults(String id, int i, int counts) {
        addSubscription(getApi(ApiService.class, 1)
                .breakBox(i, counts, id)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<BoxGiftResultsBean>>() {
                    @Override
                    protected void onSuccess(List<BoxGiftResultsBean> boxGiftResultsBean) {
                        if (boxView != null) {
                            boxView.showBoxGiftResults(boxGiftResultsBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (boxView != null) {
                            boxView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Forwards the int argument to getBoxInit as is and passes the OpenBoxInitBean to
     * showOpenBoxInit.
     */
    public void loadOpenBoxInit(int i) {
        addSubscription(getApi(ApiService.class, 1)
                .getBoxInit(i)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OpenBoxInitBean>() {
                    @Override
                    protected void onSuccess(OpenBoxInitBean boxGiftInitBean) {
                        if (boxView != null) {
                            boxView.showOpenBoxInit(boxGiftInitBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (boxView != null) {
                            boxView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Takes no arguments; the BoxRankBean from getRankBoxList goes to showBoxRank.
     */
    public void loadBoxRank() {
        addSubscription(getApi(ApiService.class, 1)
                .getRankBoxList()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<BoxRankBean>() {
                    @Override
                    protected void onSuccess(BoxRankBean boxRankBean) {
                        if (boxView != null) {
                            boxView.showBoxRank(boxRankBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (boxView != null) {
                            boxView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Pairs getBoxIntroduce with showBoxJackPot, while loadBoxRules below pairs getBoxGiftPool
     * with showBoxRules. Keep this pairing in mind when changing either method.
     */
    public void loadBoxJackPot() {
        addSubscription(getApi(ApiService.class, 1)
                .getBoxIntroduce()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<BoxJackPotBean>() {
                    @Override
                    protected void onSuccess(BoxJackPotBean boxJackPotRuleBean) {
                        if (boxView != null) {
                            boxView.showBoxJackPot(boxJackPotRuleBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (boxView != null) {
                            boxView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    public void loadBoxRules() {
        addSubscription(getApi(ApiService.class, 1)
                .getBoxGiftPool()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<BoxRulesBean>() {
                    @Override
                    protected void onSuccess(BoxRulesBean boxRulesBean) {
                        if (boxView != null) {
                            boxView.showBoxRules(boxRulesBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (boxView != null) {
                            boxView.onError(errorCode, msg);
                        }
                    }
                }));
    }


    /**
     * This method and the ones after it, except loadOssConfig, get the service from
     * RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1) instead of getApi, with
     * the same second argument. All five values go to sendRedPackets in the order received;
     * originalMoney stays a String, so no parsing or range check happens here.
     */
    public void sendRedEnvelope(String chatRoomId,
                                String redPacketType,
                                String originalMoney,
                                String warnTxt,
                                int amountType) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .sendRedPackets(chatRoomId, redPacketType, originalMoney, warnTxt, amountType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RedEnvelopePayBean>() {
                    @Override
                    protected void onSuccess(RedEnvelopePayBean payBean) {
                        if (redEnvelopeView != null) {
                            redEnvelopeView.showRedEnvelopePaid(payBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (redEnvelopeView != null) {
                            redEnvelopeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Shares redEnvelopeView with sendRedEnvelope. The RedPacketData from getRedPacketInit goes to
     * showRedPacketData, and an error from either request reaches the same onError.
     */
    public void loadRedPacketData() {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getRedPacketInit().compose(transformer())
                .subscribe(new NewSubscriberCallBack<RedPacketData>() {
                    @Override
                    protected void onSuccess(RedPacketData data) {
                        if (redEnvelopeView != null) {
                            redEnvelopeView.showRedPacketData(data);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (redEnvelopeView != null) {
                            redEnvelopeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    //房间抢红包
    public void receiveRedPacket(String chatRoomId, String redPacketId) {
        // The endpoint takes redPacketId first and chatRoomId second, the reverse of this method's
        // parameters. The swap is done here, so callers pass the room first.
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .receiveRedPacket(redPacketId, chatRoomId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<RedPacketReceiveData>() {
                    @Override
                    protected void onSuccess(RedPacketReceiveData data) {
                        if (redPacketReceiveView != null) {
                            redPacketReceiveView.showRedPacketReceived(data);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (redPacketReceiveView != null) {
                            redPacketReceiveView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Calls careusergroup with a fixed first argument of 1 and the list turned into text by
     * toString(). For an ArrayList holding "a" and "b" that sends "[a, b]". A null list throws
     * NullPointerException before any request is built. Success calls onRedPacketEmpty on
     * redPacketReceiveView and discards the Object reply.
     */
    public void sendRoomMessage(List<String> group) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .careusergroup(1, group.toString())
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (redPacketReceiveView != null) {
                            redPacketReceiveView.onRedPacketEmpty();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (redPacketReceiveView != null) {
                            redPacketReceiveView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * The only method that uses getService(ApiService.class) without the second argument. filePath
     * is not sent to the server; the callback keeps it and hands it back unchanged with the
     * fetched OSSConfigBean, so the view gets the config and its file list in one call.
     */
    public void loadOssConfig(List<String> filePath) {
        addSubscription(RetrofitClient.getInstance()
                .getService(ApiService.class)
                .getTokenForOSS()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean ossConfigBean) {
                        if (themeView != null) {
                            themeView.showOssConfig(ossConfigBean, filePath);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (themeView != null) {
                            themeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Sends only the roomId and fileName strings to uploadRoomBgImg. The UploadRoomBgImgBean reply
     * goes to showUploadResult.
     */
    public void uploadRoomBgImg(String roomId, String fileName) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .uploadRoomBgImg(roomId, fileName)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UploadRoomBgImgBean>() {
                    @Override
                    protected void onSuccess(UploadRoomBgImgBean uploadRoomBgImgBean) {
                        if (themeView != null) {
                            themeView.showUploadResult(uploadRoomBgImgBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (themeView != null) {
                            themeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

    /**
     * Calls deletePhoto with id and fileName and passes its String reply to showRoomBgImgUrl, with
     * no check for null or empty.
     */
    public void loadRoomBgImgUrl(String id, String fileName) {
        addSubscription(RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .deletePhoto(id, fileName)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (themeView != null) {
                            themeView.showRoomBgImgUrl(s);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (themeView != null) {
                            themeView.onError(errorCode, msg);
                        }
                    }
                }));
    }

}
