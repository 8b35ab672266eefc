/*
 * Runs one voice room for the undercover word game. It reads the shared room state from
 * RoomController2 and registers itself as that controller's listener. It then mirrors the room's
 * first eight seats into two four-row seat lists: seats 0 to 3, with seat id 999 shown at main row
 * 0, and seats 4 to 7 at row id minus 4. Server callbacks drive the speak, vote, next-round and
 * result phases. Those phases share roundNumber, stageType, myMicId, myAlive and the session's
 * selectedIndex and lastIndex. Gifts, emojis, floating broadcast banners, the message list and the
 * private-message badge work alongside that game state.
 */
package com.example.game.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.game.R;
import com.example.game.databinding.GameRoomBaseBinding;
import com.example.game.dialog.UndercoverResultDialog;
import com.example.game.dialog.UndercoverRulesDialog;
import com.example.game.undercover.adapter.UndercoverMicNotifier;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.ContextUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.utils.ShareHelper;
import com.valletro.fq.core.utils.ShareListener;
import com.valletro.fq.core.utils.SwipeBackUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.LoadingObserver;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.binding.WelcomeBinding;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.EmptyMpDialog;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.dialog.LoadingDialog;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.dialog.RoomTypeDialog;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.dialog.VoiceGiftDialog;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.RoomScreenMsgBean;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRoomRadioScreen;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxFlutterMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.entity.task.HaveTaskData;
import com.valletro.fq.stub.entity.undercover.UndercoverData;
import com.valletro.fq.stub.entity.undercover.UndercoverGameResultData;
import com.valletro.fq.stub.entity.undercover.UndercoverUserEnterData;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.mvp.NewSocketSubscriberCallBack;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.room.MicroSortCache;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.RoomController2;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomGameView.UndercoverView;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.utils.notch.NotchUtil;
import com.valletro.fq.stub.view.DismissibleTip;
import com.valletro.fq.voice.adapter.RankingAdapter;
import com.valletro.fq.voice.adapter.RoomMsgAdapter;
import com.valletro.fq.voice.dialog.EmojiDialog;
import com.valletro.fq.voice.dialog.InviteMicDialog;
import com.valletro.fq.voice.dialog.PlayMusicDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog2;
import com.valletro.fq.voice.dialog.SmashEggDialog;
import com.valletro.fq.voice.dialog.TextInputDialog;
import com.valletro.fq.voice.dialog.TimerPickerDialog;
import com.valletro.fq.voice.dialog.UserDataDialog;
import com.valletro.fq.voice.fragment.NoticeFragment;
import com.valletro.fq.voice.fragment.RoomRankFragment4;
import com.valletro.fq.voice.fragment.TaskDialogFragment;
import com.valletro.fq.voice.utils.AudioHelper;
import com.valletro.fq.voice.utils.GiftAnimQueue;
import com.valletro.fq.voice.viewmodel.RoomViewModel;
import com.tencent.tauth.Tencent;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Registered as the room listener in initUi, so RoomController2 calls the UndercoverView methods
 * here for seat, message, gift and game-phase events. onResult handles taps passed back through
 * ResultCallback, and the GiftPlayListener callbacks come from giftAnimator while it plays the
 * gift queue.
 */
@Route(path = "/game/undercover")
@RuntimeTypeMarker
public class UndercoverActivity extends BaseActivity<GameRoomBaseBinding> implements UndercoverView, ResultCallback, GiftAnimQueue.GiftPlayListener {
    /**
     * Pending floating banners; element 0 is the banner on screen, and it is removed only after
     * its display delay ends. onPause clears the queue and finish sets it to null, so callers past
     * that point must not touch it.
     */
    public List<FullRoomRadioScreen> radioScreenQueue;

    AudioHelper audioHelper;
    /**
     * Set once a swipe-back passes 90% of the width; finish then opens the mini window instead of
     * only closing.
     */
    public boolean exitBySwipe = false;
    /**
     * Runs the 3-second wait between floating banners. finish removes every pending callback and
     * then sets this to null, which is why the banner callbacks test it for null before posting.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public RoomViewModel viewModel;
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    /*************** 房间信息 ******************/
    public String roomId;
    public RoomData roomData;
    public User currentUser;
    public VoiceGiftDialog giftPresentDialog;
    /**
     * Shared room state owned by RoomController2. It holds the seat list, the message history and
     * the game flags (isReady, isMuted, isSpeaking) that most branches below test, plus the two
     * vote indexes selectedIndex (main row) and lastIndex (queue row).
     */
    public RoomState roomSession;
    /**
     * Loaded from the "IsMuteRemote" preference; true means playback and mixing volume were set to
     * 0.
     */
    Boolean remoteMuted;
    /**
     * Loaded from the "CloseScreenMsg" preference; while true, showMessages drops incoming public
     * messages.
     */
    private boolean screenMsgClosed;

    private UndercoverRulesDialog popupDialog;


    /*************** 对话框 ******************/
    ShareHelper lifecycleHelper;
    private GiftAnimQueue giftAnimator; // 送礼动画队列
    public TimerPickerDialog countDownDialog;
    private SmashEggDialog giftPanel;  // 礼物面板
    private TextInputDialog textInputDialog; // 文本输入
    private InviteMicDialog inviteDialog; // 麦位邀请

    Tencent tencentAuth;
    private ShareListener qqShareListener;


    private LoadingDialog countdownDialog; // 加载对话框

    /*************** 动画 ******************/
    AlphaAnimation fadeAnimation;
    TranslateAnimation slideInAnimation;
    TranslateAnimation slideOutAnimation;


    /*************** 适配器 ******************/
    public UndercoverMicNotifier mainMicAdapter;
    public UndercoverMicNotifier queueMicAdapter;
    /**
     * Main seat rows 0 to 3 hold the same bean objects as roomSession micros 0 to 3, so a change
     * to a bean here also shows in the shared session list.
     */
    List<RoomData.MicroInfosBean> mainMicInfos = new ArrayList<>();
    /**
     * Queue seat rows 0 to 3 hold roomSession micros 4 to 7; row r is seat id r + 4 throughout
     * this class.
     */
    List<RoomData.MicroInfosBean> queueMicInfos = new ArrayList<>();


    private RoomMsgAdapter messageAdapter; // 消息适配器
    BindPhoneDialog confirmDialog;
    public EmojiDialog emojiPicker;
    RoomRankFragment4 roomRankFragment;


    /*************** 数据状态 ******************/
    public boolean emojiSent;
    public boolean radioPlaying;
    public GiftInfoBean giftInfo;
    private MicroSortCache microSortCache;
    public boolean resumed;
    /**
     * Current round, sent with every speak-pass and vote request. It is set from server data at
     * each phase and reset to 0 when a game ends.
     */
    private int roundNumber = 1;
    private Observer<List<IMMessage>> messageObserver;

    /**
     * Either "normal" or "pk". In "pk" a player whose own seat is on the ballot may not vote. The
     * value is sent with speak-pass and vote requests.
     */
    private String stageType = "normal";
    /**
     * Seat id picked from the empty-seat menu (action 1). A tap on the seat area or a vote resets
     * it to -1.
     */
    int pendingMicId;
    boolean pendingMicClick;
    /**
     * Own status as the server reports it. 0 means still in play, since seats get setAlive(alive
     * == 0); only 0 lets showPlayerIds enable voting.
     */
    private int myAlive = 0;
    /**
     * Seat id the user sits on, or 0 for none. Requests send 999 in place of 0.
     */
    private int myMicId;  // 自己占据的麦位id


    /*************** 管理器 ******************/
    CountdownTimer socketManager;
    RoomJoiner roomClient;



    /*************** 定时器 ******************/
    private CountDownTimer countDownTimer;
    /**
     * Delays the follow prompt in loadRoomDetail and is cancelled in finish.
     */
    CountdownTimer roomRefreshTimer;

    public UndercoverActivity() {
        // The observer is built once so that the instance registered in initUi is the same one
        // finish unregisters. A fresh method reference at unregistration would not match and the
        // observer would stay registered.
        messageObserver = this::onPrivateMessage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_undercover;
    }

