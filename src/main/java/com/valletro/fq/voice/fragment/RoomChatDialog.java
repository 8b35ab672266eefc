/*
 * Hosts a one-to-one chat inside a dialog, using the NIM UIKit message list and input panels.
 * setPendingAccount must come first, because initViews passes that account to parseIntent.
 * parseIntent tears down panels left from a different account, builds or reloads them against a
 * new Container, and registers the message and receipt observers that feed incoming traffic back
 * into the list. Outgoing messages go through sendMessage, which blocks users without a bound
 * phone, applies mention and robot rules, and reports failures. Pause and resume toggle the SDK's
 * chatting account, and onDestroy, also called from onDismiss, releases the panels, observers and
 * EventBus registration.
 */
package com.valletro.fq.voice.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.SendMdction;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.MessageActivityBindingBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomChatDialog extends BaseDialogFragment<MessageActivityBindingBase> implements DialogInterface.OnDismissListener, ModuleProxy {
    protected SessionTypeEnum sessionType;
    protected String account;
    private SessionCustomization customization;

    protected MessageListPanelEx messageListPanel;
    protected InputPanel inputPanel;
    protected AitManager aitManager;

    private String pendingAccount;

    /**
     * Must be called before initViews runs, since initViews is the only place pendingAccount is
     * read.
     */
    public void setPendingAccount(String pendingAccount) {
        this.pendingAccount = pendingAccount;
        CheckMessageTalkTimes.getInstance().userInfo(pendingAccount);
        CheckMessageTalkTimes.getInstance().searchFormUserMsg(pendingAccount);
    }

    private OnChatDismissListener listener;
    /**
     * Set to the fragment's rootView in parseIntent and handed to both panels as the view they
     * bind into.
     */
    private View containerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roomchat_dailog;
    }

    @Override
    protected void initViews() {

        Log.e("RoomChatDailogFragment", "initView: ");
        LogUtils.print("mChatDailog---initView->>>" + pendingAccount);

        // The registration is undone in onDestroy, which checks isRegistered first.
        EventBus.getDefault().register(this);
        // Builds the panels and observers for pendingAccount. The root is then sized to the full
        // screen width and about four sevenths of the screen height, with the height divided by 7
        // before it is multiplied by 4.
        parseIntent(pendingAccount);
        // 根据屏幕宽高设置 root_layout 的尺寸
        AspectRatioUtils.setAspectRatio(binding.rootLayout, ScreenUtils2.getScreenWidth(context), Math.round(ScreenUtils2.getScreenHeight(context) / 7 * 4));

        // The title is set at once from whatever user info is cached, and again when the async
        // lookup returns.
        binding.titleTv.setText("" + UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, (success, result, code) -> {
            updateTitle(success, result, code);
        });

    }

    /**
     * Ignores its arguments and re-reads the title through UserInfoHelper, as initViews does.
     */
    private void updateTitle(boolean success, NimUserInfo result, int code) {
        binding.titleTv.setText("" + UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
    }

    @Override
    protected void onViewBound() {
        // The back arrow only dismisses; the teardown that follows depends on onDismiss.
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.e("RoomChatDailogFragment", "onAttach: ");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("RoomChatDailogFragment", "onActivityCreated: ");
    }

    public void setOnDismiss(OnChatDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("RoomChatDailogFragment", "onStart: ");
        // Relies on parseIntent having created messageListPanel during initViews.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("RoomChatDailogFragment", "onStop: ");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e("RoomChatDailogFragment", "onDismiss: ");
        // Only when a dismiss listener is set is the host told and onDestroy called at once, which
        // releases the panels and observers without waiting for the lifecycle.
        if (listener != null) {
            listener.onChatDismissed();
            onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release step checks for null or for registration, because this method can run from
        // onDismiss and again from the lifecycle. After the first pass, the panels and the mention
        // manager are null.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
            messageListPanel = null;
        }
        // Unregisters both observers; observeMessages checks the same receipt option it used when
        // registering.
        observeMessages(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
            inputPanel = null;
        }
        if (aitManager != null) {
            aitManager.reset();
            aitManager = null;
        }
        // The bind-phone dialog is closed so that it does not outlive this one.
        if (bindPhoneDialog != null) {
            bindPhoneDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the SDK's chatting account while the dialog is paused; onResume and parseIntent
        // set it back to this account.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Either panel may already be released if teardown ran on dismiss.
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
        if (bindPhoneDialog != null) {
            bindPhoneDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType); // 设置聊天对象
        // Routes the volume keys to the voice-call stream while the chat is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    private void parseIntent(String account) {

        LogUtils.print("parseIntent----" + account);
        // When the account changes, everything tied to the old one is paused, destroyed and
        // unregistered, so the code below builds fresh panels. On the first call this.account is
        // null, so the branch runs with nothing to release. With the same account, the panels
        // survive and are reloaded.
        if (!TextUtils.equals(this.account, account)) {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            if (inputPanel != null) {
                inputPanel.onPause();
            }
            if (messageListPanel != null) {
                messageListPanel.onPause();
            }
            if (messageListPanel != null) {
                messageListPanel.onDestroy();
                messageListPanel = null;
            }
            observeMessages(false);
            if (inputPanel != null) {
                inputPanel.onDestroy();
                inputPanel = null;
            }
            if (aitManager != null) {
                aitManager.reset();
                aitManager = null;
            }
        }

        this.account = account;
        // The session is always one-to-one here, whatever the account.
        sessionType = SessionTypeEnum.P2P;

        customization = new DefaultP2PSessionCustomization();

        // Passing this as the ModuleProxy routes the panels' send, expand and click requests back
        // to the methods below.
        Container container = new Container(getActivity(), this.account, sessionType, this, true);
        containerView = rootView;
        // A panel kept from the same account is reloaded with the new container instead of being
        // recreated.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, containerView, null, false, false);
        } else {
            messageListPanel.reload(container, null);
        }
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, containerView, createActions(), false, context);
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

        // Mentions are set up after inputPanel exists, because the AitManager is wired to it in
        // both directions.
        setupAit();
        // Robot mode is on when the account belongs to a known robot.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(this.account) != null);
        // Observers are registered last, once messageListPanel exists, since they forward into it.
        observeMessages(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        messageListPanel.onResume();

        NIMClient.getService(MsgService.class).setChattingAccount(this.account, sessionType); // 设置聊天对象
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);// 音量控制
    }

    private void setupAit() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // When mentions are disabled, aitManager stays null, and the send helpers then skip
        // mention and robot handling.
        if (options.aitEnable) {
            // Team member mentions apply only to Team sessions. parseIntent has just set P2P, so
            // the team argument is null here.
            aitManager = new AitManager(getContext(), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? account : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    /**
     * 注册/注销消息接收与已读回执观察者
     */
    private void observeMessages(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);

        // Receipts are observed only when the UIKit options ask for it; the same check guards
        // unregistering.
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(receiptObserver, register);
        }
    }

    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessagesReceived(messages);
        }
    };

    private void onMessagesReceived(List<IMMessage> messages) {
        // Null or empty batches are dropped; otherwise the list takes the messages and a read
        // receipt is sent.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.onIncomingMessage(messages);
        messageListPanel.sendReceipt();// 发送已读回执
    }

    //----------- 监听消息已读回执 --------------
    private Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // Any receipt batch only makes the list refresh its receipt state; the batch itself is
            // not read.
            messageListPanel.receiveReceipt();
        }
    };

    @Override
    public boolean sendMessage(IMMessage message) {

        //弹窗提示过滤操作
        if (UserManager.hasMobile()) {
            // Mention push options are set first. The message may then be swapped for a robot
            // message, and push content is attached last to the message that is actually sent.
            applyAitMembers(message);
            message = convertToRobotMessage(message);
            attachPushContent(message);


            try {
                // message is reassigned above, so it is not effectively final; this copy is what
                // the anonymous callback captures.
                IMMessage sentMessage = message;
                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSendSuccess((Void) o);
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failures are handled locally first, then reported through ApiManager
                        // with the user id, the error code and the message's details.
                        handleSendFailure(code, sentMessage);
                        ApiManager.getInstance().requestByToken("私聊-房间内-" + UserManager.getUser().getUid()
                                + "-onFailed-code-" + code
                                + "-getSessionId-" + sentMessage.getSessionId()
                                + "-getContent-" + sentMessage.getContent()
                                + "--getMsgType--" + sentMessage.getMsgType()
                                + "--getTime--" + sentMessage.getTime()
                                + "--getUuid--" + sentMessage.getUuid()
                                + "--getServerId--" + sentMessage.getServerId()
                        );
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions are reported the same way, with null checks on the exception
                        // and its cause.
                        ApiManager.getInstance().requestByToken("私聊-房间内-" + UserManager.getUser().getUid()
                                + "-onException-toString-" + (exception != null ? exception.toString() : "")
                                + "-onException-getMessage-" + (exception != null ? exception.getMessage() : "")
                                + "-onException-getCause-" + (exception != null && exception.getCause() != null ? exception.getCause().getMessage() : "")
                                + "-getSessionId-" + sentMessage.getSessionId()
                                + "-getContent-" + sentMessage.getContent()
                                + "--getMsgType--" + sentMessage.getMsgType()
                                + "--getTime--" + sentMessage.getTime()
                                + "--getUuid--" + sentMessage.getUuid()
                                + "--getServerId--" + sentMessage.getServerId()
                        );
                    }

                    public void handleSendSuccess(Void param) {

                    }
                });
            } catch (Exception e) {
            }
        } else {
            // One bind-phone dialog is created on first need and reused for later attempts.
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog(getActivity());
            }
            bindPhoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (bindPhoneDialog != null) {
                        bindPhoneDialog.dismiss();
                    }
                }
            });
            bindPhoneDialog.show();
            return false;
        }


        // The message is added to the list as soon as it is handed to the SDK, before the callback
        // reports the outcome. The mention state is then cleared for the next message.
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    private void handleSendFailure(int code, IMMessage message) {
        // Only this code is handled: the message is marked successful and updated in storage, the
        // list is refreshed, and a local tip with the blacklist text is saved. Other codes change
        // nothing here.
        if (code == 7101) {
            // 拉黑场景，不弹Toast提示，用tip的方式展示
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            if (messageListPanel != null) {
                messageListPanel.refreshMessageList();
            }
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(NimUIKitImpl.getContext().getString(com.netease.nim.uikit.R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // The tip does not raise the session's unread count.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    private void applyAitMembers(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        // Force-push applies only to Team sessions with at least one mentioned member, and it uses
        // the message content as the push text.
        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitTeamMember = aitManager.getAitTeamMember();
            if (aitTeamMember == null || aitTeamMember.isEmpty()) {
                return;
            }

            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(message.getContent());
            memberPushOption.setForcePushList(aitTeamMember);
            message.setMemberPushOption(memberPushOption);
        }
    }

    BindPhoneDialog bindPhoneDialog;

    //将消息转为机器人消息
    private IMMessage convertToRobotMessage(IMMessage message) {
        // When mentions are disabled, or the message is already a robot message, it is returned
        // unchanged.
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        // In a robot session, only non-null text is converted, and an empty text is replaced by a
        // single space, so "" becomes " ".
        if (isRobotSession()) {
            if (message.getMsgType() == MsgTypeEnum.text
                    && message.getContent() != null) {
                String content = message.getContent().equals("") ? " " : message.getContent();
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                        message.getSessionId(), content, "01", content, null, null);
            }
        } else {
            // Otherwise, a robot must be mentioned. Its mention is stripped from the text and an
            // empty remainder becomes a space, while the original text is still passed as the
            // other content argument.
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }

            String content = message.getContent();
            content = aitManager.removeRobotAitString(content, robotAccount);
            if (content.equals("")) {
                content = " ";
            }
            message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount,
                    message.getContent(), "01", content, null, null);
        }

        return message;
    }

    private boolean isRobotSession() {
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(account) != null;
    }

    private void attachPushContent(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        // With no custom provider, the message keeps its default push settings. Otherwise, only a
        // non-empty content or a non-null payload is written to the message.
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }

        if (payload != null) {
            message.setPushPayload(payload);
        }
    }


    @Override
    public void onInputPanelExpand() {
        if (messageListPanel != null) {
            messageListPanel.scrollToBottom();
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are disabled while a recording is in progress.
        return !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Needs mentions enabled. In session mode, the message's attachment is cast to
        // RobotAttachment and that robot is inserted as a mention at the current cursor position.
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded in turn to the mention manager, the input panel and the message
        // list.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    protected List<BaseAction> createActions() {
        // Two image actions are always added, built with 0 and 1. The send action is added only
        // for a present user whose flag allows it.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction(context, 0));
        actions.add(new ImageAction(context, 1));
        if (UserManager.getUser() != null && UserManager.getUser().isShowSendMd()) {
            actions.add(new SendMdction());
        }
        return actions;
    }


    public interface OnChatDismissListener {
        /**
         * 聊天窗口消失
         */
        void onChatDismissed();
    }


    /**
     * Receives RedPacketInfo events on the main thread while registered, from initViews until
     * onDestroy, and only reads the event's count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo messageEvent) {
        messageEvent.getCount();
    }
}
