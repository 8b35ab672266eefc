/*
 * Handles callbacks from the push SDK's intent service. Pass-through payloads are parsed as JSON
 * into a PushBean and re-posted on the default EventBus as RedPacketInfo events, with the event
 * type chosen by the push type. Command results are sent by action code to per-kind loggers. A
 * clicked notification triggers loadUserProfile, which fetches the current user's info, stores it
 * through UserManager and then routes to the main screen. The other callbacks only log under one
 * shared tag, and the only state kept between calls is the static receivedCount.
 */
package com.valletro.fq.stub.push;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.valletro.fq.core.R;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.PushBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class GTPushIntentService extends GTIntentService {


    /**
     * Static, so the value lives as long as the process rather than one service instance; it is
     * only advanced inside onReceiveMessageData.
     */
    private static int receivedCount = 0;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + pid);
    }

    /**
     * The payload bytes are decoded with the platform default charset and mapped by JsonUtils into
     * a PushBean. At most one RedPacketInfo is posted per message, and only for the types "0", "1"
     * and "2". Other types, and a payload that does not map to a PushBean, post nothing. A null
     * payload is only logged.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        if (payload == null) {
            Log.e("GetuiSdkDemo", "receiver payload = null");
        } else {
            String data = new String(payload);
            Log.d("GetuiSdkDemo", "receiver payload = " + data);
            PushBean msgPush = JsonUtils.fromJson(data, PushBean.class);
            if (msgPush!=null) {
                Log.d("GetuiSdkDemo", "PushBean msgPush.getType() = " + msgPush.getType());
                switch (msgPush.getType()) {
                    // Type "0" with no red-packet body posts type 1281 with no data. With a body,
                    // it posts type 1284 carrying that body, but only when the body's msgId is
                    // 2080; any other msgId posts nothing.
                    case "0":
                        if (msgPush.getRedPacketMsg() == null) {
                            RedPacketInfo bus = new RedPacketInfo();
                            bus.setType(1281);
                            EventBus.getDefault().post(bus);
                        } else {
                            if (msgPush.getRedPacketMsg().getMsgId() == 2080) {
                                RedPacketInfo bus = new RedPacketInfo();
                                bus.setType(1284);
                                bus.setData(msgPush.getRedPacketMsg());
                                EventBus.getDefault().post(bus);
                            }
                        }
                        break;
                    // Type "1" forwards the push content as the event data, with type 1283.
                    case "1":
                        RedPacketInfo bus = new RedPacketInfo();
                        bus.setType(1283);
                        bus.setData(msgPush.getContent());
                        EventBus.getDefault().post(bus);
                        break;
                    // Type "2" posts type 2307 and carries no data.
                    case "2":
                        RedPacketInfo bus1 = new RedPacketInfo();
                        bus1.setType(2307);
                        EventBus.getDefault().post(bus1);
                        break;
                    default:
                        break;
                }
            }


            if(data.equals("收到一条透传测试消息")) {
                data = data + "-" + receivedCount;
                receivedCount++;
            }
        }
        Log.d("GetuiSdkDemo", "----------------------------------------------------------------------------------------------");

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiSdkDemo", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * The action code decides which message subclass the argument is cast to. The cast relies on
     * the SDK sending that subclass for that code. Codes other than the four listed are only
     * logged.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        if (action == 10009) {
            printSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            printBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            printUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            printFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Arrival is only logged; only a click, below, leads to a network call and navigation.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d("GetuiSdkDemo", "onNotificationMessageArrived -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GetuiSdkDemo", "onNotificationMessageClicked -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
        // Reloading the profile ends, on success, by opening the main screen, so a click on any
        // notification lands there.
        loadUserProfile();
    }

    /**
     * Needs a logged-in user, because UserManager.getUser() is dereferenced directly. The uid is
     * sent together with a signature that TokenUtils builds from that same uid.
     */
    public void loadUserProfile() {
        String uid = UserManager.getUser().getUid();
        // The request is subscribed on the io scheduler and observed on the
        // Android main thread, so the callbacks below may touch UI.
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getUserInfo(uid, TokenUtils.getSignatureWithSuffix(uid),
                        "0")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // The result is cast to ProfileBean, so a response of any other type
                        // throws ClassCastException here.
                        handleProfile((ProfileBean) obj);
                    }

                    // A null bean does nothing, with no update and no navigation. Otherwise the
                    // stored user info is replaced first, so the main screen opened with index 1
                    // sees the fresh data.
                    protected void handleProfile(ProfileBean bean) {
                        if (bean != null) {
                            //更新本地用户信息
                            UserManager.setUserInfo(bean.getUser_info());
                            ARouterUtils.buildRoute("/main/main")
                                    .withInt("index", 1)
                                    .navigation();
                        }
                    }

                    // Runs on the main thread, which lets it show the server message as a short
                    // toast.
                    @Override
                    protected void onError(int code, String msg) {
                        SafeToastUtils.showShortToast(msg);
                    }
                });
    }

    private void printSetTagResult(SetTagCmdMessage setTagCmdMsg) {
    }

    /**
     * Turns the code string into a string resource for the log line. The text starts as the
     * unknown-exception message, which also covers 30004 and any unlisted code; for example,
     * "30009" logs the unknown text. The code must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException.
     */
    private void printBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;

            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;

            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;

            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d("GetuiSdkDemo", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + this.getResources().getString(text));
    }

    /**
     * Same mapping as the bind result, using the unbind string resources; an unlisted code again
     * falls back to the unknown-exception text.
     */
    private void printUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;

            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;

            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;

            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;

            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;

            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;

            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;

            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;

            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d("GetuiSdkDemo", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + this.getResources().getString(text));
    }

    /**
     * Only logs the feedback fields; nothing is stored or posted.
     */
    private void printFeedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        String appid = feedbackCmdMessage.getAppid();
        String taskid = feedbackCmdMessage.getTaskId();
        String actionid = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();

        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = "
                + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