    @Override
    public void loadRoomId(Bundle savedInstanceState) {
        // Restores the room id that onSaveInstanceState stored under "roomId" after the activity
        // is recreated.
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected void initUi() {
        // Activity setup. The volume and icon from the saved remote-mute preference are applied
        // first. If the shared session is missing, the room is joined or the activity closes;
        // otherwise the seat and message views are built from it. Setup order matters:
        // bindRoomInfo sets roomData and roomId, which every later step reads, and initMicLists
        // creates the adapters that initMicSeats fills.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // 保持屏幕常亮
        setSwipeBackEnabled(false);
        remoteMuted = SpUtils.getBoolean("IsMuteRemote", false);
        screenMsgClosed = SpUtils.getBoolean("CloseScreenMsg", false);
        // Remote mute is applied as volume 0 and unmute as volume 100 for both playback and music
        // mixing.
        AgoraEngine.getInstance().adjustPlaybackVolume(remoteMuted ? 0 : 100);
        AgoraEngine.getInstance().adjustAudioMixingVolume(remoteMuted ? 0 : 100);
        ViewUtils.setImageRes(binding.ivRemoteMute, remoteMuted ? R.mipmap.ic_wolf_kill_cancel_remote : R.mipmap.ic_wolf_kill_remote);
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(RoomViewModel.class);
        viewModel.setMode(4);
        // Must follow viewModel creation, because it observes viewModel.index.
        observeCountDown();
        binding.notchView.setVisibility(NotchUtil.isNotchScreen(mContext) ? View.VISIBLE : View.GONE);
        radioScreenQueue = new ArrayList<>();
        roomSession = RoomController2.getInstance().getRoomInfoStore();
        if (roomSession != null) {
            // The room image is loaded only when set; bg_undercover serves as both placeholder and
            // error image.
            if (roomSession.getRoomData() != null && !TextUtils.isEmpty(roomSession.getRoomData().getRoomData().getRoomImage()))
                ImageLoader.loadImage(binding.ivRoomBg, roomSession.getRoomData().getRoomData().getRoomImage(), R.drawable.bg_undercover, R.drawable.bg_undercover);
            RoomController2.getInstance().setRoomListener(this);
            currentUser = UserManager.getUser();
            // Returning false keeps the list's own scrolling, while ACTION_UP still calls
            // performClick so the click bound to rvRanking in bindClickEvents fires.
            binding.rvRanking.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
            giftAnimator = new GiftAnimQueue(mContext, binding.giftAnimLayout);
            giftAnimator.setListener(this);
            audioHelper = new AudioHelper(this);
            tencentAuth = Tencent.createInstance("", getApplicationContext());
            lifecycleHelper = new ShareHelper(mContext);
            // When the session has no room data yet, checkRoomLoaded starts a join and setup waits
            // for onRoomDataLoaded.
            if (checkRoomLoaded()) {
                bindRoomInfo();
                initMicLists();
                initMicSeats();
                initMicRecycler();
                initMessageList();
                updateOwnerControls();
                initExtras();
                initGameView();
                loadBanners();
                loadRoomDetail();
                requestRecordPermission();
                loadRoomEnterData();
                loadTasks();
            }
        } else {
            joinRoomOrFinish();
        }
        ImageLoader.loadResourceBitmap(binding.ivSmashEgg, R.drawable.gold_fj);
        setupSwipeBack();
        loadGiftAndEmojiData();
        // Private IM messages reach onPrivateMessage from here on; finish passes false with the
        // same observer to stop them.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    private static boolean handleTouch(View view, MotionEvent motionEvent) {
        // Only the finger lifting counts as a click; down and move events pass through untouched.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            view.performClick();
        return false;
    }

    private void setupSwipeBack() {
        // The parallax swipe-back layout is only set up when SwipeBackUtils allows it. Any drag
        // state change hides the soft keyboard. An offset above 0.9 marks exitBySwipe, so that
        // finish opens the mini window.
        if (SwipeBackUtils.canSwipeBack(this)) {
            ParallaxBackLayout backLayout = ParallaxHelper.getParallaxBackLayout(this, true);
            backLayout.setEdgeMode(1);
            backLayout.setEdgeFlag(getEdgeFlag());
            backLayout.setLayoutType(getLayoutType(), null);
            backLayout.setSlideCallback(new ParallaxBackLayout.ParallaxSlideCallback() {
                @Override
                public void onStateChanged(int state) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.banner.getWindowToken(), 0);
                }

                @Override
                public void onPositionChanged(float positionOffset) {
                    if (positionOffset > 0.9D)
                        exitBySwipe = true;
                }
            });
        }
    }

    private void autoTakeOwnerSeat() {
        // Identity 2 is the only identity allowed on the owner seat, so this requests seat 999 for
        // it and does nothing for others.
        if (roomData.getUserIdentity() == 2)
            takeMicSeat(999);
    }

    private void joinRoomOrFinish() {
        // Without a room id there is nothing to join, so the activity closes.
        if (!TextUtils.isEmpty(roomId))
            roomClient.joinRoom(roomId, mContext);
        else
            finish();
    }

    private boolean checkRoomLoaded() {
        // True only when the session and its room data exist. A false result also starts a join or
        // closes the activity, so callers just skip their setup.
        if (roomSession != null && roomSession.getRoomData() != null)
            return true;
        joinRoomOrFinish();
        return false;
    }

    private void requestRecordPermission() {
        // The rationale step continues the request without showing anything. A grant joins the
        // audio channel; a denial does nothing, so the user stays in the room with no audio
        // channel joined.
        com.yanzhenjie.permission.AndPermission.with(mContext)
                .permission("android.permission.RECORD_AUDIO")
                .rationale((context, list, executor) -> onAudioPermissionRationale(context, list, executor))
                .onGranted(list -> onAudioPermissionGranted(list))
                .onDenied(list -> onMicListIgnored(list))
                .start();
    }

    private static void onAudioPermissionRationale(Context context, List list, RequestExecutor executor) {
        executor.execute();
    }

    private static void onMicListIgnored(List list) {
    }

    private static void onAudioPermissionGranted(List list) {
        RoomController2.getInstance().initAgoraAndJoinChannel();
    }

    private void observeCountDown() {
        // Each value from viewModel.index opens the state dialog below; onSocketText closes it.
        viewModel.index.observe(this, integer -> showCountDialog(integer));
    }

    private void showCountDialog(Integer code) {
        // Ignored when the context is gone or the user already left the room. A null code is
        // ignored too, and a single dialog is reused with its stateCode replaced.
        if (!ContextUtils.isValid(mContext) || !RoomController2.getInstance().isInRoom())
            return;
        if (code != null) {
            if (countdownDialog == null)
                countdownDialog = new LoadingDialog(mContext);
            countdownDialog.stateCode = code;
            countdownDialog.show();
        }
    }

    private ParentLockDialog loadingDialog;

    /**
     * Shown in place of the gift dialog when the user has parent or younger mode on, as
     * onGiftClick and onKickUser show.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new ParentLockDialog(mContext);
        loadingDialog.show();
    }

    private void showBagShortageDialog(MultiSend multiSend) {
        // Server code 212 lands here; the message says the bag holds too few and the balance will
        // cover the rest. tipDialog is shared with the recharge prompt, so message and buttons are
        // set again on every call.
        if (tipDialog == null)
            tipDialog = new AlertDialog(mContext);
        tipDialog.setMessage("背包数量不够，将使用余额抵扣");
        // Confirming resends the same gift through sendMultiGift with its own fixed pair of flags.
        tipDialog.setRightButton("确定", com.valletro.fq.voice.R.color.white, (v, dialog) -> sendMultiGift(multiSend, v, dialog));
        tipDialog.setLeftButton("取消", com.valletro.fq.voice.R.color.FF333333, (v, dialog) -> dismissDialog(v, dialog));
        tipDialog.setProgressVisible(false);
        tipDialog.show();
    }

    private void sendMultiGift(MultiSend multiSend, View v, Dialog dialog) {
        // Resends a gift after the bag-shortage prompt. Receivers become two comma-joined lists in
        // the same order: gifts to users 11 and 12 on seats 2 and 5 send "11,12" as users and
        // "2,5" as seats. The prompt closes at once, before the server answers.
        String giftGiver = "";
        // The empty check keeps a leading comma off the first entry.
        for (int i1 = 0; i1 < multiSend.getMicros().size(); i1++)
            giftGiver = TextUtils.isEmpty(giftGiver) ? multiSend.getMicros().get(i1).getToUserid() : giftGiver + "," + multiSend.getMicros().get(i1).getToUserid();
        String targetId = "";
        for (int i2 = 0; i2 < multiSend.getMicros().size(); i2++) {
            targetId = TextUtils.isEmpty(targetId) ? multiSend.getMicros().get(i2).getMicId() + "" : targetId + "," + multiSend.getMicros().get(i2).getMicId();
        }
        viewModel.sendRoomGift(roomId, multiSend.getGiftId(), giftGiver, "1", "2", targetId, multiSend.getCount() + "").observe(this, new ResourceObserver<String>() {
            @Override
            public void onSuccess(String text) {
                loadGiftInfo();
            }

            @Override
            public void onError(String msg, int code) {
                // 211 asks for a recharge, 212 repeats the bag prompt, 5100 asks for phone
                // binding; any other code shows the server message.
                if (code == 211)
                    showRechargeDialog();
                else if (code == 212)
                    showBagShortageDialog(multiSend);
                else if (code == 5100)
                    showConfirmDialog();
                else
                    SafeToastUtils.showShortToast(msg);
            }
        });
        dialog.dismiss();
    }

    private static void dismissDialog(View v, Dialog dialog) {
        dialog.dismiss();
    }

    private AlertDialog tipDialog;

    private void showRechargeDialog() {
        // The cancel button gets a null listener, so it only closes the dialog.
        if (tipDialog == null)
            tipDialog = new AlertDialog(mContext);
        tipDialog.setMessage("账户余额不足，请充值");
        tipDialog.setLeftButton("取消", R.color.FF333333, null);
        tipDialog.setRightButton("充值", R.color.white, (v, dialog) -> goRecharge(v, dialog));
        tipDialog.show();
    }

    private void goRecharge(View v, Dialog dialog) {
        ClipboardUtils.toRecharge(this, "");
        dialog.dismiss();
    }

    private void initExtras() {
        setupExtras();
    }

    private void bindRoomInfo() {
        // Copies the session's room data into the header and replaces roomId with the server's id.
        // Later requests parse roomId with Integer.parseInt, so a non-numeric id throws there.
        roomData = roomSession.getRoomData();
        binding.tvNotice.setText("节目介绍");
        microSortCache = RoomController2.getInstance().getMicOrderManager();
        roomId = roomData.getRoomData().getId();
        binding.tvRoomName.setText(roomData.getRoomData().getRoomName());
        binding.tvRoomType.setText(roomData.getModeName());
        ViewUtils.setVisibleState(binding.tvRoomType, !TextUtils.isEmpty(roomData.getModeName()));
        String visitorNum = roomData.getVisitorNum();
        binding.tvOnlineNum.setText(visitorNum);
        roomData.getRoomData().getPrettyId();
        binding.tvRoomId.setText("ID:" + roomData.getRoomData().getId());
        binding.ivReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mainMicNumber = 0;
                // The ready button counts occupied seats in both lists. With 3 users on main seats
                // and 1 in the queue the count is 4, which is enough to send usePlugin with 5; 3
                // or fewer only shows a toast.
                for (int i = 0; i < mainMicAdapter.getItems().size(); i++) {
                    if (mainMicAdapter.getItems().get(i).getUser() != null) {
                        mainMicNumber++;
                    }
                }
                for (int i = 0; i < queueMicAdapter.getItems().size(); i++) {
                    if (queueMicAdapter.getItems().get(i).getUser() != null) {
                        mainMicNumber++;
                    }
                }
                Log.d("ivReadyBut", "onClick: " + mainMicNumber);
                if (mainMicNumber >= 4) {
                    viewModel.usePlugin(Integer.parseInt(roomId), 5);
                } else {
                    SafeToastUtils.showShortToast("人数不够，无法开始游戏");
                }
            }
        });
    }

    private void initMicSeats() {
        // The lists are cleared first so that repeated initialisation from onRoomDataLoaded does
        // not append a second set of seats.
        if (mainMicInfos != null) mainMicInfos.clear();
        if (queueMicInfos != null) queueMicInfos.clear();
        LogUtils.d("initMicro------" + roomSession.getMicros().size());
        for (int i = 0; i < 4; i++) {
            mainMicInfos.add(roomSession.getMicros().get(i));
            queueMicInfos.add(roomSession.getMicros().get(i + 4));
        }
        mainMicAdapter.setItems(mainMicInfos);
        queueMicAdapter.setItems(queueMicInfos);
    }

    private RankingAdapter headerAdapter;

    private void initMicRecycler() {
        // The ranking row scrolls sideways. setMicCount(2) then sends setRoomType with 2, the same
        // value onMicroListRefresh sends.
        binding.rvRanking.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRanking.setNestedScrollingEnabled(false);
        headerAdapter = new RankingAdapter(mContext);
        binding.rvRanking.setAdapter(headerAdapter);
        setMicCount(2);
    }

    private void initMicLists() {
        // Builds two vertical seat lists, each with its own adapter, and binds their tap handlers.
        // Both adapters start disabled. Calling this again, as onRoomDataLoaded does, replaces the
        // adapters, so initMicSeats must run after it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMainMic.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvQueueMic.setLayoutManager(linearLayoutManager2);
        mainMicAdapter = new UndercoverMicNotifier(mContext);
        queueMicAdapter = new UndercoverMicNotifier(mContext);
        mainMicAdapter.setEnabled(false);
        queueMicAdapter.setEnabled(false);
        binding.rvMainMic.setNestedScrollingEnabled(false);

        if (binding.rvMainMic.getItemAnimator() != null) {
            // A zero change duration makes seat updates redraw in place, with no cross-fade.
            binding.rvMainMic.getItemAnimator().setChangeDuration(0L);
        }
        binding.rvMainMic.setAdapter(mainMicAdapter);
        binding.rvQueueMic.setAdapter(queueMicAdapter);
        binding.rvMicGrid.setVisibility(View.GONE);
        binding.rvMainMic.setVisibility(View.VISIBLE);
        binding.ivRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules dialog is created on first tap and reused afterwards.
                if (popupDialog == null)
                    popupDialog = new UndercoverRulesDialog(mContext);
                popupDialog.showAtCenter();
            }
        });
        binding.ivSpeakEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the user's speaking turn. The seat goes as 999 when myMicId is 0, with the
                // current round and stage. Success hides the button; errors are ignored, so the
                // button stays for another try.
                RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 2)
                        .speakPass(roomId, myMicId == 0 ? 999 : myMicId, 5, roundNumber, UserManager.getUser().getUid(), stageType)
                        .compose(bindUntilDestroy())
                        .subscribe(new NewSubscriberCallBack<Object>() {

                            @Override
                            protected void onSuccess(Object stringBaseApiResult) {
                                binding.ivSpeakEnd.setVisibility(View.GONE);
                            }

                            @Override
                            protected void onError(int code, String message) {
                            }
                        });
            }
        });
        mainMicAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            // Main-row taps. An occupied seat opens the user card, or during a vote, a seated user
            // tapping someone else casts a vote. An empty seat 999 is ignored unless identity is
            // 2. Empty seats are refused while isReady holds. Otherwise a user who is not seated
            // takes the seat or, with identity above 1, gets the seat menu; a seated user needs
            // identity above 0 for the menu.
            @Override
            public void onItemClick(View view, int position) {
                RoomData.MicroInfosBean data = mainMicAdapter.getItem(position);
                if (data.getUser() != null) {
                    if (!roomSession.isReady()) {
                        requestUserInfo(data.getUser().getUserId());
                    } else {
                        // Own seat is excluded, so a player can never vote for their own seat from
                        // here.
                        if (roomSession.isVoteStarted() && !mainMicAdapter.getItem(position).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                            if (roomSession.isMuted()) {
                                toggleVote(position, true);
                            } else {
                                requestUserInfo(data.getUser().getUserId());
                            }
                        } else if (roomSession.isReady() && !TextUtils.equals(data.getUser().getUserId(), UserManager.getUser().getUid())) {
                            requestUserInfo(data.getUser().getUserId());
                        }
                    }
                } else {
                    if (data.getMicid() == 999 && roomData.getUserIdentity() != 2) {
                        return;
                    }
                    if (!roomSession.isReady()) {
                        if (!roomSession.isMuted()) {
                            // Row 0 is the owner seat: identity 2 takes it as 999, anyone else
                            // gets the owner-only toast.
                            if (position == 0) {
                                if (roomData.getUserIdentity() == 2) {
                                    takeMicSeat(999);
                                } else {
                                    SafeToastUtils.showShortToast("此位置需要房主身份");
                                }
                            } else {
                                if (roomData.getUserIdentity() > 1) {
                                    showMicMenu(data, position);
                                } else {
                                    // Main rows are seat ids 0 to 3, so the row index itself is
                                    // the seat requested.
                                    takeMicSeat(position);
                                }
                            }
                            return;
                        }
                        if (roomData.getUserIdentity() > 0) {
                            showMicMenu(data, position);
                        } else {
                            if (position == 0) {
                                SafeToastUtils.showShortToast("此位置需要房主身份");
                            } else {
                                SafeToastUtils.showShortToast("已经在麦上了");
                            }
                        }
                    } else {
                        SafeToastUtils.showShortToast("游戏中，下局开始前看你手速哦");
                    }

                }
            }
        });
        queueMicAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            // Queue-row taps work like main-row taps with every seat offset by 4; for example, row
            // 1 requests or manages seat 5. Unlike the main list, a tap on another occupied seat
            // during a vote votes without checking isMuted first.
            @Override
            public void onItemClick(View view, int position) {
                RoomData.MicroInfosBean data = queueMicAdapter.getItem(position);
                if (data.getUser() != null) {
                    if (!roomSession.isReady()) {
                        requestUserInfo(data.getUser().getUserId());
                    } else {
                        if (roomSession.isVoteStarted() && !queueMicAdapter.getItem(position).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                            toggleVote(position, false);
                        } else if (roomSession.isReady() && !TextUtils.equals(data.getUser().getUserId(), UserManager.getUser().getUid())) {
                            requestUserInfo(data.getUser().getUserId());
                        }
                    }
                } else {
                    if (data.getMicid() == 999 && roomData.getUserIdentity() != 2) {
                        return;
                    }
                    if (!roomSession.isReady()) {
                        if (!roomSession.isMuted()) {
                            if (roomData.getUserIdentity() > 1) {
                                showMicMenu(data, position + 4);
                            } else {
                                takeMicSeat(position + 4);
                            }
                        } else {
                            if (roomData.getUserIdentity() > 0) {
                                showMicMenu(data, position + 4);
                            } else {
                                if (position == 0) {
                                    SafeToastUtils.showShortToast("此位置需要房主身份");
                                } else {
                                    SafeToastUtils.showShortToast("已经在麦上了");
                                }
                            }
                        }
                    } else {
                        SafeToastUtils.showShortToast("游戏中，下局开始前看你手速哦");
                    }
                }
            }
        });
    }


    EmptyMpDialog micMenuDialog;

    private void showMicMenu(RoomData.MicroInfosBean data, int index) {
        // One menu is reused for every empty seat. Its listener is replaced on each call so the
        // captured seat data and index belong to the seat just tapped. Action 4 starts or cancels
        // a seat timer, 2 locks or unlocks, 1 marks a pending seat and sends setRoomType 1, and 3
        // calls delCharm for the seat.
        if (micMenuDialog == null)
            micMenuDialog = new EmptyMpDialog(this);
        boolean isDisabled = data.isIsDisabled();
        micMenuDialog.refreshButtons(data.isIsLocked(), false, isDisabled, 2);
        micMenuDialog.setEmptyMpListener(new EmptyMpDialog.EmptyMpListener() {
            @Override
            public void onOptionSelected(int action) {
                LogUtils.d("点击空麦位---" + action + "---" + data.isIsLocked());
                switch (action) {
                    case 4:
                        // 倒计时尚未结束时取消，否则选择新的倒计时
                        boolean isStartTimer = data.getDaojishiShichang() > 0 ? (new DateTime(data.getDaojishiShijiandian()).toDate().getTime() - System.currentTimeMillis()) / 1000L >= 0L : false;
                        // A timer counts as running when it has a duration and its end time is not
                        // over a second past. An end 30 000 ms ahead gives 30, so it is cancelled.
                        // An end 999 ms past gives 0 under integer division, so it also counts as
                        // running and is cancelled. An end 5 s past gives -5 and opens the picker
                        // instead.
                        if (isStartTimer)
                            viewModel.cancelMicTimer(Integer.parseInt(roomId), index);
                        else {
                            if (countDownDialog == null)
                                countDownDialog = new TimerPickerDialog(mContext);
                            // The picker's listener is replaced each time so the chosen duration
                            // goes to this seat's index.
                            countDownDialog.setOnTimerListener(duration -> startMicTimerFor(index, duration));
                            countDownDialog.show();
                        }
                        break;
                    case 2:
                        if (data.isIsLocked())
                            viewModel.unlockMic(Integer.parseInt(roomId), index);
                        else
                            viewModel.lockMic(Integer.parseInt(roomId), index);
                        break;
                    case 1:
                        pendingMicClick = true;
                        pendingMicId = data.getMicid();
                        setMicCount(1);
                        break;
                    case 3:
                        RetrofitClient.getInstance()
                                .getServiceForUrl(ApiService.class, 1)
                                .delCharm(roomId, index + "")
                                .compose(bindUntilDestroy())
                                .subscribe(new NewSubscriberCallBack<Object>() {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        SafeToastUtils.showShortToast("操作成功");
                                    }

                                    @Override
                                    protected void onError(int errCode, String errMsg) {
                                        SafeToastUtils.showShortToast(errMsg);
                                    }

                                });
                        break;
                    default:
                        break;
                }
            }

            private void startMicTimerFor(int index, int duration) {
                viewModel.startMicTimer(Integer.parseInt(roomId), index, duration);
            }
        });
        micMenuDialog.showAtBottom();
    }

    private void initMessageList() {
        // Message rows go through the list's own batching; start begins it and finish calls stop.
        // The header shows the room tips and welcome text, each hidden when empty. Items come from
        // the shared session history, so messages received before this screen opened still appear.
        messageAdapter = new RoomMsgAdapter(this);
        if (binding.rvMessages.getItemAnimator() != null) {
            binding.rvMessages.getItemAnimator().setChangeDuration(0L);
        }
        binding.rvMessages.withAdapter(messageAdapter);
        binding.rvMessages.withFlushInterval(200);
        binding.rvMessages.withLoadThreshold(100);
        binding.rvMessages.start();
        WelcomeBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.valletro.fq.voice.R.layout.layout_room_msg_header, null, false);
        ViewUtils.setVisibleState(headerBinding.noticeText, !TextUtils.isEmpty(roomData.getTips()));
        headerBinding.noticeText.setText(roomData.getTips());
        ViewUtils.setVisibleState(headerBinding.welcomeText, !TextUtils.isEmpty(roomData.getRoomData().getRoomWelcomes()));
        headerBinding.welcomeText.setText(roomData.getRoomData().getRoomWelcomes());
        messageAdapter.addHeaderView(headerBinding.getRoot());
        messageAdapter.setItems(RoomController2.getInstance().getRoomInfoStore().getMessages());
        // Posted so the scroll runs after the first layout, when the item count is known.
        binding.rvMessages.post(() -> scrollMessagesToEnd());
    }

    private void scrollMessagesToEnd() {
        // The last index also counts the header row, so this lands on the newest message.
        binding.rvMessages.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    private void updateOwnerControls() {
        // This runs after bindRoomInfo and overrides the type label's visibility: only identity 2
        // sees it. The mic button shows only when isMuted is set.
        ViewUtils.setVisibleState(binding.ivMic, roomSession.isMuted());
        ViewUtils.setVisibleState(binding.tvRoomType, roomSession.getRoomData().getUserIdentity() == 2);
    }

    // 滚动图片
    private void loadBanners() {
        // Banners are shown only for a non-null list; an error leaves the banner area unchanged.
        viewModel.fetchBannerList().observe(this, new ResourceObserver<List<VoiceBanner.BannerListBean>>() {
            @Override
            public void onSuccess(List<VoiceBanner.BannerListBean> bannerListBeans) {
                if (bannerListBeans != null) {
                    showBanners(bannerListBeans);
                }
            }
        });
    }

    private void loadRoomDetail() {
        // Refreshes room details after entry. The first room type is shown padded with spaces and
        // all types go into the session for the room-type picker. Rooms already followed hide the
        // follow button. Otherwise, while resumed, roomRefreshTimer starts with 5 and then offers
        // the follow prompt.
        viewModel.fetchRoomData(roomId).observe(this, new ResourceObserver<RoomData>() {
            @Override
            public void onSuccess(RoomData data) {
                if (data != null) {
                    if (data.getTypes() != null && data.getTypes().size() > 0) {
                        binding.tvRoomType.setText("  " + data.getTypes().get(0).getType_name() + "  ");
                        roomSession.getRoomData().setTypes(data.getTypes());
                    } else {
                        binding.tvRoomType.setVisibility(View.GONE);
                    }
                    roomSession.getRoomData().setRoomType(data.getRoomType());
                    binding.tvFollow.setVisibility(data.isAttentionRoom == 1 ? View.GONE : View.VISIBLE);
                    binding.tvFollow.setText(data.isAttentionRoom == 1 ? "已关注" : "关注");
                    binding.tvFollow.setSelected(data.isAttentionRoom == 1 ? true : false);
                    if (data.isAttentionRoom != 1) {
                        if (resumed) {
                            roomRefreshTimer.start(5L);
                            roomRefreshTimer.setOnTimerListener(() -> showFollowTip());
                        }
                    }
                }
            }

            private void showFollowTip() {
                // Rechecked at fire time, because during the wait the user may have followed or
                // left the screen. The prompt is also skipped when the message list already holds
                // one.
                if (binding.tvFollow.isSelected()) {
                    return;
                }
                if (!resumed) {
                    return;
                }
                if (messageAdapter != null && !messageAdapter.hasAttentionTip()) {
                    RoomController2.getInstance().showFollowTip();
                }
            }
        });
    }

    private void followRoom() {
        // Runs for tag "-1" in onResult. Success marks the follow button as followed and hides it,
        // the same end state as onFollowClick.
        viewModel.attentionRoom(roomId)
                .observe(this, new LoadingObserver<BaseApiResult>(mContext) {
                    @Override
                    public void onSuccess(BaseApiResult baseApiResult) {
                        binding.tvFollow.setText("已关注");
                        binding.tvFollow.setVisibility(View.GONE);
                        binding.tvFollow.setSelected(true);
                        showToast(baseApiResult.getDesc());
                    }
                });
    }

    private void showBanners(List<VoiceBanner.BannerListBean> bannerListBeans) {
        // The banner view needs size times its coefficient views, each showing banner i modulo
        // size. With 3 banners and a coefficient of 2 that gives 6 views showing banners 0, 1, 2,
        // 0, 1, 2. Navigation dots and autoplay are enabled only for more than one banner.
        List<View> views = new ArrayList<>();
        binding.banner.setItemCount(bannerListBeans.size());
        for (int i = 0; i < bannerListBeans.size() * binding.banner.getCoefficient(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int pos = i % bannerListBeans.size();
            ImageLoader.loadImage(imageView, bannerListBeans.get(pos).getImage(), com.valletro.fq.voice.R.drawable.ic_place, com.valletro.fq.voice.R.drawable.ic_place);
            imageView.setOnClickListener(v -> onBannerClick(bannerListBeans, pos, v));
            views.add(imageView);
        }
        binding.banner.setViews(views);
        binding.banner.setNavLayoutVisible(bannerListBeans.size() > 1);
        if (bannerListBeans.size() > 1) {
            binding.banner.setAutoPlay(true);
        }
    }

    private void onBannerClick(List bannerListBeans, int pos, View v) {
        // Banner id "108" opens the first-charge offer; any other banner opens its link in the
        // in-app web page.
        VoiceBanner.BannerListBean bannerData = (VoiceBanner.BannerListBean) bannerListBeans.get(pos);
        if (bannerData.getBanner_id().equals("108"))
            loadFirstCharge();
        else
            ClipboardUtils.openWeb(bannerData.getTitle(), bannerData.getLinkurl());
    }

    // 首充
    private void loadFirstCharge() {
        // Errors are ignored, so a failed fetch simply shows nothing.
        viewModel.fetchFirstCharge().observe(this, new ResourceObserver<FirstChargeData>() {
            @Override
            public void onSuccess(FirstChargeData firstChargeData) {
                showFirstCharge(firstChargeData);
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    private FirstChargeDialog firstChargeDialog;

    public void showFirstCharge(FirstChargeData firstChargeData) {
        // Data without a first_pay part is ignored. The dialog is created once and reused with new
        // data.
        if (firstChargeData == null || firstChargeData.getFirst_pay() == null) return;
        if (firstChargeDialog == null)
            firstChargeDialog = new FirstChargeDialog(mContext);
        firstChargeDialog.setChargeData(firstChargeData);
        firstChargeDialog.showAtCenter();
    }

    private void takeMicSeat(int mode) {
        // The mode is a seat id: 999 for the owner seat, a row-derived seat for taps, the offered
        // seat for invites, or 100 from the user card.
        viewModel.requestMic(Integer.valueOf(roomId), mode);
    }

    private void leaveMicSeat() {
        viewModel.leaveMic(Integer.parseInt(roomId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        refreshUnreadCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops both floating banners, empties their queue and clears the gift
        // animation queue. radioPlaying goes false so the next broadcast after returning starts at
        // once instead of waiting on a banner that no longer plays.
        super.onPause();
        resumed = false;
        binding.layoutBoxFloat.clearAnimation();
        binding.ivBoxFloatBg.clearAnimation();
        binding.tvBoxFloat.clearAnimation();
        binding.layoutBoxFloat.setVisibility(View.GONE);
        binding.layoutGiftFloat.clearAnimation();
        binding.layoutGiftFloat.setVisibility(View.GONE);
        if (giftAnimator != null) {
            giftAnimator.clear();
        }
        if (radioScreenQueue != null)
            radioScreenQueue.clear();
        radioPlaying = false;
    }

    private void requestUserInfo(String userId) {
        // Both ids are parsed as integers, so a non-numeric user or room id throws
        // NumberFormatException.
        viewModel.requestUserCard(Integer.parseInt(userId), Integer.parseInt(roomId));
    }

    private void showGiftPresentDialog(boolean cancelable, String audio) {
        // Opens the gift dialog. With cancelable true the dialog preselects the user of the open
        // user card, so avatarDialog must already exist; with false every seat is a receiver. Gift
        // id "6666" opens the gift panel instead of sending. A cached gift list opens at once,
        // otherwise it is fetched under a loading dialog. Pack and balance data are refreshed
        // afterwards in both cases.
        if (giftPresentDialog == null)
            giftPresentDialog = new VoiceGiftDialog(mContext);
        giftPresentDialog.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend multiSend) {
                LogUtils.d("onMultiSend--" + multiSend.toString());
                if (multiSend.getGiftId().equals("6666")) {
                    showGiftPanel();
                } else {
                    String giftGiver = "";
                    int i;
                    for (i = 0; i < multiSend.getMicros().size(); i++)
                        giftGiver = TextUtils.isEmpty(giftGiver) ? multiSend.getMicros().get(i).getToUserid() : giftGiver + "," + multiSend.getMicros().get(i).getToUserid();
                    String targetId = "";
                    for (i = 0; i < multiSend.getMicros().size(); i++) {
                        targetId = TextUtils.isEmpty(targetId) ? multiSend.getMicros().get(i).getMicId() + "" : targetId + "," + multiSend.getMicros().get(i).getMicId();
                    }
                    LogUtils.d("onMultiSend-toUserId==" + giftGiver + "===" + targetId + "==" + multiSend.getCount() + "==" + multiSend.isUseBag());
                    // Both bag flags are "1" when the bag is used and "0" otherwise. Success
                    // reloads pack and balance, and error codes are handled as in sendMultiGift.
                    viewModel.sendRoomGift(roomId, multiSend.getGiftId(), giftGiver, multiSend.isUseBag() ? "1" : "0", multiSend.isUseBag() ? "1" : "0", targetId, multiSend.getCount() + "").observe(UndercoverActivity.this, new ResourceObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            loadGiftInfo();
                        }

                        @Override
                        public void onError(String msg, int code) {
                            if (code == 211) {
                                showRechargeDialog();
                            } else if (code == 212) {
                                showBagShortageDialog(multiSend);
                            } else if (code == 5100) {
                                showConfirmDialog();
                            } else {
                                SafeToastUtils.showShortToast(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRecharge() {
                ClipboardUtils.toRecharge(UndercoverActivity.this, "");
            }
        });
        if (cancelable) {
            giftPresentDialog.selectMicroUser(avatarDialog.getUser());
        } else {
            List<RoomData.MicroInfosBean> list = new ArrayList<>(roomSession.getMicros());
            giftPresentDialog.updateReceivers(list);
        }
        giftPresentDialog.setBalance(roomData.getBalance());
        if (giftInfo != null) {
            giftPresentDialog.showGifts(giftInfo.getGift_info());
            giftPresentDialog.showVipGifts(giftInfo.getVip_gift_list());
            giftPresentDialog.showAtBottom();
        } else {
            viewModel.fetchGiftInfo(0).observe(this, new LoadingObserver<GiftInfoBean>(mContext) {
                @Override
                public void onSuccess(GiftInfoBean bean) {
                    giftInfo = bean;
                    giftPresentDialog.showGifts(bean.getGift_info());
                    giftPresentDialog.showVipGifts(bean.getVip_gift_list());
                    giftPresentDialog.showAtBottom();
                }
            });
        }
        loadGiftInfo();
    }

    private void loadGiftInfo() {
        // Updates bag contents and balance, but only while the gift dialog exists. The balance is
        // copied into roomData in that case too, so it is not refreshed when the dialog was never
        // opened.
        viewModel.fetchNewUserPackList().observe(this, new ResourceObserver<GiftInfoBean>() {
            @Override
            public void onSuccess(GiftInfoBean giftInfoBean) {
                if (giftInfoBean != null) {
                    if (giftInfoBean.getPacklist() != null && giftPresentDialog != null)
                        giftPresentDialog.showPacks(giftInfoBean.getPacklist());
                    if (!TextUtils.isEmpty(giftInfoBean.getBalance()) && giftPresentDialog != null) {
                        roomData.setBalance(giftInfoBean.getBalance());
                        giftPresentDialog.setBalance(giftInfoBean.getBalance());
                    }
                }
            }
        });
    }

    private void loadGiftAndEmojiData() {
        // Prefetches gifts and emojis at start so the dialogs can open without waiting; null
        // answers keep any earlier list.
        viewModel.fetchGiftInfo(0).observe(this, new ResourceObserver<GiftInfoBean>() {
            @Override
            public void onSuccess(GiftInfoBean giftInfoBean) {
                if (giftInfoBean != null) giftInfo = giftInfoBean;
            }
        });
        viewModel.fetchEmojiList().observe(this, new ResourceObserver<List<EmojiBean>>() {
            @Override
            public void onSuccess(List<EmojiBean> emojiList) {
                if (emojiList != null) {
                    UndercoverActivity.this.emojiList = emojiList;
                }
            }
        });
    }

    List<EmojiBean> emojiList;

    private void showEmojiPicker() {
        // The picker and its listener are built once. Checks run in order: VIP level, a public
        // screen closed for identity 0, the user's own chat ban. Type "2" is a seat emoji that
        // needs a seat, while other types go to the public screen as message type 1.
        if (emojiPicker == null) {
            emojiPicker = new EmojiDialog(mContext);
            emojiPicker.setOnEmojioCheckedListener(new EmojiDialog.OnEmojiCheckedListener() {
                @Override
                public void onEmojiChecked(EmojiBean.EmoticonBean emoticon) {
                    emojiPicker.dismiss();
                    // Emoticon VIP level 1 needs user VIP 1 or more, and level 2 needs more than
                    // 1. For example, a level-2 emoticon with user VIP 1 opens the VIP prompt.
                    if (emoticon.getIs_vip() > 0) {
                        if (UserManager.getUser().getVip() == 0) {
                            showVipDialog();
                            return;
                        } else if (UserManager.getUser().getVip() == 1 && emoticon.getIs_vip() == 2) {
                            showVipDialog();
                            return;
                        }
                    }
                    if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
                        showToast("房主已关闭公屏");
                        return;
                    }
                    if (roomData.isDisableMsg()) {
                        showToast("您已被禁言，请联系管理员或房主进行解禁");
                        return;
                    }
                    if (TextUtils.equals(emoticon.getType(), "2")) {
                        if (roomSession.isMuted()) {
                            viewModel.sendSeatEmoji(Integer.parseInt(roomId), emoticon.getFace_id());
                            emojiSent = true;
                        } else {
                            SafeToastUtils.showShortToast("上麦才能玩~");
                        }
                    } else {
                        RoomScreenMsgBean emojiMessageData = new RoomScreenMsgBean();
                        emojiMessageData.setMessageType(1);
                        emojiMessageData.setSender(roomSession.getJoinUser());
                        RoomScreenMsgBean.ContentBean content = new RoomScreenMsgBean.ContentBean();
                        content.setAnimation(emoticon.getAnimation());
                        content.setFace_image(emoticon.getFace_image());
                        emojiMessageData.setContent(content);
                        RoomController2.getInstance().publishEmojiMsg(emojiMessageData);
                        AppManager.reportEmojiSend(ApplicationUtils.getContext());
                    }
                }
            });
        }
        // Uses the prefetched list when there is one, otherwise fetches it under a loading dialog
        // before showing the picker.
        if (emojiList != null) {
            emojiPicker.setEmojiList(emojiList, roomSession.isMuted(), emojiSent);
            emojiPicker.showAtBottom();
        } else
            viewModel.fetchEmojiList().observe(this, new LoadingObserver<List<EmojiBean>>(mContext) {
                @Override
                public void onSuccess(List<EmojiBean> emojiBeans) {
                    if (emojiBeans != null) {
                        emojiList = emojiBeans;
                        emojiPicker.setEmojiList(emojiList, roomSession.isMuted(), emojiSent);
                        emojiPicker.showAtBottom();
                    }
                }
            });

    }

    private void setMicCount(int count) {
        // Sends setRoomType with the given count for this room.
        viewModel.setRoomType(Integer.parseInt(roomId), count);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the room: it moves the activity to the mini window and consumes the
        // key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            MiniWindowManager.getInstance().openMiniWindow(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        // Tears down everything tied to this screen. The IM observer is removed with the same
        // instance registered in initUi. Handler callbacks are removed before mainHandler is set
        // to null. Each step runs inside one try, so an exception at any step skips the remaining
        // steps but still reaches super.finish.
        try {
            if (countdownDialog != null) {
                countdownDialog.dismiss();
            }
            if (giftAnimator != null) {
                giftAnimator.release();
            }
            if (audioHelper != null) {
                audioHelper = null;
            }
            binding.rvMessages.stop();
            RoomController2.getInstance().clearCallbacks();
            mainHandler.removeCallbacksAndMessages(null);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
            if (radioScreenQueue != null) {
                radioScreenQueue.clear();
                radioScreenQueue = null;
            }
            mainHandler = null;
            if (binding.layoutBoxFloat != null) {
                binding.layoutBoxFloat.clearAnimation();
                binding.ivBoxFloatBg.clearAnimation();
                binding.tvBoxFloat.clearAnimation();
            }
            if (binding.layoutGiftFloat != null) {
                binding.layoutGiftFloat.clearAnimation();
            }
            if (fadeAnimation != null) {
                fadeAnimation = null;
            }
            if (slideInAnimation != null) {
                slideInAnimation = null;
            }
            if (slideOutAnimation != null) {
                slideOutAnimation = null;
            }
            if (qqShareListener != null) {
                qqShareListener = null;
            }
            if (lifecycleHelper != null) {
                lifecycleHelper = null;
            }
            roomRefreshTimer.cancel();
            socketManager.cancel();
            roomClient.dismissDialogs();
            // A swipe that passed 90% leaves the room running in the mini window; the flag is
            // cleared so a later finish does not repeat it.
            if (exitBySwipe) {
                MiniWindowManager.getInstance().openMiniWindow(this);
                exitBySwipe = false;
            }
        } catch (Exception e) {
        }
        System.gc();
        super.finish();
    }


    @Override
    protected void bindClickEvents() {
        // Both the box banner and the smash-egg icon open the same gift panel.
        setViewClick(binding.ivMore, this::onSettingsClick);
        setViewClick(binding.tvNotice, this::showRoomNotice);
        setViewClick(binding.ivFunction, this::showMicInvite);
        setViewClick(binding.tvRoomType, this::showRoomTypePicker);
        setViewClick(binding.rvRanking, this::onSeatAreaClick);
        setViewClick(binding.layoutRank, this::showRoomRankPanel);
        setViewClick(binding.ivEmoji, this::onEmojiButtonClick);
        setViewClick(binding.ivChat, this::onMessageListClick);
        setViewClick(binding.ivGift, this::onGiftClick);
        setViewClick(binding.ivMic, this::onMicMuteClick);
        setViewClick(binding.ivRemoteMute, this::onRemoteMuteClick);
        setViewClick(binding.tvInput, this::onTextInputClick);
        setViewClick(binding.tvFollow, this::onFollowClick);
        setViewClick(binding.layoutBoxFloat, this::onGiftButtonClick);
        setViewClick(binding.ivSmashEgg, this::onGiftButtonClick);
    }

    RoomFunctionDialog roomMenuDialog;

    private void onSettingsClick(Object o) throws Exception {
        // The room menu's listener is rebuilt on each open. Exit mode 0 leaves at once; any other
        // mode follows the room first and leaves only when that succeeds. Closing the public
        // screen sends 2 and opening it sends 1.
        if (roomMenuDialog == null)
            roomMenuDialog = new RoomFunctionDialog(mContext);
        roomMenuDialog.setListener(new RoomFunctionDialog.RoomFunctionListener() {
            @Override
            public void onMinimize() {
                MiniWindowManager.getInstance().openMiniWindow(UndercoverActivity.this);
            }

            @Override
            public void onExit(int exitMode) {
                if (exitMode == 0) {
                    RoomController2.getInstance().leaveRoom();
                    finish();
                } else
                    viewModel.attentionRoom(roomId).observe(UndercoverActivity.this, new LoadingObserver<BaseApiResult>(mContext) {
                        @Override
                        public void onSuccess(BaseApiResult baseApiResult) {
                            RoomController2.getInstance().leaveRoom();
                            finish();
                        }
                    });
            }

            @Override
            public void onRoomOpenChanged(boolean isOpen) {

            }

            @Override
            public void onPublicMsgChanged(boolean isClosed) {
                viewModel.setPublicScreenDisabled(Integer.parseInt(roomId), isClosed ? 2 : 1);
            }

            @Override
            public void onShare() {
                // Sharing builds the room's share link, opens the share sheet and reports the
                // share to the server.
                String shareUrl = HostUrlsHolder.getInstance().getShareUrl(roomId);
                new ShareDialog(UndercoverActivity.this, roomData.getRoomData().getRoomName(),
                        roomSession.getRoomData().getRoomOwnerHeadUrl(),
                        shareUrl, "-1", 0).showAtBottom();
                reportShare();
            }
        });
        // The menu receives identity, lock state, follow state (the follow button's selected
        // flag), public-screen state, mode 5 and whether roomClose equals 1.
        roomMenuDialog.showRoomMenu(roomData.getUserIdentity(), roomData.getRoomData().isRoomLock(), roomId, binding.tvFollow.isSelected(), roomData.getRoomData().isRoomDisableMsg(), 5, roomData.getRoomClose() == 1);
        roomMenuDialog.showForRoom(roomId);
    }

    private void showRoomNotice(Object o) throws Exception {
        // A fresh dialog shows the room description each time, under the title "公告".
        PlayMusicDialog playMusicDialog = new PlayMusicDialog(mContext);
        playMusicDialog.setPlayInfo("公告", roomData.getRoomData().getRoomDesc());
        playMusicDialog.show();
    }

    RoomFunctionDialog2 micInviteDialog;

    private void showMicInvite(Object o) throws Exception {
        // The dialog gets its own copy of the session's seat list. Status 2 from its user-list
        // action opens the task fragment.
        if (micInviteDialog == null)
            micInviteDialog = new RoomFunctionDialog2(this);
        List<RoomData.MicroInfosBean> list = new ArrayList<>(roomSession.getMicros());
        micInviteDialog.bindFunctions(5, list, roomData.getUserIdentity(), null, this::onUserListAction);
        micInviteDialog.showForRoom(roomId);
    }

    private void onUserListAction(int status) {
        // Only status 2 opens the task fragment, created once and reused; other statuses are
        // ignored.
        if (status == 2) {
            if (rankFragment == null) {
                rankFragment = new TaskDialogFragment();
            }
            rankFragment.showAtBottom(getSupportFragmentManager());
        }
    }

    private RoomTypeDialog roomSettingsDialog;


    private void showRoomTypePicker(Object o) throws Exception {
        // Switching is refused during a game, for identity 0, and before loadRoomDetail has stored
        // any room types.
        if (roomSession.isReady()) {
            SafeToastUtils.showShortToast("游戏中不能切换");
            return;
        }
        if (roomSession.getRoomData().getUserIdentity() == 0 || roomSession.getRoomData().getTypes() == null || roomSession.getRoomData().getTypes().size() == 0) {
            return;
        }
        if (roomSettingsDialog == null)
            roomSettingsDialog = new RoomTypeDialog(this);
        roomSettingsDialog.setRoomAndTypes(roomId, roomSession.getRoomData().getTypes());
        roomSettingsDialog.showAtBottom();
    }

    private void onSeatAreaClick(Object o) throws Exception {
        // A tap on the seat area drops any seat chosen from the menu and sends setRoomType 1.
        pendingMicClick = false;
        pendingMicId = -1;
        setMicCount(1);
    }

    private void showRoomRankPanel(Object o) throws Exception {
        // The rank panel is created once for this room and added only when not already shown.
        if (roomRankFragment == null) {
            roomRankFragment = RoomRankFragment4.newInstance(roomId);
        }
        roomRankFragment.showIfNotAdded(getSupportFragmentManager());
    }

    private void onEmojiButtonClick(Object o) throws Exception {
        showEmojiPicker();
    }

    private void onMessageListClick(Object o) throws Exception {
        showChatPanel();
    }

    private void onGiftClick(Object o) throws Exception {
        // Parent or younger mode shows the lock dialog instead of the gift dialog.
        if (currentUser.isOpenParent() || currentUser.isOpenYounger())
            showLoadingDialog();
        else
            showGiftPresentDialog(false, "-1");
    }

    private void onMicMuteClick(Object o) throws Exception {
        // A seated user whose own seat is disabled gets a toast and keeps the current state.
        // Otherwise the speaking flag flips and the same value goes to muteLocalAudio and picks
        // the icon.
        if (roomSession.isMuted()) {
            for (RoomData.MicroInfosBean info : roomSession.getMicros()) {
                if (info.getUser() != null && info.isIsDisabled() && TextUtils.equals(info.getUser().getUserId(), currentUser.getUid())) {
                    SafeToastUtils.showShortToast("您已被禁麦");
                    return;
                }
            }
        }
        roomSession.setSpeaking(!roomSession.isSpeaking());
        AgoraEngine.getInstance().muteLocalAudio(roomSession.isSpeaking());
        binding.ivMic.setImageResource(roomSession.isSpeaking() ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
    }

    private void onRemoteMuteClick(Object o) throws Exception {
        // Playback and mixing volume are toggled here, as at start-up from the saved value.
        AgoraEngine.getInstance().adjustPlaybackVolume(remoteMuted ? 100 : 0);
        AgoraEngine.getInstance().adjustAudioMixingVolume(remoteMuted ? 100 : 0);
        ViewUtils.setImageRes(binding.ivRemoteMute, !remoteMuted ? R.mipmap.ic_wolf_kill_cancel_remote : R.mipmap.ic_wolf_kill_remote);
        SpUtils.put("IsMuteRemote", !remoteMuted);
        remoteMuted = SpUtils.getBoolean("IsMuteRemote", false);
    }

    private void onTextInputClick(Object o) throws Exception {
        // Text input is refused while isReady holds. The dialog and its send listener are created
        // once.
        if (!roomSession.isReady()) {
            if (textInputDialog == null) {
                textInputDialog = new TextInputDialog(UndercoverActivity.this);
                textInputDialog.setOnTextSendListener(text -> sendTextMessage(text));
            }
            textInputDialog.show();
        } else
            SafeToastUtils.showShortToast("游戏中无法发送文字");
    }

    private void sendTextMessage(String text) {
        // Empty text is dropped. The two checks match the emoji path: identity 0 cannot post when
        // the owner closed the public screen, and a muted-by-admin user cannot post at all. Text
        // goes out as message type 0 through the same publish call as emojis.
        if (TextUtils.isEmpty(text)) return;
        LogUtils.d("房主已关闭公屏---->" + (roomData.getUserIdentity() == 0) + "====>" + roomData.getRoomData().isRoomDisableMsg());
        if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
            showToast("房主已关闭公屏");
            return;
        }
        if (roomData.isDisableMsg()) {
            showToast("您已被禁言，请联系管理员或房主进行解禁");
            return;
        }
        RoomScreenMsgBean textMessageData = new RoomScreenMsgBean();
        RoomScreenMsgBean.ContentBean content = new RoomScreenMsgBean.ContentBean();
        textMessageData.setMessageType(0);
        textMessageData.setSender(roomSession.getJoinUser());
        content.setText(text);
        textMessageData.setContent(content);
        RoomController2.getInstance().publishEmojiMsg(textMessageData);
        AppManager.reportTextSend(ApplicationUtils.getContext());
    }

    private void onFollowClick(Object o) throws Exception {
        // A selected button means the room is already followed, so the tap does nothing.
        if (binding.tvFollow.isSelected()) return;
        viewModel.attentionRoom(roomId).observe(this, new LoadingObserver<BaseApiResult>(mContext) {
            @Override
            public void onSuccess(BaseApiResult baseApiResult) {
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollow.setSelected(true);
                showToast(baseApiResult.getDesc());
            }
        });
    }

    private void onGiftButtonClick(Object o) throws Exception {
        showGiftPanel();
    }

    public void showGiftPanel() {
        // The panel is built once with the room id current at that time and reused afterwards.
        if (giftPanel == null)
            giftPanel = new SmashEggDialog(roomId);
        giftPanel.showAtBottom(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are handled. Request 1000 returns a balance string whose
        // integer part is stored. Every such result is also passed to Tencent so a QQ share
        // callback can complete.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1000) {
                String balance = data.getStringExtra("BALANCE");
                if (roomData != null) {
                    roomData.setBalance(NumberUtils.getIntegerPart(balance));
                }
            }
            if (tencentAuth != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
            }
        }
    }

    /** The room has no video player for mp4 effects, so the queue moves on to the next one. */
    @Override
    public void onSourceStart(String url) {
        if (giftAnimator != null) {
            giftAnimator.skipCurrent();
        }
    }

    @Override
    public void onGiftStart(GiftGivingPresentBean bean) {
        // Plays the gift animation on every receiving seat. Seat "999" maps to main row 0, seats
        // below 4 use their id as the main row, and other seats use id minus 4 in the queue; "6"
        // becomes queue row 2, for example. Entries with an empty seat are skipped, and a missing
        // gift data object gives an empty animation.
        List<GiftGivingPresentBean.GiveGiftDatasBean> datasBeans = bean.getGiveGiftDatas();
        if (datasBeans != null) {
            for (GiftGivingPresentBean.GiveGiftDatasBean datasBean : datasBeans) {
                String micId;
                if (TextUtils.equals(datasBean.getMicId(), "999")) {
                    micId = "0";
                } else {
                    micId = datasBean.getMicId();
                }
                if (TextUtils.isEmpty(micId)) continue;
                String animation;
                if (bean.getGiftData() != null) {
                    animation = bean.getGiftData().getAnimation();
                } else {
                    animation = "";
                }
                if (isMainSeat(Integer.parseInt(micId))) {
                    int index = Integer.parseInt(micId);
                    if (index != -1) mainMicAdapter.showAnimationLoop(index, animation);
                } else {
                    int index2 = Integer.parseInt(micId) - 4;
                    if (index2 != -1) queueMicAdapter.showAnimationLoop(index2, animation);
                }
            }
        }
    }

    @Override
    public void onMessageReceived(ReceiveMessage message) {
        // Only messages carrying an emoji animation matter. It plays on the first seat in each
        // list whose user matches the sender.
        if (TextUtils.isEmpty(message.getEmojianim())) return;
        String userId = "" + message.getUser().getUserId();
        for (int i = 0; i < mainMicAdapter.getItems().size(); i++) {
            RoomData.MicroInfosBean bean = mainMicAdapter.getItem(i);
            if (bean.getUser() != null) {
                if (bean.getUser().getUserId().equals(userId)) {
                    mainMicAdapter.showAnimation(i, message.getEmojianim());
                    break;
                }
            }
        }
        for (int i = 0; i < queueMicAdapter.getItems().size(); i++) {
            RoomData.MicroInfosBean bean = queueMicAdapter.getItem(i);
            if (bean.getUser() != null) {
                if (bean.getUser().getUserId().equals(userId)) {
                    queueMicAdapter.showAnimation(i, message.getEmojianim());
                    break;
                }
            }
        }
    }

    @Override
    public void onRoleChanged(int oldRole, int newRole, int disconnected) {
        // oldRole 1 (broadcaster) shows the mic button as muted. oldRole 2 (audience) hides the
        // button unless the connection was lost (disconnected 1) while the user is still seated.
        if (oldRole == 1) {
            binding.ivMic.setVisibility(View.VISIBLE);
            ViewUtils.setImageRes(binding.ivMic, R.mipmap.ic_mute_cancel);
            setupExtras();
        } else if (oldRole == 2) {
            binding.ivMic.setVisibility(View.GONE);
            if (disconnected == 1 && roomSession.isMuted()) {
                ViewUtils.setImageRes(binding.ivMic, R.mipmap.ic_mute_cancel);
                binding.ivMic.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSpeakersChanged(List<String> speakerIds) {
        // Plays the mic effect on every seat whose user id is in the list.
        removeUsersFromMic(speakerIds);
    }

    @Override
    public void onFaceSendFinish() {
        // Ends the in-flight seat emoji so the picker allows another one.
        emojiSent = false;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public void onSocketConnected() {
        emojiSent = true;
    }

    @Override
    public void onSocketText(String text) {
        new com.google.gson.JsonParser().parse(text).getAsJsonObject().get("msgId").getAsString();
        // Any socket text closes the state dialog opened from viewModel.index. The msgId read just
        // above throws on text that is not a JSON object with msgId, and in that case the dialog
        // stays open.
        if (countdownDialog != null && countdownDialog.isShowing()) {
            countdownDialog.dismiss();
        }
    }


    @Override
    public void onRoomDataLoaded() {
        // Runs after a join started from initUi completes. It repeats the seat and control setup,
        // including new adapters, without rebuilding the message list or banners.
        if (checkRoomLoaded()) {
            bindRoomInfo();
            initMicLists();
            initMicSeats();
            initMicRecycler();
            updateOwnerControls();
            initExtras();
            requestRecordPermission();
            loadRoomDetail();
            loadRoomEnterData();
            loadTasks();
        }
    }

    @Override
    public void showMessages(List<RoomMsgBean> msgBeans, int status) {
        // Only status 0 is added, and nothing is added while the saved public-screen-closed
        // preference is on.
        if (msgBeans == null) return;
        if (status == 0) {
            if (!screenMsgClosed)
                binding.rvMessages.addMessages(msgBeans);
        }
    }

    @Override
    public void showPlayerCount(String msg) {
        binding.tvOnlineNum.setText(msg);
    }

    @Override
    public void onUpMic(UpMicroMsg msg) {
        // A seat taken by this user updates myMicId before the seat row is redrawn.
        if (msg.getMicroInfo().getUser().getUserId().equals(UserManager.getUser().getUid())) {
            myMicId = msg.getMicroInfo().getMicid();
        }
        Log.d("onUpMicro", "onUpMicro: " + msg.getMicroInfo().getMicid() + "======" + myMicId);
        updateMicSeat(msg.getMicroInfo());
    }

    @Override
    public void onDownMic(DownMicroMsg msg) {
        // Any seat change drops the current vote selection. Seat 999 clears main row 0, seats 1 to
        // 3 clear their own row, queue seats clear row id minus 4, and seat 0 is ignored. When the
        // user leaving is this user, myMicId returns to 0.
        roomSession.selectedIndex = -1;
        roomSession.lastIndex = -1;
        if (!isMainSeat(msg.getMicId())) {
            RoomData.MicroInfosBean bean = queueMicInfos.get(msg.getMicId() - 4);
            bean.setUser(null);
            queueMicInfos.set(msg.getMicId() - 4, bean);
            queueMicAdapter.updateUser(msg.getMicId() - 4, (WsUser) null);
        } else {
            if (msg.getMicId() == 999) {
                mainMicInfos.get(0).setUser(null);
                mainMicAdapter.updateUser(0, (WsUser) null);
            } else {
                if (msg.getMicId() == 0) return;
                mainMicInfos.get(msg.getMicId()).setUser(null);
                mainMicAdapter.updateUser(msg.getMicId(), (WsUser) null);
            }
        }
        if (UserManager.getUser().getUid().equals(msg.getUserId()))
            myMicId = 0;
    }

    @Override
    public void onRoomOpenStateChanged(boolean isOpen) {
    }

    @Override
    public void onMicDisabled(int micId, boolean isDisabled) {
        // Seat 999 maps to main row 0, main seats keep their id as the row, and queue seats use id
        // minus 4. onMicLocked maps seats the same way.
        if (isMainSeat(micId))
            mainMicAdapter.setDisabled(micId == 999 ? 0 : micId, isDisabled);
        else
            queueMicAdapter.setDisabled(micId - 4, isDisabled);
    }

    @Override
    public void onMicLocked(BaseMicroMsg msg, boolean isLocked) {
        if (isMainSeat(msg.getMicId())) {
            LogUtils.d("锁麦取消锁麦--33=" + isLocked);
            LogUtils.d("锁麦取消锁麦--44=" + (msg.getMicId() == 999 ? 0 : msg.getMicId()));
            mainMicAdapter.setLocked(msg.getMicId() == 999 ? 0 : msg.getMicId(), isLocked);
        } else {
            LogUtils.d("锁麦取消锁麦--33=" + isLocked);
            LogUtils.d("锁麦取消锁麦--44=" + msg.getMicId());
            queueMicAdapter.setLocked(msg.getMicId() - 4, isLocked);
        }
    }

    @Override
    public void onGiftReceived(GiftGivingPresentBean bean) {
        // The visitor count always updates, but animations are queued only while the screen is
        // resumed.
        binding.tvOnlineNum.setText(bean.getVisitorNum());
        if (resumed)
            giftAnimator.enqueue(bean);
    }

    @Override
    public void onKickedOut() {
        // Leaves the room before closing so the shared session does not keep this room.
        SafeToastUtils.showShortToast("您被踢出房间");
        RoomController2.getInstance().leaveRoom();
        finish();
    }

    private UserDataDialog avatarDialog;

    @Override
    public void onMicUser(MicroUser microUser) {
        // One user card is reused and its listener replaced on each open so the callbacks act on
        // this microUser. Lock, seat and ban changes are refused while isReady holds. onKickUser
        // opens the gift dialog preselected on this user.
        if (avatarDialog == null) avatarDialog = new UserDataDialog(mContext);
        avatarDialog.setOnAvatarListener(new UserDataDialog.UserActionListener() {
            @Override
            public void onNameClicked(String userCode) {
            }

            @Override
            public void onUserCodeAction(String userId, String userCode) {
                viewModel.careUser(userId, userCode).observe(UndercoverActivity.this, new ResourceObserver<BaseApiResult>() {
                    @Override
                    public void onSuccess(BaseApiResult baseApiResult) {
                        if (baseApiResult != null) {
                            showToast(baseApiResult.getDesc());
                        }
                    }
                });
            }

            @Override
            public void onKickUser(final String userId) {
                if (currentUser.isOpenParent() || currentUser.isOpenYounger())
                    showLoadingDialog();
                else
                    showGiftPresentDialog(true, userId);
            }

            @Override
            public void onLockToggled(boolean lock) {
                if (roomSession.isReady()) {
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // A false argument locks the seat and true unlocks it.
                if (!lock)
                    viewModel.lockMic(Integer.parseInt(roomId), microUser.getMicId());
                else
                    viewModel.unlockMic(Integer.parseInt(roomId), microUser.getMicId());
            }

            @Override
            public void onCountDownChanged(int index, boolean b) {
                if (b) {
                    viewModel.cancelMicTimer(Integer.parseInt(roomId), index);
                } else {
                    if (countDownDialog == null)
                        countDownDialog = new TimerPickerDialog(mContext);
                    countDownDialog.setOnTimerListener(duration -> startMicTimerFor(index, duration));
                    countDownDialog.show();
                }
            }

            private void startMicTimerFor(int index, int duration) {
                viewModel.startMicTimer(Integer.parseInt(roomId), index, duration);
            }

            @Override
            public void onMicOccupiedChanged(boolean state) {
                if (roomSession.isReady()) {
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // A false state requests seat 100 for this user; true leaves the seat.
                if (!state)
                    takeMicSeat(100);
                else
                    leaveMicSeat();
            }

            @Override
            public void onMicUserChanged(boolean state, int seatNum, int mp) {
                LogUtils.d("onForceDownMp----" + seatNum + "===" + mp + "===>>" + state);
                if (roomSession.isReady()) {
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // A true state takes the user off the seat. False puts them on seat mp, with 0
                // sent as 100.
                if (state)
                    viewModel.takeUserOffMic(Integer.parseInt(roomId), seatNum, mp);
                else
                    viewModel.putUserOnMic(Integer.parseInt(roomId), seatNum, mp == 0 ? 100 : mp);
            }

            @Override
            public void onMicDisabledChanged(boolean locked, int micId) {
                if (roomSession.isReady()) {
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                if (locked)
                    viewModel.banMic(Integer.parseInt(roomId), micId);
                else
                    viewModel.unbanMic(Integer.parseInt(roomId), micId);
            }
        });
        // The card is told whether a game is on, the viewer's identity, the room and mode 5.
        avatarDialog.showUserData(roomSession.isReady(), roomData.getUserIdentity(), false, microUser, roomId, false, 5);
        avatarDialog.show();
    }

    @Override
    public void showRoomName(String s) {
        binding.tvRoomName.setText(s);
    }

    @Override
    public void onRoomClosed() {
        RoomController2.getInstance().leaveRoom();
        finish();
    }

    @Override
    public void onSeatEmoji(int micId, String emoticonUrl) {
        if (micId == 999)
            mainMicAdapter.showActionAnimation(0, emoticonUrl);
        else if (isMainSeat(micId))
            mainMicAdapter.showActionAnimation(micId, emoticonUrl);
        else
            queueMicAdapter.showActionAnimation(micId - 4, emoticonUrl);
    }

    @Override
    public void onSeatEmojiResult(int micId, String result) {
        // An empty result ends the sending state at once and also updates an open picker.
        if (TextUtils.isEmpty(result)) {
            emojiSent = false;
            if (emojiPicker != null && emojiPicker.isShowing())
                emojiPicker.setSending(false);
        }
        if (micId == 999)
            mainMicAdapter.showResultAnimation(0, result);
        else if (isMainSeat(micId))
            mainMicAdapter.showResultAnimation(micId, result);
        else
            queueMicAdapter.showResultAnimation(micId - 4, result);
    }

    @Override
    public void onFullRadio(FullRadioMsg msg) {
        // A broadcast arriving while a banner shows is only queued; otherwise it is queued and the
        // head is shown. Items of show type 1 are skipped, and every other item adds count copies
        // as box banners of type 0. An item with count 3, for example, adds three banners.
        if (CollectionUtils.isNullOrEmpty(msg.items)) return;
        if (radioPlaying) {
            for (int i = 0; i < msg.items.size(); i++) {
                if (msg.items.get(i).getShowType() != 1) {
                    for (int j = 0; j < msg.items.get(i).getCount(); j++) {
                        FullRoomRadioScreen item = new FullRoomRadioScreen();
                        item.setNickName(msg.items.get(i).getNickName());
                        item.setRoomName(msg.items.get(i).getRoomName());
                        item.setGiftName(msg.items.get(i).getGiftName());
                        item.setGiftUrl(msg.items.get(i).getGiftUrl());
                        item.setShowType(0);
                        radioScreenQueue.add(item);
                    }
                }
            }
        } else {
            for (int i = 0; i < msg.items.size(); i++) {
                if (msg.items.get(i).getShowType() != 1) {
                    for (int j = 0; j < msg.items.get(i).getCount(); j++) {
                        FullRoomRadioScreen item = new FullRoomRadioScreen();
                        item.setNickName(msg.items.get(i).getNickName());
                        item.setRoomName(msg.items.get(i).getRoomName());
                        item.setGiftName(msg.items.get(i).getGiftName());
                        item.setGiftUrl(msg.items.get(i).getGiftUrl());
                        item.setShowType(0);
                        radioScreenQueue.add(item);
                    }
                }
            }
            LogUtils.d("全服飘屏====555>>>" + radioScreenQueue.size());
            if (radioScreenQueue.size() > 0) {
                showNextRadioScreen(radioScreenQueue.get(0));
            }
        }
    }

    @Override
    public void onGiftSent(GiftGivingPresentBean bean) {
        // One gift banner of type 1 is queued per receiver, and giver and gift data must be
        // present. When no banner is playing, the queue head starts at once.
        if (bean == null) return;
        if (bean.getGiveGiftDatas() == null || bean.getGiveGiftDatas().size() == 0)
            return;
        LogUtils.d("全服飘屏====111>>>");
        if (radioPlaying) {
            for (int j = 0; j < bean.getGiveGiftDatas().size(); j++) {
                GiftGivingPresentBean.GiveGiftDatasBean data = bean.getGiveGiftDatas().get(j);
                FullRoomRadioScreen item = new FullRoomRadioScreen();
                item.setSendNickName(bean.getGiftGiver().getName());
                item.setSendHeard(bean.getGiftGiver().getHeadImageUrl());
                item.setReceiveNickName(data.getTargetName());
                item.setReceiveHeard(data.getTargetHeadImageUrl());
                item.setGiftName(bean.getGiftData().getName());
                item.setGiftUrl(bean.getGiftData().getImage());
                item.setGiftCount(bean.getCount() + "");
                item.setShowType(1);
                radioScreenQueue.add(item);
            }
            LogUtils.d("全服飘屏====222>>>" + radioScreenQueue.size());
        } else {
            for (int j = 0; j < bean.getGiveGiftDatas().size(); j++) {
                GiftGivingPresentBean.GiveGiftDatasBean data = bean.getGiveGiftDatas().get(j);
                FullRoomRadioScreen item = new FullRoomRadioScreen();
                item.setSendNickName(bean.getGiftGiver().getName());
                item.setSendHeard(bean.getGiftGiver().getHeadImageUrl());
                item.setReceiveNickName(data.getTargetName());
                item.setReceiveHeard(data.getTargetHeadImageUrl());
                item.setGiftName(bean.getGiftData().getName());
                item.setGiftUrl(bean.getGiftData().getImage());
                item.setGiftCount(bean.getCount() + "");
                item.setShowType(1);
                radioScreenQueue.add(item);
            }
            LogUtils.d("全服飘屏====333>>>" + radioScreenQueue.size());
            showNextRadioScreen(radioScreenQueue.get(0));
        }
    }

    @Override
    public void onRoomNameChanged(String name) {
        binding.tvRoomType.setText(roomData.getModeName());
        ViewUtils.setVisibleState(binding.tvRoomType, !TextUtils.isEmpty(roomData.getModeName()));
    }

    @Override
    public void onRoomBgChanged(String url) {
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(mContext).load(url).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(50)).into(binding.ivRoomBg);
        }
    }

    @Override
    public void onIdentityChanged() {
        // Identity 0 hides the function button; any other identity shows it.
        ViewUtils.setVisibleState(binding.ivFunction, roomSession.getRoomData().getUserIdentity() != 0);
    }

    @Override
    public void onInviteUpMicro(int micId) {
        // One invite dialog is reused; accepting requests exactly the seat the invite named.
        if (inviteDialog == null)
            inviteDialog = new InviteMicDialog(this);
        inviteDialog.setListener(new InviteMicDialog.InviteMicListener() {
            @Override
            public void onInviteAccepted() {
                LogUtils.d("收到邀请上麦>>>" + micId);
                takeMicSeat(micId);
            }
        });
        inviteDialog.show();
    }

    @Override
    public void onMicroListRefresh() {
        // Sends setRoomType 2 again after the server reports a seat list change.
        setMicCount(2);
    }

    @Override
    public void showVoteState(int micId, boolean on) {
        // Each list's adapter gives the row for the seat id through getSpanSize before the row's
        // vote mark is set.
        if (micId == 999 || micId < 4) {
            int seatIndex1 = mainMicAdapter.getSpanSize(micId);
            mainMicAdapter.setVoteState(seatIndex1, true);
        }
        if (micId >= 4) {
            int seatIndex2 = queueMicAdapter.getSpanSize(micId);
            queueMicAdapter.setVoteState(seatIndex2, true);
        }
    }

    private TaskDialogFragment rankFragment;

    @Override
    public void onBindPhoneRequired() {
        showConfirmDialog();
    }

    public void showConfirmDialog() {
        // The bind action itself does nothing; the dialog closes through onEvent.
        if (confirmDialog == null)
            confirmDialog = new BindPhoneDialog(mContext);
        confirmDialog.setBindListener(() -> onConfirmAction());
        confirmDialog.show();
    }

    private static void onConfirmAction() {
    }

    /**
     * Delivered on the main thread by EventBus; only an event count of 1285 closes an open
     * phone-binding dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo data) {
        if (data.getCount() == 1285 && confirmDialog != null)
            confirmDialog.dismiss();
    }

    private void showNextRadioScreen(FullRoomRadioScreen item) {
        // Shows the queue head. Type 0 is a box banner and type 1 a gift banner. Both slide in
        // from 500 px to the right over one second. When the slide ends while resumed, a 3-second
        // wait removes the head and shows the next one; when paused, the banner just hides. The
        // shared animation objects are reused, and their listener is replaced on each call.
        LogUtils.d("全服飘屏====444>" + "showRoomRadio>>" + radioScreenQueue.size());
        radioPlaying = true;
        // A queue above 100 keeps its first 10 and last 50 entries. For 120 entries, indexes 10
        // through 69 are removed, leaving 60.
        if (radioScreenQueue.size() > 100) {
            radioScreenQueue.subList(10, radioScreenQueue.size() - 50).clear();
        }
        if (item.getShowType() == 0) {
            // Nicknames longer than five characters keep five and gain "..."; "abcdefg", for
            // example, becomes "abcde...". The room name and gift name are coloured through Html
            // markup.
            binding.tvBoxFloat.setText(Html.fromHtml(((item.getNickName().length() > 5 ? item.getNickName().substring(0, 5) + "..." :
                    item.getNickName()) + "<font color=\"#E9D6FA\">" + "在" + item.getRoomName() + (item.getShowType() == 0 ? "开宝箱获得" : "开宝箱获得额外幸运大奖") + "</font>" + "<font color=\"#FBFF00\">" + item.getGiftName() + "</font>")));
            ImageLoader.loadImage(binding.ivBoxFloatGift, item.getGiftUrl(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
            binding.layoutBoxFloat.setVisibility(View.VISIBLE);
            if (slideInAnimation == null) slideInAnimation = new TranslateAnimation(500, 0, 0, 0);
            slideInAnimation.setDuration(1000);
            if (fadeAnimation == null) {
                fadeAnimation = new AlphaAnimation(0, 1);
            }
            fadeAnimation.setDuration(1000);
            binding.ivBoxFloatBg.startAnimation(fadeAnimation);
            binding.ivBoxFloatBg.setEnabled(true);
            binding.tvBoxFloat.startAnimation(fadeAnimation);
            binding.tvBoxFloat.setEnabled(true);
            slideInAnimation.setInterpolator(new DecelerateInterpolator());
            binding.layoutBoxFloat.startAnimation(slideInAnimation);
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        binding.layoutBoxFloat.clearAnimation();
                        binding.ivBoxFloatBg.clearAnimation();
                        binding.tvBoxFloat.clearAnimation();
                        if (resumed) {
                            if (mainHandler != null) {
                                mainHandler.postDelayed(() -> showNextAfterDelay(), 3000L);
                            }
                        } else {
                            binding.layoutBoxFloat.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.layoutBoxFloat.clearAnimation();
                        binding.ivBoxFloatBg.clearAnimation();
                        binding.tvBoxFloat.clearAnimation();
                    }

                }

                private void showNextAfterDelay() {
                    // radioPlaying is cleared even when paused. The head is removed only while
                    // resumed, and the next banner starts only when one is left.
                    radioPlaying = false;
                    if (resumed) {
                        binding.layoutBoxFloat.setVisibility(View.GONE);
                        if (radioScreenQueue.size() > 0) {
                            radioScreenQueue.remove(0);
                            if (radioScreenQueue.size() > 0) {
                                showNextRadioScreen(radioScreenQueue.get(0));
                            }
                        }
                    }

                }
            });

        } else if (item.getShowType() == 1) {

            // Gift banners rotate the light image at a constant speed and show sender, receiver,
            // count and gift before sliding in.
            Animation rotation = AnimationUtils.loadAnimation(this, com.valletro.fq.voice.R.anim.img_animation);
            rotation.setInterpolator(new LinearInterpolator()); // 匀速
            binding.ivGiftFloatLight.startAnimation(rotation); // 开始动画
            ImageLoader.loadResourceBitmap(binding.ivGiftFloatBg, com.valletro.fq.voice.R.drawable.big_gift_floating);
            binding.tvGiftSender.setText(item.getSendNickName());
            ImageLoader.loadCircleThumbnail(binding.ivGiftSender, item.getSendHeard(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
            binding.tvGiftReceiver.setText(item.getReceiveNickName());
            ImageLoader.loadCircleThumbnail(binding.ivGiftReceiver, item.getReceiveHeard(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
            binding.tvGiftCount.setText(item.getGiftCount());
            ImageLoader.loadImage(binding.ivGiftFloatGift, item.getGiftUrl(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
            binding.layoutGiftFloat.setVisibility(View.VISIBLE);
            if (slideInAnimation == null) slideInAnimation = new TranslateAnimation(500, 0, 0, 0);
            slideInAnimation.setDuration(1000);
            slideInAnimation.setInterpolator(new DecelerateInterpolator());
            binding.layoutGiftFloat.startAnimation(slideInAnimation);
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        binding.layoutGiftFloat.clearAnimation();
                        binding.ivGiftFloatBg.clearAnimation();
                        if (resumed) {
                            if (mainHandler != null) {
                                mainHandler.postDelayed(() -> showNextAfterDelay(), 3000L);
                            }
                        } else {
                            binding.layoutGiftFloat.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.layoutGiftFloat.clearAnimation();
                        binding.ivGiftFloatBg.clearAnimation();
                    }

                }

                private void showNextAfterDelay() {
                    // Same advance rule as the box banner: clear the flag, then drop the head and
                    // show the next one only while resumed.
                    radioPlaying = false;
                    if (resumed) {
                        binding.layoutGiftFloat.setVisibility(View.GONE);
                        if (radioScreenQueue.size() > 0) {
                            radioScreenQueue.remove(0);
                            if (radioScreenQueue.size() > 0) {
                                showNextRadioScreen(radioScreenQueue.get(0));
                            }
                        }
                    }

                }
            });

        }
    }

    @Override
    public void onResult(String... args) {
        // args must hold at least one entry. "-1" follows the room, "-2" opens the gift panel,
        // "-3" does nothing, and any other tag is a user id whose card is requested.
        String tag = args[0];
        LogUtils.d("点击事件--->>>" + tag);
        switch (tag) {
            case "-1":
                followRoom();
                break;
            case "-2":
                showGiftPanel();
                break;
            case "-3":
                break;
            default:
                requestUserInfo(tag);
                break;
        }
    }

    private void onPrivateMessage(List list) {
        // IM delivery of new messages refreshes the badge and shows a toast for the first one.
        if (list != null) {
            refreshUnreadCount();
            showPrivateMessageToast(list);
        }
    }

    DismissibleTip messageToast;

    private void showPrivateMessageToast(List<IMMessage> list) {
        // Only the first message is shown, and only while resumed. Media types get a fixed phrase,
        // text shows its content, and other types a generic one. A toast still on screen is hidden
        // first. Tapping the toast opens the chat panel.
        if (!resumed) return;
        String body = "";
        if (list.get(0).getMsgType() == MsgTypeEnum.video) {
            body = "发来了一段视频";
        } else if (list.get(0).getMsgType() == MsgTypeEnum.image) {
            body = "发来了一张图片";
        } else if (list.get(0).getMsgType() == MsgTypeEnum.audio) {
            body = "发来了一段语音";
        } else if (list.get(0).getMsgType() == MsgTypeEnum.text) {
            body = list.get(0).getContent();
        } else {
            body = "发来消息";
        }
        String nickName = list.get(0).getFromNick();
        LogUtils.d("接收私聊消息--->>>" + body + "---->>>" + nickName);
        if (messageToast != null) {
            messageToast.hide();
        }
        messageToast = new DismissibleTip(this)
                .setViewLayout(com.valletro.fq.voice.R.layout.notification)
                .setDuration(3000L)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChatPanel();
                    }
                });
        ((TextView) messageToast.findView(com.valletro.fq.voice.R.id.title)).setText(nickName);
        ((TextView) messageToast.findView(com.valletro.fq.voice.R.id.content)).setText(body);
        messageToast.show();
    }

    public void refreshUnreadCount() {
        // runOnUiThread keeps the badge update on the main thread whichever thread calls this.
        runOnUiThread(UndercoverActivity.this::updateUnreadBadge);
    }

    private void updateUnreadBadge() {
        // The badge caps at 99: 150 unread shows "99", and 0 hides it.
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        LogUtils.d("setUnreadMsgCount==>" + unread);
        binding.tvUnread.setText(unread > 99 ? (99) + "" : unread + "");
        ViewUtils.setVisibleState(binding.tvUnread, unread > 0);
    }

    private void updateMicSeat(RoomData.MicroInfosBean micData) {
        // Seat 999 refreshes main row 0 from session seat 0. Seats 1 to 3 refresh their own row,
        // and other seats refresh queue row id minus 4 from session seat id. The bean is reread
        // from the session so the row shares the updated object.
        if (micData.getMicid() == 999) {
            mainMicInfos.set(0, roomSession.getMicros().get(0));
            mainMicAdapter.updateUser(0, micData.getUser());
            return;
        } else if (isMainSeat(micData.getMicid())) {
            mainMicInfos.set(micData.getMicid(), roomSession.getMicros().get(micData.getMicid()));
            mainMicAdapter.updateUser(micData.getMicid(), micData.getUser());
            return;
        }
        queueMicInfos.set(micData.getMicid() - 4, roomSession.getMicros().get(micData.getMicid()));
        queueMicAdapter.updateUser(micData.getMicid() - 4, micData.getUser());
    }

    private void startCountDown(String prefix, int seconds) {
        // Replaces any running countdown. Each tick shows the prefix, the whole seconds left and
        // "s". When it ends, the text clears and the speak-end button hides.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDown.setText(prefix + millisUntilFinished / 1000L + "s");
            }

            @Override
            public void onFinish() {
                binding.tvCountDown.setText("");
                binding.ivSpeakEnd.setVisibility(View.GONE);
            }
        }.start();
    }

    private boolean isMainSeat(int micid) {
        // Seat 999 and ids below 4 are main seats; for example, 3 and 999 are main and 4 is not.
        return micid == 999 || micid < 4;
    }

    private void setupExtras() {
    }

    public void initGameView() {
    }

    @Override
    public void onCountDown(final CountDown data) {
    }

    @Override
    public void onSeatHeartValue(int micId, int heartValue) {
    }

    @Override
    public void onHeartValueChanged(int micId, long heartValue) {
    }

    @Override
    public void onOnlineUser(OnlineUser user) {
    }

    @Override
    public void onLuckyBox(LuckyBoxFlutterMsg info) {
    }

    @Override
    public void onNoticeChanged(String notice) {
    }

    private void removeUsersFromMic(List<String> names) {
        // Joins both lists, main rows first, so combined index i maps back as main row i for i
        // below 4 and queue row i minus 4 otherwise. Seats whose user id appears in the given list
        // play the mic effect.
        List<RoomData.MicroInfosBean> microInfosBeans = new ArrayList<>();
        microInfosBeans.addAll(mainMicAdapter.getItems());
        microInfosBeans.addAll(queueMicAdapter.getItems());
        for (int i = 0; i < microInfosBeans.size(); i++) {
            RoomData.MicroInfosBean bean = microInfosBeans.get(i);
            if (bean.getUser() != null) {
                if (names.contains(bean.getUser().getUserId())) {
                    if (isMainSeat(i))
                        mainMicAdapter.playMicEffect(i);
                    else
                        queueMicAdapter.playMicEffect(i - 4);
                }
            }
        }
    }

    private void toggleVote(int position, boolean type) {
        // Casts or withdraws a vote (type true for the main list, false for the queue). The tapped
        // seat flips, and the previous choice in either list flips back. The new choice is stored,
        // or both are cleared on withdrawal. The server gets votedStatus 0 to vote or 1 to
        // withdraw, and either answer redraws all vote buttons.
        clearPendingVote();
        // Main row seat id 0 is sent as 999, the owner seat's id.
        int seatId = type ? (mainMicInfos.get(position).getMicid() == 0 ? 999 : mainMicInfos.get(position).getMicid()) : queueMicInfos.get(position).getMicid();
        int votedStatus = type ? (mainMicInfos.get(position).isVoteState() ? 1 : 0) : (queueMicInfos.get(position).isVoteState() ? 1 : 0);
        if (type) {
            RoomData.MicroInfosBean bean = mainMicInfos.get(position);
            bean.setVoteState(!mainMicInfos.get(position).isVoteState());
            mainMicInfos.set(position, bean);
            mainMicAdapter.refreshVoteState(position);
        } else {
            RoomData.MicroInfosBean bean = queueMicInfos.get(position);
            bean.setVoteState(!queueMicInfos.get(position).isVoteState());
            queueMicInfos.set(position, bean);
            queueMicAdapter.refreshVoteState(position);
        }
        if (type) {
            // The earlier main choice is undone unless it is the tapped row, which already flipped
            // above. For example, a choice on queue row 2 followed by a tap on main row 1 lights
            // main row 1, clears queue row 2, and leaves selectedIndex 1 and lastIndex -1.
            if (roomSession.selectedIndex != -1 && roomSession.selectedIndex != position) {
                RoomData.MicroInfosBean bean = mainMicInfos.get(roomSession.selectedIndex);
                bean.setVoteState(!mainMicInfos.get(roomSession.selectedIndex).isVoteState());
                mainMicInfos.set(roomSession.selectedIndex, bean);
                mainMicAdapter.refreshVoteState(roomSession.selectedIndex);
            }
            if (roomSession.lastIndex != -1) {
                RoomData.MicroInfosBean bean = queueMicInfos.get(roomSession.lastIndex);
                bean.setVoteState(!queueMicInfos.get(roomSession.lastIndex).isVoteState());
                queueMicInfos.set(roomSession.lastIndex, bean);
                queueMicAdapter.refreshVoteState(roomSession.lastIndex);
            }
        } else {
            if (roomSession.lastIndex != -1 && roomSession.lastIndex != position) {
                RoomData.MicroInfosBean bean = queueMicInfos.get(roomSession.lastIndex);
                bean.setVoteState(!queueMicInfos.get(roomSession.lastIndex).isVoteState());
                queueMicInfos.set(roomSession.lastIndex, bean);
                queueMicAdapter.refreshVoteState(roomSession.lastIndex);
            }
            if (roomSession.selectedIndex != -1) {
                RoomData.MicroInfosBean bean = mainMicInfos.get(roomSession.selectedIndex);
                bean.setVoteState(!mainMicInfos.get(roomSession.selectedIndex).isVoteState());
                mainMicInfos.set(roomSession.selectedIndex, bean);
                mainMicAdapter.refreshVoteState(roomSession.selectedIndex);
            }
        }
        // A new vote records the row in its own list's index and clears the other; a withdrawal
        // clears both.
        if (votedStatus == 0) {
            if (type) {
                roomSession.selectedIndex = position;
                roomSession.lastIndex = -1;
            } else {
                roomSession.lastIndex = position;
                roomSession.selectedIndex = -1;
            }
        } else {
            roomSession.selectedIndex = -1;
            roomSession.lastIndex = -1;
        }
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 2)
                .vote(roomSession.getGameId(), roundNumber, seatId, roomId, myMicId == 0 ? 999 : myMicId, UserManager.getUser().getUid(), votedStatus, stageType)
                .compose(bindUntilDestroy())
                .subscribe(new NewSocketSubscriberCallBack<Object>() {

                    @Override
                    protected void onSuccess(Object stringBaseApiResult) {
                        restoreVoteButtons();
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                        restoreVoteButtons();
                    }

                });
    }

    /** A vote tap drops a seat tap that was waiting to take a seat. */
    private void clearPendingVote() {
        pendingMicClick = false;
        pendingMicId = -1;
    }

    /** Redraws the vote buttons of both seat lists from the seats' vote state once the server answered. */
    private void restoreVoteButtons() {
        for (int i = 0; i < mainMicInfos.size(); i++) {
            mainMicAdapter.refreshVoteState(i);
        }
        for (int i = 0; i < queueMicInfos.size(); i++) {
            queueMicAdapter.refreshVoteState(i);
        }
    }

    private void enableVoting(List<Integer> seatIds) {
        // Opens voting. Seat 999 in the list enables main row 0. Every other listed seat that is
        // not this user's own is enabled with its mark cleared. Listed seats must be occupied,
        // since their user is read.
        roomSession.setReady(true);
        if (seatIds.contains(999)) {
            mainMicInfos.get(0).setCanVote(true);
            mainMicInfos.get(0).setVoteState(false);
            mainMicAdapter.refreshVoteState(0);
        }
        for (int i = 0; i < mainMicInfos.size(); i++) {
            if (seatIds.contains(mainMicInfos.get(i).getMicid())) {
                if (!mainMicInfos.get(i).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                    mainMicInfos.get(i).setCanVote(true);
                    mainMicInfos.get(i).setVoteState(false);
                    mainMicAdapter.refreshVoteState(i);
                }
            }
        }
        for (int i = 0; i < queueMicInfos.size(); i++) {
            if (seatIds.contains(queueMicInfos.get(i).getMicid())) {
                if (!queueMicInfos.get(i).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                    queueMicInfos.get(i).setCanVote(true);
                    queueMicInfos.get(i).setVoteState(false);
                    queueMicAdapter.refreshVoteState(i);
                }
            }
        }
    }

    private void loadRoomEnterData() {
        // Restores game state after entering or returning. After "gameOver" the owner takes the
        // owner seat when not seated and the board is reset. Otherwise every seat is marked as in
        // game, with player data for listed seats. A "player" part also restores own word, seat,
        // stage and vote or speak state. Errors are ignored.
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 2)
                .reconnectUndercover(roomId, UserManager.getUser().getUid(), 5)
                .compose(bindUntilDestroy())
                .subscribe(new NewSocketSubscriberCallBack<UndercoverUserEnterData>() {
                    @Override
                    protected void onSuccess(UndercoverUserEnterData stringBaseApiResult) {
                        handleEnterData(stringBaseApiResult);
                    }

                    protected void handleEnterData(UndercoverUserEnterData stringBaseApiResult) {
                        // Own seat is found by user id among the session seats while seated.
                        if (roomSession.isMuted()) {
                            for (int i = 0; i < roomSession.getMicros().size(); i++) {
                                if (roomSession.getMicros().get(i).getUser() != null) {
                                    if (roomSession.getMicros().get(i).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                                        myMicId = roomSession.getMicros().get(i).getMicid();
                                    }
                                }
                            }
                        }
                        LogUtils.d("最小化：麦位座位====" + myMicId);
                        if (roomSession.isSpeaking()) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                        }
                        binding.ivMic.setImageResource(roomSession.isSpeaking() ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
                        binding.tvTip.setText(stringBaseApiResult.tip);
                        if (stringBaseApiResult.gameStatus.equals("gameOver")) {
                            if (roomSession.getJoinUser().getUserIdentity() == 2) {
                                if (!roomSession.isMuted()) {
                                    autoTakeOwnerSeat();
                                }
                            }
                            resetGameState();
                            binding.ivReady.setVisibility(roomSession.getJoinUser().getUserIdentity() == 2 ? View.VISIBLE : View.GONE);
                        } else {
                            roomSession.setInQueue(true);
                            binding.ivMic.setVisibility(View.GONE);
                            roundNumber = stringBaseApiResult.round;
                            binding.tvRound.setText("第" + roundNumber + "轮");
                            binding.tvWord.setText("游戏进行中");
                            // Each of the four row pairs is matched against every listed player; a
                            // match copies id, role, seat, alive and word into the seat.
                            for (int i = 0; i < 4; i++) {
                                for (int j = 0; j < stringBaseApiResult.playerInfo.size(); j++) {
                                    RoomData.MicroInfosBean data = mainMicInfos.get(i);
                                    RoomData.MicroInfosBean.PlayerBean player = new RoomData.MicroInfosBean.PlayerBean();
                                    if (mainMicInfos.get(i).getMicid() == stringBaseApiResult.playerInfo.get(j).seat_id) {
                                        player.setuId(Integer.parseInt(stringBaseApiResult.playerInfo.get(j).user_id));
                                        player.setRole(stringBaseApiResult.playerInfo.get(j).role);
                                        player.setsId(stringBaseApiResult.playerInfo.get(j).seat_id);
                                        player.setAlive(stringBaseApiResult.playerInfo.get(j).alive);
                                        player.setWord(stringBaseApiResult.playerInfo.get(j).word);
                                        data.setPlayer(player);
                                    }
                                    data.setGameStart(true);
                                    mainMicInfos.set(i, data);
                                    mainMicAdapter.refreshVoteState(i);
                                }
                                for (int j = 0; j < stringBaseApiResult.playerInfo.size(); j++) {
                                    RoomData.MicroInfosBean data = queueMicInfos.get(i);
                                    RoomData.MicroInfosBean.PlayerBean player = new RoomData.MicroInfosBean.PlayerBean();
                                    if (queueMicInfos.get(i).getMicid() == stringBaseApiResult.playerInfo.get(j).seat_id) {
                                        player.setuId(Integer.parseInt(stringBaseApiResult.playerInfo.get(j).user_id));
                                        player.setRole(stringBaseApiResult.playerInfo.get(j).role);
                                        player.setsId(stringBaseApiResult.playerInfo.get(j).seat_id);
                                        player.setAlive(stringBaseApiResult.playerInfo.get(j).alive);
                                        player.setWord(stringBaseApiResult.playerInfo.get(j).word);
                                        data.setPlayer(player);
                                    }
                                    data.setGameStart(true);
                                    queueMicInfos.set(i, data);
                                    queueMicAdapter.refreshVoteState(i);
                                }
                            }
                            if (stringBaseApiResult.part.equals("player")) {
                                stageType = stringBaseApiResult.stageType;
                                binding.tvWord.setText(stringBaseApiResult.m_data.word);
                                myMicId = stringBaseApiResult.seatId;
                                LogUtils.d("最小化：游戏座位====" + myMicId);
                                roomSession.setSeatIndex(stringBaseApiResult.gameId);
                                myAlive = stringBaseApiResult.m_data.alive;
                                autoTakeOwnerSeat();
                                if (stringBaseApiResult.gameStatus.equals("speak")) {
                                    roomSession.setInQueue(true);
                                    // The speaker's seat shows one-based: anrSid 999 shows player
                                    // 1 and anrSid 2 shows player 3.
                                    startCountDown(stringBaseApiResult.anrSid == 999 ? 1 + "号玩家 " : stringBaseApiResult.anrSid + 1 + "号玩家 ", stringBaseApiResult.ttl);
                                    // A player whose alive value is 1 gets no speaking or voting
                                    // controls back.
                                    if (stringBaseApiResult.m_data.alive == 1) return;
                                    // When this user is the current speaker, local audio is
                                    // unmuted and the speak-end button appears.
                                    if (stringBaseApiResult.anrSid == stringBaseApiResult.seatId) {
                                        AgoraEngine.getInstance().muteLocalAudio(false);
                                        roomSession.setSpeaking(false);
                                        binding.ivMic.setImageResource(roomSession.isSpeaking() ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
                                        binding.ivSpeakEnd.setVisibility(View.VISIBLE);
                                    }
                                } else if (stringBaseApiResult.gameStatus.equals("vote")) {
                                    roomSession.setInQueue(true);
                                    startCountDown("投票中 ", stringBaseApiResult.ttl);
                                    if (!roomSession.isMuted()) return;
                                    if (stringBaseApiResult.m_data.alive == 1) return;
                                    // In a "pk" stage a player whose seat is on the ballot cannot
                                    // vote. Otherwise every listed seat except the player's own
                                    // becomes votable.
                                    if (stageType.equals("pk")) {
                                        if (stringBaseApiResult.canSids.contains(stringBaseApiResult.seatId)) return;
                                        for (int i = 0; i < mainMicInfos.size(); i++) {
                                            if (stringBaseApiResult.canSids.contains(mainMicInfos.get(i).getMicid())) {
                                                if (stringBaseApiResult.seatId != mainMicInfos.get(i).getMicid()) {
                                                    RoomData.MicroInfosBean data = mainMicInfos.get(i);
                                                    data.setCanVote(true);
                                                    mainMicInfos.set(i, data);
                                                    mainMicAdapter.refreshVoteState(i);
                                                }
                                            }
                                        }
                                        for (int i = 0; i < queueMicInfos.size(); i++) {
                                            if (stringBaseApiResult.canSids.contains(queueMicInfos.get(i).getMicid())) {
                                                if (stringBaseApiResult.seatId != queueMicInfos.get(i).getMicid()) {
                                                    RoomData.MicroInfosBean data = queueMicInfos.get(i);
                                                    data.setCanVote(true);
                                                    queueMicInfos.set(i, data);
                                                    queueMicAdapter.refreshVoteState(i);
                                                }
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < mainMicInfos.size(); i++) {
                                            if (stringBaseApiResult.canSids.contains(mainMicInfos.get(i).getMicid())) {
                                                if (stringBaseApiResult.seatId != mainMicInfos.get(i).getMicid()) {
                                                    RoomData.MicroInfosBean data = mainMicInfos.get(i);
                                                    data.setCanVote(true);
                                                    mainMicInfos.set(i, data);
                                                    mainMicAdapter.refreshVoteState(i);
                                                }
                                            }
                                        }
                                        for (int i = 0; i < queueMicInfos.size(); i++) {
                                            if (stringBaseApiResult.canSids.contains(queueMicInfos.get(i).getMicid())) {
                                                if (stringBaseApiResult.seatId != queueMicInfos.get(i).getMicid()) {
                                                    RoomData.MicroInfosBean data = queueMicInfos.get(i);
                                                    data.setCanVote(true);
                                                    queueMicInfos.set(i, data);
                                                    queueMicAdapter.refreshVoteState(i);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                binding.tvWord.setText("游戏进行中");
                                roomSession.setInQueue(true);
                                if (stringBaseApiResult.gameStatus.equals("speak")) {
                                    startCountDown(stringBaseApiResult.anrSid == 999 ? 1 + "号玩家 " : stringBaseApiResult.anrSid + 1 + "号玩家 ", stringBaseApiResult.ttl);
                                } else if (stringBaseApiResult.gameStatus.equals("vote")) {
                                    startCountDown("投票中 ", stringBaseApiResult.ttl);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                    }

                });
    }

    @Override
    public void onSpeakChanged(String gameStatus, String word, int stageTime, UndercoverData.GameInfoBean playResBean) {
        binding.tvTip.setText(playResBean.tip);
        roundNumber = playResBean.round;
        binding.tvRound.setText("第" + playResBean.round + "轮");
        binding.ivSpeakEnd.setVisibility(roomSession.getRoomData().getUserIdentity() == 2 ? View.VISIBLE : View.GONE);
        roomSession.setInQueue(true);
        roomSession.setReady(false);
        roomSession.setSeatIndex(playResBean.gameId);
        binding.ivMic.setVisibility(View.GONE);
        binding.ivReady.setVisibility(View.GONE);
        stageType = "normal";
        myAlive = 0;
        binding.tvWord.setText(roomSession.isMuted() ? word : "游戏进行中");
        // A seated user who got no word calls leaveMic.
        if (roomSession.isMuted()) {
            if (TextUtils.isEmpty(word)) {
                viewModel.leaveMic(Integer.parseInt(roomId));
            }
        }
        startCountDown("1号玩家发言 ", stageTime);
        initGamePlayers(playResBean);
        List<String> names2 = new ArrayList<>();
        names2.add(gameStatus);
        removeUsersFromMic(names2);
    }

    @Override
    public void onSpeakerChanged(int seatId, String userId, int stageTime) {
        Log.d("speakChange", "speakChange: " + seatId + "==========" + myMicId);
        binding.ivSpeakEnd.setVisibility(seatId == myMicId ? View.VISIBLE : View.GONE);
        startCountDown((seatId == 999 ? 1 : seatId + 1) + "号玩家发言 ", stageTime);
        roomSession.setReady(false);
        roomSession.selectedIndex = -1;
        roomSession.lastIndex = -1;
        for (int i = 0; i < mainMicInfos.size(); i++) {
            RoomData.MicroInfosBean data = mainMicInfos.get(i);
            data.setCanVote(false);
            data.setVoteState(false);
            mainMicInfos.set(i, data);
            mainMicAdapter.refreshVoteState(i);
        }
        for (int i = 0; i < queueMicInfos.size(); i++) {
            RoomData.MicroInfosBean data = queueMicInfos.get(i);
            data.setCanVote(false);
            data.setVoteState(false);
            queueMicInfos.set(i, data);
            queueMicAdapter.refreshVoteState(i);
        }
        List<String> names = new ArrayList<>();
        names.add(userId);
        removeUsersFromMic(names);
    }

    @Override
    public void showPlayerIds(List<Integer> seatIds, int stageTime) {
        roomSession.setReady(true);
        binding.ivSpeakEnd.setVisibility(View.GONE);
        startCountDown("投票中 ", stageTime);
        Log.d("voteStart", "voteStart: -----------" + roomSession.isMuted() + "============" + myAlive);
        if (roomSession.isMuted() && myAlive == 0) {
            Log.d("voteStart", "voteStart: -----------" + stageType);
            if (stageType.equals("pk")) {
                if (seatIds.contains(myMicId)) {
                    {
                        Log.d("voteStart", "voteStart: -----------" + seatIds);
                        Log.d("voteStart", "voteStart: -----------" + seatIds.contains(myMicId));
                        return;
                    }
                }
                enableVoting(seatIds);
            } else {
                enableVoting(seatIds);
            }
        }
    }

    @Override
    public void showStatus(int stageType) {
        // Stage 0 is "normal" and any other value is "pk". Vote choices are cleared for the new
        // stage.
        roomSession.setReady(false);
        this.stageType = stageType == 0 ? "normal" : "pk";
        roomSession.selectedIndex = -1;
        roomSession.lastIndex = -1;
    }

    @Override
    public void showWordInfo(int gameStatus, String word, UndercoverData.GameInfoBean playResBean) {
        Log.d("nextRound", "nextRound: " + gameStatus + "==========" + myMicId);
        stageType = "normal";
        roomSession.selectedIndex = -1;
        roomSession.lastIndex = -1;
        roomSession.setReady(false);
        roundNumber = playResBean.round;
        binding.ivSpeakEnd.setVisibility(gameStatus == myMicId ? View.VISIBLE : View.GONE);
        binding.tvRound.setText("第" + roundNumber + "轮");
        startCountDown((gameStatus == 999 ? 1 : gameStatus + 1) + "号玩家发言 ", playResBean.speakTime);
        for (int j = 0; j < mainMicAdapter.getItems().size(); j++) {
            RoomData.MicroInfosBean data = mainMicAdapter.getItems().get(j);
            for (int i = 0; i < playResBean.player.size(); i++) {
                // Main row seat id 0 is compared as 999, the id the player list uses for the owner
                // seat.
                int mainSeatIndex = mainMicAdapter.getItems().get(j).getMicid() == 0 ? 999 : mainMicAdapter.getItems().get(j).getMicid();
                if (mainSeatIndex == playResBean.player.get(i).sId) {
                    data.setAlive(playResBean.player.get(i).alive == 0 ? true : false);
                }
                // In the main loop own status is found by user id, in the queue loop by own seat
                // id.
                if (TextUtils.equals(playResBean.player.get(i).uId, UserManager.getUser().getUid())) {
                    myAlive = playResBean.player.get(i).alive;
                }
            }
            data.setCanVote(false);
            data.setVoteState(false);
            mainMicInfos.set(j, data);
            mainMicAdapter.refreshVoteState(j);
        }
        for (int j = 0; j < queueMicAdapter.getItems().size(); j++) {
            RoomData.MicroInfosBean data = queueMicAdapter.getItems().get(j);
            for (int i = 0; i < playResBean.player.size(); i++) {
                if (queueMicAdapter.getItems().get(j).getMicid() == playResBean.player.get(i).sId) {
                    data.setAlive(playResBean.player.get(i).alive == 0 ? true : false);
                }
                if (playResBean.player.get(i).sId == myMicId) {
                    myAlive = playResBean.player.get(i).alive;
                }
            }
            data.setCanVote(false);
            data.setVoteState(false);
            queueMicInfos.set(j, data);
            queueMicAdapter.refreshVoteState(j);
        }
        List<String> names = new ArrayList<>();
        names.add(word);
        removeUsersFromMic(names);
    }

    @Override
    public void showGameResult(UndercoverGameResultData.PlayResBean playResBean) {
        roomSession.setInQueue(false);
        roomSession.setReady(false);
        AgoraEngine.getInstance().muteLocalAudio(true);
        roomSession.setSpeaking(true);
        binding.ivMic.setImageResource(roomSession.isSpeaking() ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
        resetGameState();
        if (roomSession.getRoomData().getUserIdentity() == 2) {
            binding.ivReady.setVisibility(View.VISIBLE);
        }
        ViewUtils.setVisibleState(binding.ivMic, roomSession.isMuted());
        resetMicStates();
        if (roomSession.isMuted()) {
            showResultDialog(playResBean);
        }
    }

    private void showResultDialog(UndercoverGameResultData.PlayResBean playResBean) {
        // Follow toggles act on one winner or loser by row. isFollow true sends type 2 and false
        // sends type 1, and a success closes the dialog.
        UndercoverResultDialog dialog = new UndercoverResultDialog(mContext, playResBean.winner, playResBean.loser, playResBean.winType);
        dialog.showAtCenter();
        dialog.setOnItemClickListener(new UndercoverResultDialog.UndercoverResultListener() {
            @Override
            public void onPlayerToggle(int position, boolean isFollow, boolean isWinner) {
                List<String> strings = new ArrayList<>();
                if (isWinner) {
                    strings.add(playResBean.winner.get(position).uid);
                } else {
                    strings.add(playResBean.loser.get(position).uid);
                }
                if (isFollow) {
                    followUsers(dialog, 2, strings);
                } else {
                    followUsers(dialog, 1, strings);
                }

            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
    }

    public void followUsers(UndercoverResultDialog dialog, int type, List<String> list) {
        // The id list goes as its toString form, so ["17", "18"] is sent as "[17, 18]". The
        // request runs on the IO scheduler and answers on the main thread, and errors are ignored.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).careusergroup(type, (Object) list.toString())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        SafeToastUtils.showShortToast("关注成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {

                    }

                });
    }


    private void initGamePlayers(UndercoverData.GameInfoBean playResBean) {
        // Every seat starts the game alive, with vote state cleared. Seats matching a player get a
        // new player object carrying only the role. Main seat id 0 is matched as 999.
        for (int i = 0; i < mainMicInfos.size(); i++) {
            RoomData.MicroInfosBean data = mainMicInfos.get(i);
            data.setGameStart(true);
            data.setAlive(true);
            data.setCanVote(false);
            data.setVoteState(false);
            for (int j = 0; j < playResBean.player.size(); j++) {
                int mainSeatIndex = mainMicInfos.get(i).getMicid() == 0 ? 999 : mainMicInfos.get(i).getMicid();
                if (mainSeatIndex == playResBean.player.get(j).sId) {
                    RoomData.MicroInfosBean.PlayerBean player = new RoomData.MicroInfosBean.PlayerBean();
                    player.setRole(playResBean.player.get(j).role);
                    data.setPlayer(player);
                }
            }
            mainMicInfos.set(i, data);
            mainMicAdapter.refreshPlayerRole(i);
        }
        for (int i = 0; i < queueMicInfos.size(); i++) {
            RoomData.MicroInfosBean data = queueMicInfos.get(i);
            data.setGameStart(true);
            data.setAlive(true);
            data.setCanVote(false);
            data.setVoteState(false);
            for (int j = 0; j < playResBean.player.size(); j++) {
                if (queueMicInfos.get(i).getMicid() == playResBean.player.get(j).sId) {
                    RoomData.MicroInfosBean.PlayerBean player = new RoomData.MicroInfosBean.PlayerBean();
                    player.setRole(playResBean.player.get(j).role);
                    data.setPlayer(player);
                }
            }
            queueMicInfos.set(i, data);
            queueMicAdapter.refreshPlayerRole(i);
        }
    }

    private void resetMicStates() {
        // Returns every seat to the idle state: alive, no vote, game not started.
        for (int i = 0; i < mainMicInfos.size(); i++) {
            RoomData.MicroInfosBean micBean = mainMicInfos.get(i);
            micBean.setAlive(true);
            micBean.setCanVote(false);
            micBean.setVoteState(false);
            micBean.setGameStart(false);
            mainMicInfos.set(i, micBean);
            mainMicAdapter.refreshGameStart(i);
        }
        for (int i = 0; i < queueMicInfos.size(); i++) {
            RoomData.MicroInfosBean micBean = queueMicInfos.get(i);
            micBean.setAlive(true);
            micBean.setCanVote(false);
            micBean.setVoteState(false);
            micBean.setGameStart(false);
            queueMicInfos.set(i, micBean);
            queueMicAdapter.refreshGameStart(i);
        }
    }

    private void resetGameState() {
        // Clears the countdown and round display. Stage, round (0), own status and vote choices
        // are reset, then every seat.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            binding.tvCountDown.setText("");
        }
        binding.ivSpeakEnd.setVisibility(View.GONE);
        binding.tvRound.setText("未开始");
        binding.tvWord.setText("游戏未开始");
        stageType = "normal";
        roundNumber = 0;
        myAlive = 0;
        roomSession.selectedIndex = -1;
        roomSession.lastIndex = -1;
        resetMicStates();
    }


    NoticeFragment dismissableFragment;

    private void showChatPanel() {
        // The panel is created when absent. Its dismiss callback refreshes the badge and drops the
        // fragment, so the next open builds a fresh one.
        if (dismissableFragment == null) {
            dismissableFragment = new NoticeFragment();
        }
        dismissableFragment.setOnDismiss(() -> onChatPanelDismiss());
        dismissableFragment.showDialog(getSupportFragmentManager());
    }

    private void onChatPanelDismiss() {
        refreshUnreadCount();
        dismissableFragment = null;
    }

    private void showVipDialog() {
        // A new dialog each time offers SVIP for VIP-only emoticons; confirming opens the VIP
        // page.
        AlertDialog vipDialog = new AlertDialog(this);
        vipDialog.setMessage("是否开通SVIP，享受会员专属表情");
        vipDialog.setLeftButton("取消", R.color.FF333333, null);
        vipDialog.setRightButton("开通", R.color.white, (v, dialog) -> openVip(v, dialog));
        vipDialog.show();
    }

    private static void openVip(View v, Dialog dialog) {
        // Routes to the VIP page with type 1 and closes the prompt.
        ARouterUtils.buildRoute("/mine/vip").withInt("type", 1).navigation();
        dialog.dismiss();
    }

    private void reportShare() {
        // Reports a share on the IO scheduler; only failures are shown, as a toast.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .setShare()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        SafeToastUtils.showShortToast(errMsg);
                    }

                    @Override
                    public void onSuccess(Object object) {
                    }

                });
    }

    private void loadTasks() {
        // The task count goes to EnvConfig.currentEnv; the task dot shows when it is above 0.
        // Errors are ignored.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .isHaveTask(1)
                .compose(bindUntilDestroy())
                .subscribe(new NewSubscriberCallBack<HaveTaskData>() {
                    @Override
                    protected void onSuccess(HaveTaskData data) {
                        if (data != null) {
                            EnvConfig.currentEnv = data.num;
                            binding.ivTaskDot.setVisibility(data.num > 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * Edge flag 1 is passed to the swipe-back layout in setupSwipeBack.
     */
    public int getEdgeFlag() {
        return 1;
    }

    /**
     * Layout type 0 is passed to the swipe-back layout together with a null view.
     */
    public int getLayoutType() {
        return 0;
    }

}
