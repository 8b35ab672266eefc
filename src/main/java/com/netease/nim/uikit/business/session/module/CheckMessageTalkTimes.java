/*
 * Decides how one outgoing peer-to-peer IM message is delivered, using server-side send counts and
 * facts cached about the target user, and tracks "folded" conversations. userInfo and
 * searchFormUserMsg fill the shared fields (target uid, guild flag, relation flag, whether the
 * target has written to us). getTalkTimes then fetches send counts, lets checkTalkTimes choose an
 * option type and sends through the container's proxy with push, unread and remote-extension
 * settings adjusted. For normal sends, sendMessage consults the outer user list loaded by
 * getOutFoldMessageUserList and the server fold status to tag the message with isFold. Other
 * methods read that tag back from received messages and keep in-memory lists of folded messages
 * and contacts, ordered by stick-top state and then recency.
 */
package com.netease.nim.uikit.business.session.module;

import android.text.TextUtils;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.AddTalkTimesBean;
import com.valletro.fq.stub.entity.GetTalkTimesBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckMessageTalkTimes {
    /**
     * The single shared instance, created lazily by getInstance; every caller works on the same
     * cached user facts and fold lists.
     */
    private static CheckMessageTalkTimes mCheckMessageTalkTimes;

    /**
     * Log tag used by every log line in this class.
     */
    private String TAG = CheckMessageTalkTimes.class.getSimpleName();

    /**
     * query 协议里远程扩充，是否被标记为折叠消息
     */
    public static final String REMOTE_EXT_ISFOLD = "isFold"; // 是否折叠消息

    /**
     * The uid whose profile was last loaded by userInfo; checkTalkTimes only trusts isLaborUnion
     * and isAttention when its argument equals this value.
     */
    private String toUserID;
    private boolean isLaborUnion; // 是否是公会成员
    private boolean isAttention; // 是否是我的粉丝
    /**
     * Reset to false at the start of each searchFormUserMsg and set to true later from an
     * asynchronous callback, so a check made before that callback returns still sees false.
     */
    private boolean isHaveInMessage; // 是否回复过消息

    // 折叠消息，外部名单列表，这个列表内的人的消息，放到折叠消息里面
    private List<Integer> foldOutUserList;
    // 折叠消息消息列表
    private List<IMMessage> mFoldMsgList;
    // 折叠消息发起人
    private List<RecentContact> mFoldRecentContastsList;

    private CheckMessageTalkTimes() {

    }

    /**
     * The second null check inside the lock keeps two threads that both saw null outside it from
     * each creating an instance.
     */
    public static CheckMessageTalkTimes getInstance() {
        if (mCheckMessageTalkTimes == null) {
            synchronized (CheckMessageTalkTimes.class) {
                if (mCheckMessageTalkTimes == null) {
                    mCheckMessageTalkTimes = new CheckMessageTalkTimes();
                }
                return mCheckMessageTalkTimes;
            }
        }
        return mCheckMessageTalkTimes;
    }


    /**
     * Loads the target's profile and caches the guild and relation flags for checkTalkTimes. An
     * empty uid makes no request. On error nothing changes, so toUserID keeps its old value;
     * checkTalkTimes then sees no uid match for the new target and skips both profile-based
     * checks.
     */
    public void userInfo(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the fields are written on the main thread.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getUserInfo(uid, TokenUtils.getSignatureWithSuffix(uid), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    @Override
                    protected void onSuccess(ProfileBean profileBean) {
                        // toUserID is set only on success, together with the flags, so the uid and
                        // the flags always come from the same profile.
                        setToUserID(uid);
                        // A guild id above zero marks the target as a guild member, e.g. 12 gives
                        // true and 0 gives false.
                        if (profileBean.getUser_info().getGuild_id() > 0) {
                            setLaborUnion(true);
                        } else {
                            setLaborUnion(false);
                        }

                        // Relation types "3" and "4" both set the attention flag; any other type
                        // clears it.
                        if (profileBean.getUser_info().getType().equals("3") || profileBean.getUser_info().getType().equals("4")) {
                            setAttention(true);
                        } else {
                            setAttention(false);
                        }

                        com.valletro.fq.core.utils.LogUtils.debug(new Object[]{TAG, "UID:" + getToUserID() + "    公会成员："
                                + isLaborUnion()});
                        com.valletro.fq.core.utils.LogUtils.debug(new Object[]{TAG, "UID:" + getToUserID() + "    我跟对方的关系："
                                + profileBean.getUser_info().getType()});
                    }

                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
    }


    /********************************TALK TIMES START*************************************/
    public interface SendMessageOptType {
        String SEND = "SEND"; // 发送消息
        String NOTSEND = "NOTSEND"; // 直接抛弃消息
        String LIME = "LIME"; // 限制发送
        String TIP = "TIP"; // 如遇广告骚扰，举报给在线客服，核实后将获得头像框资奖励。
    }

    // 折叠状态查询结果的回调
    interface IFoldStatusCallBack {
        /**
         * getFoldStatus passes true when the server answers "true", answers empty, or the request
         * fails; any other answer gives false.
         */
        void isInFoldMsgList(boolean isInFoldMsgList);
    }

    // 消息发送结果的回调
    public interface SendMessageOptCallBack {
        /**
         * Receives true when the container's proxy accepted the message and false when it refused
         * it or the count request failed.
         */
        void isSendResult(boolean isSendResult);
    }

    // 是否回复过消息
    public void searchFormUserMsg(String toUid) {
        // The flag is cleared before any lookup, so a target with no recent contact or no stored
        // last message ends with false.
        setHaveInMessage(false);
        RecentContact serachRecent = NIMClient.getService(MsgService.class).queryRecentContact(toUid, SessionTypeEnum.P2P);
        if (serachRecent == null) {
            return;
        }

        List<String> uuids = new ArrayList<>(1);
        // The recent contact only holds the id of its latest message, so that message is loaded by
        // uuid to act as the anchor for the history query.
        uuids.add(serachRecent.getRecentMessageId());

        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messageList == null || messageList.size() < 1) {
            return;
        }
        IMMessage imMessage = messageList.get(0);
        // Asks for up to 30 messages older than the anchor; the result arrives later through the
        // callback.
        NIMClient.getService(MsgService.class).queryMessageListEx(imMessage, QueryDirectionEnum.QUERY_OLD, 30, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                if (imMessages != null) {
                    com.valletro.fq.core.utils.LogUtils.debug(new Object[]{TAG, "searchFormUserMsg imMessages is not null!!"});
                    if (imMessages.size() > 0) {
                        for (IMMessage message : imMessages) {
                            com.valletro.fq.core.utils.LogUtils.debug(new Object[]{TAG, "searchFormUserMsg imMessages size :" + imMessages.size()});
                            // The first incoming message found is enough to set the flag, so the
                            // loop stops there.
                            if (message.getDirect() == MsgDirectionEnum.In) {
                                com.valletro.fq.core.utils.LogUtils.debug(new Object[]{TAG, "searchFormUserMsg imMessages content :" + message.getContent()});
                                setHaveInMessage(true);
                                return;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Each call asks the server for the current user's send counts toward toUserId and acts on the
     * verdict from checkTalkTimes. synchronized only covers issuing the request; the callback runs
     * later on the main thread. sendMessageOptCallBack must be non-null, because it is called in
     * every path except the SEND path's early returns in sendMessage and a NOTSEND result.
     */
    public synchronized void getTalkTimes(String fromUserId, String toUserId, IMMessage message, Container container,
                                          SendMessageOptCallBack sendMessageOptCallBack) {
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getTalkTimes(fromUserId, toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<GetTalkTimesBean>() {
                    @Override
                    protected void onSuccess(GetTalkTimesBean getTalkTimesBean) {
                        // checkTalkTimes may also record this send on the server through
                        // addSendTalkTimes before the message goes out.
                        String type = checkTalkTimes(getTalkTimesBean, toUserId);
                        LogUtils.debug(new Object[]{TAG, "getTalkTimes checkTalkTimes return type:" + type});
                        switch (type) {
                            case SendMessageOptType.SEND: // 正常发送
                                sendMessage(fromUserId, toUserId, message, container, sendMessageOptCallBack);
                                break;
                            case SendMessageOptType.NOTSEND: // 不发送
                                break;
                            // A LIME message is still handed to the proxy, but with unread
                            // counting and push turned off and the remote extension "ignore" set
                            // to "1"; the caller gets the proxy's result.
                            case SendMessageOptType.LIME: // 禁止发送 且丢弃消息
                                CustomMessageConfig config = message.getConfig();
                                if (config == null) {
                                    config = new CustomMessageConfig();
                                }
                                config.enableUnreadCount = false; // 消息不计入未读
                                config.enablePush = false; // 推送状态
                                message.setConfig(config);

                                // An existing remote extension map is reused so that keys already
                                // on the message are kept.
                                Map<String, Object> remoteExt = message.getRemoteExtension();
                                if (remoteExt == null) {
                                    remoteExt = new HashMap<>();
                                }
                                remoteExt.put("ignore", "1");
                                message.setRemoteExtension(remoteExt);
                                boolean isOver = container.proxy.sendMessage(message);
                                if (isOver) {
                                    sendMessageOptCallBack.isSendResult(true);
                                } else {
                                    sendMessageOptCallBack.isSendResult(false);
                                }
                                break;
                            // A TIP result first puts a local tip message into the same session,
                            // then sends the user's message.
                            case SendMessageOptType.TIP: // 发TIP消息
                                IMMessage tip = createTipMessage(container);
                                tip.setContent("如遇广告骚扰，举报给在线客服，核实后将获得头像框资奖励。");
                                // The tip is persisted but neither counted as unread nor pushed;
                                // whether the proxy accepts it is only logged and never reaches
                                // the caller.
                                final CustomMessageConfig tipConfig = new CustomMessageConfig();
                                tipConfig.enableUnreadCount = false; // 消息不计入未读
                                tipConfig.enablePush = false; // 推送状态
                                tipConfig.enablePersist = true; // 是否存数据库
                                tip.setConfig(tipConfig);
                                boolean isOverTip = container.proxy.sendMessage(tip);

                                if (isOverTip) {
                                    LogUtils.debug(new Object[]{TAG, "如遇广告骚扰，举报给在线客服，核实后将获得头像框资奖励。  ----发送TIP成功"});
                                } else {
                                    LogUtils.debug(new Object[]{TAG, "如遇广告骚扰，举报给在线客服，核实后将获得头像框资奖励。  ----发送TIP失败"});
                                }

                                // The user's message after a tip counts as unread but is not
                                // pushed; only this second send decides the callback result.
                                CustomMessageConfig msgConfig = message.getConfig();
                                if (msgConfig == null) {
                                    msgConfig = new CustomMessageConfig();
                                }
                                msgConfig.enableUnreadCount = true; // 消息计入未读
                                msgConfig.enablePush = false; // 推送状态
                                message.setConfig(msgConfig);
                                boolean isOverLim = container.proxy.sendMessage(message);
                                if (isOverLim) {
                                    sendMessageOptCallBack.isSendResult(true);
                                } else {
                                    sendMessageOptCallBack.isSendResult(false);
                                }
                                break;
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // A failed count request shows the server's message and reports failure;
                        // the message is not sent.
                        SafeToastUtils.showShortToast(msg);
                        sendMessageOptCallBack.isSendResult(false);
                    }
                });

    }

    /**
     * Handles the SEND path: targets on the outer user list are sent unfolded with push on; every
     * other target is folded or not, depending on the server fold status. Any null or empty
     * argument returns at once without calling the callback.
     */
    private void sendMessage(String fromUserId, String toUserId, IMMessage message, Container container,
                             SendMessageOptCallBack sendMessageOptCallBack) {
        if (message == null) {
            return;
        }
        if (container == null) {
            return;
        }
        if (TextUtils.isEmpty(fromUserId)) {
            return;
        }
        if (TextUtils.isEmpty(toUserId)) {
            return;
        }

        // 判断toUid 是否在外部名单列表，这种是肯定能够发送的
        if (!checkUidInOutUserList(toUserId)) {
            LogUtils.debug(new Object[]{TAG, "  sendMessage toUid在 checkUidInOutUserList 外面！"});
            // 判断用户的折叠消息设置状态
            getFoldStatus(fromUserId, toUserId, new IFoldStatusCallBack() {
                @Override
                public void isInFoldMsgList(boolean isInFoldMsgList) {
                    if (isInFoldMsgList) {
                        LogUtils.debug(new Object[]{TAG, "  checkUidInOutUserList  getFoldStatus 放入折叠消息的！"});
                        CustomMessageConfig config = message.getConfig();
                        if (config == null) {
                            config = new CustomMessageConfig();
                        }
                        LogUtil.i(TAG, "isInFoldMsgList setMessageOprationPushStatus------>:" + false);
                        // Folded messages are sent without push but keep whatever unread setting
                        // they already had.
                        config.enablePush = false; // 推送状态
                        message.setConfig(config);
                        // 这里要添加折叠消息的标注
                        setMessageRemoteExt(message, REMOTE_EXT_ISFOLD, "true");
                        sendMessageForProxy(message, container, sendMessageOptCallBack);

                    } else {
                        LogUtils.debug(new Object[]{TAG, "checkUidInOutUserList  getFoldStatus 不进入折叠消息的！"});
                        // Unfolded messages carry isFold "false" explicitly rather than lacking
                        // the key; checkRemoteExtFoldStatus treats both the same.
                        setMessageRemoteExt(message, REMOTE_EXT_ISFOLD, "false");
                        IMMessage messageAddPush = setMessageOprationPushStatus(message, true);
                        sendMessageForProxy(messageAddPush, container, sendMessageOptCallBack);
                    }
                }
            });

        } else {
            LogUtils.debug(new Object[]{TAG, "  sendMessage toUid在 checkUidInOutUserList 里面 不进入折叠消息！"});
            setMessageRemoteExt(message, REMOTE_EXT_ISFOLD, "false");
            IMMessage messageAddPush = setMessageOprationPushStatus(message, true);
            sendMessageForProxy(messageAddPush, container, sendMessageOptCallBack);
        }
    }

    /**
     * Forwards the proxy's boolean result unchanged to the caller's callback.
     */
    private void sendMessageForProxy(IMMessage message, Container container, SendMessageOptCallBack sendMessageOptCallBack) {
        boolean isOver = container.proxy.sendMessage(message);
        if (isOver) {
            sendMessageOptCallBack.isSendResult(true);
        } else {
            sendMessageOptCallBack.isSendResult(false);
        }
    }

    // 设置消息附加的 推送状态
    private IMMessage setMessageOprationPushStatus(IMMessage message, boolean isEnablePush) {
        if (message == null) {
            return null;
        }
        CustomMessageConfig config = message.getConfig();
        // A message without a config gets a fresh one, so the push flag can always be set.
        if (config == null) {
            config = new CustomMessageConfig();
        }
        LogUtil.i(TAG, "setMessageOprationPushStatus:" + isEnablePush);
        config.enablePush = isEnablePush; // 推送状态
        message.setConfig(config);
        return message;
    }

    // 给消息添加远程扩展字段
    private void setMessageRemoteExt(IMMessage message, String key, String value) {

        Map<String, Object> remoteExt = message.getRemoteExtension();
        if (remoteExt == null) {
            remoteExt = new HashMap<>();
        }
        remoteExt.put(key, value);
        message.setRemoteExtension(remoteExt);
    }

    /**
     * Checks run in a fixed order and the first match wins: no data, target in a guild, relation
     * flag, isSend 0, own guild, target has written before; after those the current user's level
     * decides. Level below 5 gives LIME. Level 5 to 9 gives LIME when exactly five targets are
     * listed and this one is not among them, or when this target's count is 5 or more; otherwise
     * it gives SEND and records the send. Level 10 and up gives TIP and records the send only when
     * at least five targets are listed and this one is not among them.
     */
    public String checkTalkTimes(GetTalkTimesBean data, String toUserID) {
        if (data == null) {
            LogUtil.i(TAG, "data == null 不做处理可以发送");
            return SendMessageOptType.SEND;
        }

        LogUtil.i(TAG, "toUserID =   " + getToUserID() + "   isLaborUnion =  " + isLaborUnion());
        // The guild and relation flags belong to toUserID, so they are ignored when the profile
        // loaded last was a different user's.
        if (toUserID.equals(getToUserID()) && isLaborUnion()) {
            LogUtil.i(TAG, "toUserID =   " + getToUserID() + "   isLaborUnion =  " + isLaborUnion() + " 对方是公会成员不做处理可以发送");
            return SendMessageOptType.SEND;
        }

        // 判断是不是自己的粉丝
        if (toUserID.equals(getToUserID()) && isAttention()) {
            LogUtil.i(TAG, "toUserID =   " + getToUserID() + "   isAttention =  " + isAttention() + " 对方是我的迷弟迷妹，消息发给他们啦！");
            return SendMessageOptType.SEND;
        }

        // An isSend of 0 from the server lifts every limit below.
        if (data.getIsSend() == 0) {
            LogUtil.i(TAG, "isSend == 0 不做处理可以发送");
            return SendMessageOptType.SEND;
        }

        // If the current user has a guild id above zero, the message goes out unchanged.
        if (UserManager.getUserInfo().getGuild_id() > 0) {
            LogUtil.i(TAG, "公会会员不做处理可以发送");
            return SendMessageOptType.SEND;
        }

        // 回复有过消息不折叠
        if (isHaveInMessage()) {
            LogUtil.i(TAG, "有回复消息不做处理");
            return SendMessageOptType.SEND;
        }

        // The current user's level drives the branches below; UserManager.getUserInfo() must be
        // non-null here.
        int mUserLevel = UserManager.getUserInfo().getLv_dengji();
        int toUidSize = 0;
        // A missing target list counts as zero targets already messaged.
        if (data.getToUid() != null) {
            toUidSize = data.getToUid().size();
        }
        LogUtil.i(TAG, "已发送人数  :" + toUidSize + "  用户等级：" + mUserLevel);

        if (mUserLevel < 5) {
            return SendMessageOptType.LIME;
        } else if (mUserLevel >= 5 && mUserLevel < 10) {
            // 满足大于5级 判断已发送的人数列表是否包含当前人
            boolean isHaveContest = false;
            // If the target appears more than once, the times of the last matching entry is used.
            int toUserIDTimes = 0;
            if (data.getToUid() != null) {
                for (GetTalkTimesBean.ToUidBean toUidBean : data.getToUid()) {
                    if (String.valueOf(toUidBean.getFromUserId()).equals(toUserID)) {
                        isHaveContest = true;
                        toUserIDTimes = toUidBean.getTimes();
                    }
                }
            }


            // Example: level 7 with five listed targets, none of them this one, gives LIME. With
            // three listed targets and none matching, the count stays 0 and the next check gives
            // SEND.
            if (toUidSize == 5 && !isHaveContest) {
                LogUtil.i(TAG, "超过5个人员限制  toUserID:" + toUserID + "  限制发送");
                return SendMessageOptType.LIME;
            }

            // Example: a listed target with times 4 gives SEND and a server-side record; with
            // times 5 it gives LIME.
            if (toUserIDTimes < 5) {
                LogUtil.i(TAG, "用户大于5级 大与5个用户不做处理可以发送 toUserIDTimes:" + toUserIDTimes + "   toUserID:" + toUserID + "  不做处理可以发送");
                addSendTalkTimes(UserManager.getUser().getUid(), toUserID);
                return SendMessageOptType.SEND;
            } else {
                LogUtil.i(TAG, "用户大于5级 大与5个用户 toUserIDTimes:" + toUserIDTimes + "   toUserID:" + toUserID + "  限制发送");
                return SendMessageOptType.LIME;
            }
        } else if (mUserLevel >= 10) {
            // toUidSize can only reach 5 when getToUid() was non-null, so the loop below cannot
            // hit a null list. Example: level 12 with four listed targets gives SEND without
            // recording anything.
            if (toUidSize >= 5) {
                // 如果大于10级，判断已发送的人数列表是否包含当前人
                boolean isHaveContest = false;
                for (GetTalkTimesBean.ToUidBean toUidBean : data.getToUid()) {
                    if (String.valueOf(toUidBean.getFromUserId()).equals(toUserID)) {
                        isHaveContest = true;
                    }
                }

                if (!isHaveContest) {
                    // 超过10级 ，满足大于5个人发单后的TIP消息
                    addSendTalkTimes(UserManager.getUser().getUid(), toUserID);
                    LogUtil.i(TAG, "会员等级大与10级 超过5个人员限制  toUserID:" + toUserID + "  发送TIP 消息");
                    return SendMessageOptType.TIP;
                } else {
                    // 超过10级，当前人已在发送列表中，正常发送
                    LogUtil.i(TAG, "会员等级大与10级 超过5个人员限制  toUserID:" + toUserID + "  发送Limt消息");
                    return SendMessageOptType.SEND;
                }

            } else {
                return SendMessageOptType.SEND;
            }
        }

        return SendMessageOptType.SEND;
    }

    /**
     * Records one send from fromUid to toUid on the server. The caller does not wait for the
     * result; success is only logged, and failure shows a toast and is logged.
     */
    public void addSendTalkTimes(String fromUid, String toUid) {
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .addTalkTimes(fromUid, toUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<AddTalkTimesBean>() {
                    @Override
                    protected void onSuccess(AddTalkTimesBean addTalkTimesBean) {
                        LogUtil.i(TAG, "后台添加用户成功");
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        SafeToastUtils.showShortToast(msg);
                        LogUtil.i(TAG, "后台添加用户失败");
                    }
                });
    }

    /**
     * Builds a tip message addressed to the container's account and session type, so it appears in
     * the open conversation.
     */
    private IMMessage createTipMessage(Container container) {
        return MessageBuilder.createTipMessage(container.account, container.sessionType);
    }

    public String getToUserID() {
        return toUserID;
    }

    public void setToUserID(String toUserID) {
        this.toUserID = toUserID;
    }

    public boolean isLaborUnion() {
        return isLaborUnion;
    }

    public boolean isHaveInMessage() {
        return isHaveInMessage;

    }

    public void setHaveInMessage(boolean haveInMessage) {
        isHaveInMessage = haveInMessage;
    }

    public void setLaborUnion(boolean laborUnion) {
        isLaborUnion = laborUnion;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    /********************************TALK TIMES END*************************************/


    // 折叠消息列表显示
    public void addFoldMsgList(IMMessage msg) {
        if (mFoldMsgList == null) {
            mFoldMsgList = new ArrayList<>();
        }

        mFoldMsgList.add(msg);
    }

    // 折叠消息发起人
    public void addFoldRecentContastList(RecentContact msg) {
        if (mFoldRecentContastsList == null) {
            mFoldRecentContastsList = new ArrayList<>();
        }

        mFoldRecentContastsList.add(msg);
    }

    /**
     * Empties the list but keeps the same list object, so references taken earlier from
     * getFoldMsgList see it empty.
     */
    public void cleanFoldMsgList() {
        if (mFoldMsgList != null) {
            mFoldMsgList.clear();
        }
    }

    public void cleanFoldRecentContastList() {
        if (mFoldRecentContastsList != null) {
            mFoldRecentContastsList.clear();
        }
    }

    /**
     * Returns the internal list itself, which is null until the first add.
     */
    public List<IMMessage> getFoldMsgList() {
        return mFoldMsgList;
    }

    /**
     * Returns the internal list itself, which is null until the first add;
     * getFoldRecentContastsLastMessage re-sorts it in place.
     */
    public List<RecentContact> getFoldRecentContastList() {
        return mFoldRecentContastsList;
    }


    // 请求外部名单列表

    /**
     * 传递参数为用户ID
     *
     * @param userId 用户ID
     */
    public void getOutFoldMessageUserList(String userId) {
        // Integer.valueOf below throws NumberFormatException for a non-numeric id, so only numeric
        // user ids work here.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        int iUserId = Integer.valueOf(userId);
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getOutFoldMessageUserList(iUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<List<Integer>>() {
                    @Override
                    protected void onSuccess(List<Integer> datas) {
                        LogUtil.i(TAG, "请求getOutFoldMessageUserList成功！");
                        if (foldOutUserList == null) {
                            foldOutUserList = new ArrayList<>();
                        }
                        // The server's list replaces any earlier one; a failed request leaves the
                        // previous list in place.
                        foldOutUserList = datas;
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        SafeToastUtils.showShortToast(msg);
                        LogUtil.i(TAG, "请求getOutFoldMessageUserList失败！");
                    }
                });

    }

    // 判断用户uid 是否在外部列表
    private boolean checkUidInOutUserList(String userId) {
        // An empty id or a list that is not loaded or is empty counts as "not in the list", so
        // sendMessage then asks the server for the fold status.
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        if (foldOutUserList == null || foldOutUserList.size() == 0) {
            return false;
        }

        int iUserId = Integer.valueOf(userId);
        boolean isInList = false;
        // 判断是否在服务器返回的用户列表里面
        for (Integer uid : foldOutUserList) {
            // One side is a primitive int, so each Integer element is unboxed and compared by
            // value.
            if (uid == iUserId) {
                isInList = true;
                LogUtil.i(TAG, "checkUidInOutUserList iUid:" + iUserId + "  在外部列表中");
                return true;
            }
        }
        return isInList;
    }

    // 查询用户折叠消息状态
    public void getFoldStatus(String fromUserId, String toUserId, IFoldStatusCallBack callBack) {
        // Empty ids return without calling the callback, so a caller waiting on it gets no answer.
        if (TextUtils.isEmpty(fromUserId)) {
            return;
        }

        if (TextUtils.isEmpty(toUserId)) {
            return;
        }
        int iFromUserId = Integer.valueOf(fromUserId);
        int iToUserId = Integer.valueOf(toUserId);
        LogUtil.i(TAG, "getFoldStatu  fromUserId:" + iFromUserId + "        toUserId:" + iToUserId);
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getFoldStatus(iFromUserId, iToUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        LogUtil.i(TAG, "请求 getFoldStatu 成功  data:" + data);

                        // An empty answer is treated as folded.
                        if (TextUtils.isEmpty(data)) {
                            if (callBack != null) {
                                callBack.isInFoldMsgList(true);
                                LogUtil.i(TAG, "请求 getFoldStatu 成功，默认进入!");
                            }
                            return;
                        }

                        if (callBack != null) {
                            // Only the exact string "true" means folded; any other text means not
                            // folded.
                            if (data.equals("true")) {
                                callBack.isInFoldMsgList(true);
                            } else {
                                callBack.isInFoldMsgList(false);
                            }
                        } else {
                            LogUtil.i(TAG, "请求 getFoldStatu 成功，callBack is null!");
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // A failed request still answers the callback, with true, so the send goes
                        // ahead as a folded message.
                        SafeToastUtils.showShortToast(msg);
                        LogUtil.i(TAG, "请求getOutFoldMessageUserList失败！");
                        if (callBack != null) {
                            callBack.isInFoldMsgList(true);
                        }
                    }
                });

    }

    // 判断是否使用折叠消息
    public boolean checkUserIsUsedFoldMsg(int level) {

        if (UserManager.getUserInfo() != null) {
            if (UserManager.getUserInfo().getLv_dengji() >= level) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断消息是否收到一个折叠消息
     */
    public boolean checkRemoteExtFoldStatus(Map<String, Object> remoteExtension) {
        // A message without a remote extension is never folded.
        if (remoteExtension == null) {
            LogUtil.i(TAG, "checkRemoteExtFoldStatus remoteExt is null!");
            return false;
        }

        // Key 为：isFold
        Set<String> foldKeySet = remoteExtension.keySet();
        String foldKey = "";
        // The key is searched by scanning the key set; after the loop foldKey holds "isFold" if
        // present and stays empty otherwise.
        for (String key : foldKeySet) {
            if (key.equals(REMOTE_EXT_ISFOLD)) {
                foldKey = key;
            }
        }
        LogUtil.i(TAG, "checkRemoteExtFoldStatus foldKey is " + foldKey);

        if (TextUtils.isEmpty(foldKey)) {
            return false;
        }

        // Value 为： true/false
        String foldValue = remoteExtension.get(foldKey).toString();
        LogUtil.i(TAG, "checkRemoteExtFoldStatus foldValue is " + foldValue);
        if (foldValue.equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    // 判断最近联系人是不是折叠消息
    public boolean checkRecentContactIsFold(RecentContact recentContact) {
        // Folded only when the contact's latest stored message is incoming and carries isFold
        // "true"; outgoing or missing messages give false.
        if (recentContact == null) {
            return false;
        }

        List<String> uuids = new ArrayList<>(1);
        uuids.add(recentContact.getRecentMessageId());

        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (messageList == null || messageList.size() < 1) {
            LogUtil.i(TAG, "checkRecentContactIsFold   messages == null");
            return false;
        }
        // The last entry of the uuid query is taken as the contact's latest message.
        IMMessage message = messageList.get(messageList.size() - 1);
        if (message.getDirect() == MsgDirectionEnum.In) {
            if (checkRemoteExtFoldStatus(message.getRemoteExtension())) {
                LogUtil.i(TAG, "checkRecentContactIsFold   nickName：" + message.getFromNick() + "    Context:" + message.getContent() + "    isfold:false" + "    time:" + DateUtils.reformatDate(message.getTime(), "yyyy-MM-dd HH:mm:ss®"));
                return true;
            }
        }

        return false;
    }


    /**
     * Orders contacts with stick-top ones first, then newest first. Example: if neither is stuck
     * and o1 has time 200 and o2 has time 100, the difference 100 is positive and the result -1
     * puts o1 first; only the sign of the difference is used.
     */
    private static Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        boolean stick1 = StickTopCache.isStickTop(o1);
        boolean stick2 = StickTopCache.isStickTop(o2);
        // XOR is true only when exactly one contact is stuck to the top, and that one goes first.
        if (stick1 ^ stick2) {
            return stick1 ? -1 : 1;
        }

        long time = o1.getTime() - o2.getTime();

        return time == 0 ? 0 : (time > 0 ? -1 : 1);
    };


    /**
     * 获取最后一个最近联系人信息 ---最近联系人
     */
    public IMMessage getFoldRecentContastsLastMessage() {
        IMMessage message = null;
        if (mFoldRecentContastsList != null && mFoldRecentContastsList.size() > 0) {
            sortRecentContacts(mFoldRecentContastsList);
            RecentContact recentContact = mFoldRecentContastsList.get(0);

            List<String> uuids = new ArrayList<>(1);
            uuids.add(recentContact.getRecentMessageId());

            List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (messageList == null || messageList.size() < 1) {
                LogUtil.i(TAG, "getFoldRecentContastsLastMessage   messages == null");
                return null;
            }
            message = messageList.get(messageList.size() - 1);
        }
        return message;
    }

    /**
     * Sorts in place with the shared comparator; an empty list is left untouched.
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }
}
