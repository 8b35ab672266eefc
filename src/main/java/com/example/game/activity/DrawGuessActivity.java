/*
 * Runs a draw-and-guess game room on top of a voice room. It reads the room from RoomController's
 * room store and registers itself as that controller's UI callback. Socket events then arrive
 * through the DrawGuessView methods, and the game itself moves forward through HTTP calls:
 * reconnect, start, ready, word choice, answer and seat join. Per-seat game state lives in the
 * DrawGuess objects inside roomManager.getMicros(), the same list handed to micAdapter, and every
 * change is written back with set(i) and then redrawn with refreshResult or refreshScore. myMicId
 * and drawerMicId decide who draws and who guesses. initBoard must run before addBoardView. Local
 * strokes leave through DrawBoardListener.onSyncData and RoomController.sendSyncData, and strokes
 * from others come back through onSyncData. finish undoes the listeners, timers and animations
 * that initView and the room callbacks set up.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.game.R;
import com.example.game.drawguess.DrawGuessColorAdapter;
import com.example.game.drawguess.DrawGuessNotifier;
import com.example.game.drawguess.DrawGuessWordAdapter;
import com.example.game.databinding.GameRoomBinding;
import com.example.game.dialog.ClearBoardDialog;
import com.example.game.dialog.DrawGuessResultDialog;
import com.example.game.dialog.RolePlayDialog;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.NetworkUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.utils.ShareHelper;
import com.tencent.teduboard.BoardController;
import com.tencent.teduboard.BoardEngine;
import com.valletro.fq.core.utils.ShareListener;
import com.valletro.fq.core.utils.SlideBackUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.LoadingObserver;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.binding.WelcomeBinding;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.EmptyMpDialog;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.dialog.LoadingDialog;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.dialog.RechargeTipDialog;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.dialog.RoomTypeDialog;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.dialog.VoiceGiftDialog;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.drawguess.DrawGuessAnswerWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessCanWordBean;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChangePainterData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessChoseWordData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessGameOverData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessReadyData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessReconnectData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessStartData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessTimeWarningData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessUpMicData;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.DrawGuess;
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
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.room.MicroSortCache;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.RoomController;
import com.valletro.fq.stub.room.RoomGameView;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.notch.NotchUtil;
import com.valletro.fq.stub.view.DismissibleTip;
import com.valletro.fq.stub.view.PopupHelper;
import com.valletro.fq.voice.adapter.RankingAdapter;
import com.valletro.fq.voice.adapter.RoomMsgAdapter;
import com.valletro.fq.voice.dialog.EmojiDialog;
import com.valletro.fq.voice.dialog.InviteMicDialog;
import com.valletro.fq.voice.dialog.RedPacketDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog2;
import com.valletro.fq.voice.dialog.RoomNoticeDialog;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 你画我猜房间页面
 */
@Route(path = "/game/drawguess")
public class DrawGuessActivity extends BaseActivity<GameRoomBinding>
        implements RoomGameView.DrawGuessView, ResultCallback, GiftAnimQueue.GiftPlayListener {
    // 白板 SDK 的 app id（占位值）
    private static final int BOARD_SDK_APP_ID = 0;

    /**
     * Seat adapter shown in rvMicro. It is given roomManager.getMicros() directly, so a seat id is
     * used as the list index into both. The boss seat's id 999 is always mapped to index 0 first.
     */
    private DrawGuessNotifier micAdapter;
    /**
     * Horizontal avatar strip in rvAvatars, created in initAvatarList; its contents come from
     * loadMicroQueue, which is requested right after it is set.
     */
    private RankingAdapter avatarAdapter;
    /**
     * Queue of entrance effects played on viewEntrance. onUserEnter feeds it only while resumed,
     * onPause clears it, finish releases it, and onSourceStart skips mp4 items because this room
     * cannot play them.
     */
    private GiftAnimQueue entranceHelper;
    private TextInputDialog textInputDialog;
    private UserDataDialog micAvatarDialog;
    private AlertDialog confirmDialog;
    private TimerPickerDialog timerDialog;
    private VoiceGiftDialog giftDialog;
    private EmojiDialog emojiDialog;
    private InviteMicDialog inviteMicDialog;
    private ParentLockDialog parentLockDialog;
    private RedPacketDialog redPacketDialog;
    /**
     * Room id as a string. It comes from the "roomId" extra, is replaced by the server room id in
     * initRoomInfo, and is parsed with Integer.parseInt or Integer.valueOf by most seat, board and
     * gift calls, so it has to be numeric.
     */
    private String roomId;
    private MicroSortCache roomSession;
    private User user;
    /**
     * Shared room store from RoomController. A null value sends initView to rejoinRoom. Its micro
     * list and its ready and speaking flags are read and written throughout the game callbacks.
     */
    private RoomState roomManager;
    /**
     * Room data copied from roomManager in initRoomInfo. Most click handlers and socket callbacks
     * dereference it, so they rely on initRoomInfo having run through checkRoom first.
     */
    private RoomData roomData;
    /**
     * Passed to the emoji dialog to show whether a seat face is still in flight. It is set to true
     * on sending a seat emoji or on onFaceSendStart, and cleared by onFaceSendFinish or by an
     * empty face result in onMicroFace.
     */
    private boolean canSendFace;
    /**
     * True between onResume and onPause. It gates entrance effects, the follow tip,
     * private-message pop-ups and the chaining of the next broadcast banner.
     */
    private boolean resumed;
    /**
     * Used by rejoinRoom to join by roomId when no room store exists, and by finish to dismiss its
     * dialogs.
     */
    RoomJoiner roomRouter;
    private ShareListener shareListener;
    /**
     * Whiteboard engine, created lazily by the first initBoard and reused for later games.
     * onGameOver calls uninit on it two seconds after the game ends, and the next initBoard
     * initialises it again.
     */
    private BoardEngine whiteboard;
    private DrawBoardListener whiteboardListener;
    /**
     * The pen-size or pen-color popup shown most recently. setPenSize dismisses it, and
     * onChangePainter and onGameOver close it if it is still showing.
     */
    private PopupHelper popupWindow;
    /**
     * Seat id of the local user. 0 means no seat: onDownMicro writes 0 for one's own seat, and
     * isPainter treats 0 as not playing.
     */
    private int myMicId;
    private int gameId;//游戏id
    /**
     * Seat id of the current painter, taken from anrSid. resetGame sets it to -1, so after a game
     * no seat id matches it.
     */
    private int drawerMicId;//画画的人的麦位id
    private DrawGuessWordAdapter wordAdapter;
    private DrawGuessResultDialog gameOverDialog;//游戏结算
    private ClearBoardDialog clearBoardDialog;
    private RolePlayDialog ruleDialog;//游戏规则
    private TaskDialogFragment taskFragment;
    private LoadingDialog bonusDialog;
    private FirstChargeDialog firstChargeDialog;
    private GiftInfoBean giftInfo;
    private boolean closeScreenMsg;
    private boolean radioShowing;
    /**
     * The single countdown timer behind tvTimer. startCountDown cancels the previous one before
     * starting a new one, so phases never tick over each other.
     */
    private CountDownTimer countDownTimer;
    ViewModelProvider.Factory viewModelFactory;
    Tencent tencentApi;
    /**
     * FIFO of full-server broadcast banners. Index 0 is the banner on screen; it is removed only
     * when that banner's display time ends. showRoomRadio trims the list once it grows past 100.
     */
    public List<FullRoomRadioScreen> radioScreens;
    AudioHelper audioHelper;
    RoomTypeDialog typeDialog;//类型
    Boolean isMuteRemote;
    DismissibleTip notificationView;
    ShareHelper shareHelper;
    CountdownTimer followTimer;
    CountdownTimer pollingTimer;
    NoticeFragment noticeFragment;
    RoomRankFragment4 roomFragment;
    EmptyMpDialog micMenuDialog;
    List<EmojiBean> emojiList;
    RoomFunctionDialog menuDialog;
    RoomFunctionDialog2 userListDialog;
    /**
     * Set to true with selectedMicId when "up mic" is chosen from an empty-seat menu, and reset by
     * onAvatarListClick before the queue is reloaded.
     */
    boolean waitingMicSelect;
    int selectedMicId;
    RechargeTipDialog rechargeDialog;
    AlphaAnimation alphaAnim;
    TranslateAnimation slideAnim;
    TranslateAnimation translateAnim;
    private RoomViewModel viewModel;
    private RoomMsgAdapter msgAdapter;
    /**
     * Set to true once the swipe-back gesture passes 90 percent. finish reads it to open the mini
     * window instead of just closing.
     */
    private boolean slideClosed = false;
    /**
     * Main-looper handler for the delayed banner hand-offs. finish clears its callbacks and then
     * nulls it, which is why the animation callbacks check for null before posting.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set to true before loadMicroQueue(2) and to false before loadMicroQueue(1), so whoever
     * handles the queue result can tell which request it answers.
     */
    Boolean micLayoutReady = false;
    /**
     * NIM receive observer. The same instance is passed with true in initView and with false in
     * finish, because the SDK removes an observer by the instance it was registered with.
     */
    private Observer<List<IMMessage>> messageObserver;// 消息接收观察者

    /**
     * The observer is built here rather than in initView, so the field already holds a value when
     * initView registers it and when finish unregisters it.
     */
    public DrawGuessActivity() {
        messageObserver = list -> onReceiveMessages(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_guess;
    }

    /**
     * Reads the room id under the same "roomId" key that onSaveInstanceState writes.
     */
    @Override
    protected void initParams(Bundle params) {
        roomId = params.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    /**
     * Builds the room screen. With a room store present it wires the callbacks and, if checkRoom
     * passes, runs the set-up steps in order. Without one it rejoins. Gift and emoji preloading
     * and slide-back set-up run in either case.
     */
    @Override
    protected void initView() {
        // Keeps the display on for as long as the room window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Turns off the base swipe-back. initSlideBack installs a ParallaxBackLayout instead, when
        // SlideBackUtils allows it.
        setSwipeBackEnable(false);

        // Both flags persist in SpUtils between visits. isMuteRemote sets the remote volume, and
        // closeScreenMsg is checked in onRoomMessages to drop incoming chat.
        isMuteRemote = SpUtils.getBoolean("IsMuteRemote", false);
        closeScreenMsg = SpUtils.getBoolean("CloseScreenMsg", false);

        // A muted remote sets playback and mixing volume to 0, otherwise to 100. onRemoteMuteClick
        // applies the same pair when toggling.
        AgoraEngine.getInstance().adjustPlaybackVolume(isMuteRemote ? 0 : 100);
        AgoraEngine.getInstance().adjustAudioMixingVolume(isMuteRemote ? 0 : 100);
        ViewUtils.setImageRes(binding.ivRemoteMute, isMuteRemote ? R.mipmap.ic_draw_guess_cancel_remote : R.mipmap.ic_draw_guess_remote);

        // The ViewModel is created before observeBalanceChange and before any fetch, because those
        // register observers on it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomViewModel.class);
        viewModel.setMode(3);
        observeBalanceChange();

        binding.viewNotch.setVisibility(!NotchUtil.isNotchScreen(context) ? View.GONE : View.VISIBLE);
        radioScreens = new ArrayList<>();

        // A null store means no live room session exists, so the else branch rejoins by roomId
        // instead of building the UI.
        roomManager = RoomController.getInstance().getRoomStore();
        if (roomManager != null) {
            // The room's own background is loaded only when the image URL is non-empty; otherwise
            // the layout keeps its default drawable.
            if (roomManager.getRoomData() != null && !TextUtils.isEmpty(roomManager.getRoomData().getRoomData().getRoomImage())) {
                ImageLoader.load(binding.ivRoomBg, roomManager.getRoomData().getRoomData().getRoomImage(), R.drawable.bg_draw_guess, R.drawable.bg_draw_guess);
            }

            // Registers this activity as the controller's UI callback, so socket events reach the
            // DrawGuessView overrides below; finish clears it with clearCallbacks.
            RoomController.getInstance().setUiCallback(this);
            user = UserManager.getUser();

            // Forwards ACTION_UP as a click, so the setOnClick handler that initListener puts on
            // rvAvatars fires, while returning false keeps scrolling working.
            binding.rvAvatars.setOnTouchListener((v, event) -> onAvatarListTouch(v, event));

            entranceHelper = new GiftAnimQueue(context, binding.viewEntrance);
            entranceHelper.setListener(this);

            audioHelper = new AudioHelper(this);
            tencentApi = Tencent.createInstance("", getApplicationContext());
            shareHelper = new ShareHelper(context);
            // initRoomInfo must run first because the later steps read roomData. initMicList
            // creates micAdapter, which setMicList then fills.
            if (checkRoom()) {
                initRoomInfo();
                initMicList();
                initAvatarList();
                setMicList();
                initMsgList();
                initRoomPermission();
                initPanel();
                initExtra();
                loadBanners();
                loadRoomDetail();
                requestAudioPermission();
                loadTaskBadge();
            }
        } else {
            // No store at all: rejoinRoom either joins by roomId or finishes when the id is empty.
            rejoinRoom();
        }
        // Runs even without a room so that giftInfo and emojiList are cached before the dialogs
        // open; those dialogs fetch again only if these are still null.
        preloadGiftAndEmoji();
        initSlideBack();

        //老板位
        ImageLoader.loadResource(binding.ivBossSeat, R.drawable.gold_fj);

        // 监听消息
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    /**
     * Static touch hook for rvAvatars. It fires performClick on finger-up and returns false so the
     * RecyclerView still gets the event.
     */
    private static boolean onAvatarListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return false;
    }

    /**
     * Installs swipe-to-close only when SlideBackUtils enables it for this activity, using the
     * edge flag and layout type from getEdgeFlag and getLayoutType.
     */
    private void initSlideBack() {
        if (SlideBackUtils.isEnabled(this)) {
            ParallaxBackLayout backLayout = ParallaxHelper.getParallaxBackLayout(this, true);
            backLayout.setEdgeMode(1);
            backLayout.setEdgeFlag(getEdgeFlag());
            backLayout.setLayoutType(getLayoutType(), null);
            backLayout.setSlideCallback(new ParallaxBackLayout.ParallaxSlideCallback() {
                // Any drag state change hides the soft keyboard, using the banner's window token.
                @Override
                public void onStateChanged(int state) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(binding.banner.getWindowToken(), 0);
                }

                @Override
                public void onPositionChanged(float fraction) {
                    // Example: a drag that reaches fraction 0.95 sets slideClosed. finish then
                    // opens the mini window, so the user stays in the room. The flag is never
                    // cleared by dragging back.
                    if (fraction > 0.9) {
                        slideClosed = true;
                    }
                }
            });
        }
    }

    /**
     * Hands the store's own micro list to the adapter, so later set(i, ...) calls on
     * roomManager.getMicros() and the adapter's getMicroList() refer to the same seats.
     */
    private void setMicList() {
        micAdapter.setMicroList(roomManager.getMicros());
    }

    /**
     * 同步游戏状态
     */
    private void syncGameState() {
        // Asks the game server for the current game on this room and rebuilds board, seats,
        // buttons and timers from the answer. onResume and onRoomJoined call it so the screen
        // matches a game that moved on while the activity was away.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3).reconnectDrawGuess(roomId, UserManager.getUser().getUid(), 4)
                .compose(bindToLifecycle())
                .subscribe(new NewSubscriberCallBack<DrawGuessReconnectData>() {
                    @Override
                    protected void onSuccess(DrawGuessReconnectData data) {
                        LogUtils.d("最小化：游戏id=====" + data.gameId);
                        LogUtils.d("最小化：状态======" + data.status);

                        // The room can have been left while the request ran; without a store, none
                        // of the seat work below can run.
                        if (roomManager == null) {
                            return;
                        }
                        // muteLocalAudio takes isSpeaking() directly, so a true value mutes the
                        // microphone again after reconnecting; the icon below follows the same
                        // flag.
                        if (roomManager.isSpeaking()) {
                            AgoraEngine.getInstance().muteLocalAudio(true);
                        }
                        binding.ivMicMute.setImageResource(roomManager.isSpeaking() ? R.mipmap.ic_draw_guess_mute_cancel : R.mipmap.ic_draw_guess_mute);

                        // Later ready, start, word and answer calls all send this gameId, so it is
                        // stored before any of them can fire.
                        gameId = data.gameId;

                        // The board has to exist before the gameDraw branch calls addBoardView and
                        // setDrawEnable, so it is initialised on every sync.
                        initBoard();

                        if (data.playerInfo != null) {
                            LogUtils.d("最小化：自己=====" + UserManager.getUser().getUid());
                            LogUtils.d("最小化：是否在麦上===" + roomManager.isMuted());

                            //判断自己是不是在麦上
                            for (int i = 0; i < roomManager.getMicros().size(); i++) {
                                // A seat whose user id equals the local uid becomes myMicId, and
                                // the action button starts as an unselected "ready" label; the
                                // gameInit check below can then switch it to "cancel ready".
                                if (roomManager.getMicros().get(i).getUser() != null
                                        && roomManager.getMicros().get(i).getUser().getUserId().equals(UserManager.getUser().getUid())) {
                                    myMicId = roomManager.getMicros().get(i).getMicid();
                                    binding.tvGameAction.setVisibility(View.VISIBLE);
                                    binding.tvGameAction.setText("准备");
                                    binding.tvGameAction.setSelected(false);
                                    binding.tvGameAction.setTextColor(getResources().getColor(R.color.FFA06800));
                                    binding.tvGameAction.setBackgroundResource(R.drawable.bg_draw_guess_ready);
                                }
                                // Seats are matched to server players by seatId. Example: a seat
                                // with micid 3 takes the ready flag and score of the playerInfo
                                // entry whose seatId is 3.
                                for (int j = 0; j < data.playerInfo.size(); j++) {
                                    if (roomManager.getMicros().get(i).getMicid() == data.playerInfo.get(j).seatId) {
                                        LogUtils.d("最小化：游戏麦位===" + data.playerInfo.get(j).userId);

                                        // Only before a game starts does the local player's ready
                                        // flag drive the button: ready == 1 gives a selected
                                        // "cancel ready" label, anything else gives "ready".
                                        if (data.playerInfo.get(j).userId.equals(UserManager.getUser().getUid())
                                                && data.status.equals("gameInit")) {
                                            binding.tvGameAction.setVisibility(View.VISIBLE);
                                            binding.tvGameAction.setText(data.playerInfo.get(j).ready == 1 ? "取消准备" : "准备");
                                            binding.tvGameAction.setSelected(data.playerInfo.get(j).ready == 1);
                                            binding.tvGameAction.setTextColor(getResources().getColor(R.color.FFA06800));
                                            binding.tvGameAction.setBackgroundResource(R.drawable.bg_draw_guess_ready);
                                        }
                                        RoomData.MicroInfosBean micData = roomManager.getMicros().get(i);
                                        DrawGuess drawData = new DrawGuess();

                                        // Outside a running game the seat shows its ready flag as
                                        // gameState. During a game it is set to -1 here, and the
                                        // phase branches below overwrite the state.
                                        if (data.status.equals("gameOver") || data.status.equals("gameInit")) {
                                            drawData.gameState = data.playerInfo.get(j).ready;
                                        } else {
                                            drawData.gameState = -1;
                                        }

                                        drawData.totalScore = data.playerInfo.get(j).score;
                                        micData.setDrawGuess(drawData);
                                        // The updated seat is written back to the shared list and
                                        // redrawn at the same index i.
                                        roomManager.getMicros().set(i, micData);
                                        micAdapter.refreshResult(i, micData);
                                    }
                                }
                            }
                        }

                        LogUtils.d("最小化：游戏麦位==111111=" + binding.tvGameAction.getText().toString());

                        // gameOver and gameInit both mean no round is running. The owner's seat is
                        // requested if needed, the owner sees "start game", and resetGame clears
                        // the table.
                        if (data.status.equals("gameOver") || data.status.equals("gameInit")) {//结算和未游戏
                            upOwnerMicro();

                            // Identity 2 is the only value given the start button, replacing any
                            // ready label set above.
                            if (roomManager.getRoomData().getUserIdentity() == 2) {
                                binding.tvGameAction.setVisibility(View.VISIBLE);
                                binding.tvGameAction.setTextColor(getResources().getColor(R.color.white));
                                binding.tvGameAction.setText("开始游戏");
                                binding.tvGameAction.setBackgroundResource(R.mipmap.ic_graw_guess_start);
                            }

                            LogUtils.d("最小化：游戏麦位==2222=" + binding.tvGameAction.getText().toString());
                            // gameOver maps to resetGame(0), which also zeroes seat scores and
                            // resets the start button; gameInit maps to resetGame(1), which only
                            // clears overlays and the game flags.
                            resetGame(data.status.equals("gameOver") ? 0 : 1);
                        } else {
                            // A running game. The painter's seat id is restored and setReady(true)
                            // marks the game as running, which blocks seat clicks, rule and mode
                            // changes, and seat management until resetGame.
                            drawerMicId = data.anrSid;
                            binding.ivMicMute.setVisibility(View.GONE);
                            roomManager.setReady(true);
                            binding.tvGameAction.setSelected(false);
                            binding.tvGameAction.setVisibility(View.GONE);

                            // Word-choice phase: the countdown resumes from the server's remaining
                            // ttl. The painter, found by user id, gets the word grid; everyone
                            // else sees who is choosing.
                            if (data.status.equals("gameSelect")) {//选词
                                binding.tvGameWord.setText("选词阶段");
                                startCountDown(data.ttl);

                                if (data.userId.equals(UserManager.getUser().getUid())) {//自己
                                    // A fresh adapter is built here, while onGameStart and
                                    // onChangePainter reuse wordAdapter when it exists.
                                    wordAdapter = new DrawGuessWordAdapter(context);
                                    wordAdapter.setItems(data.canWord);
                                    binding.rvWords.setLayoutManager(new GridLayoutManager(context, 2));
                                    binding.rvWords.setAdapter(wordAdapter);
                                    binding.layoutChooseWord.setVisibility(View.VISIBLE);
                                    setWordClickListener(data.canWord);
                                } else {
                                    binding.layoutPainterChoosing.setVisibility(View.VISIBLE);
                                    binding.tvPainterName.setText(data.anrNickname);
                                    ImageLoader.loadCircle(binding.ivPainterAvatar, data.anrAatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                                }

                                // In the select phase the painter's seat gets gameState 2 and
                                // every other seat 0. Scores come from seatScore, so a seat
                                // missing from playerInfo shows 0.
                                for (int i = 0; i < roomManager.getMicros().size(); i++) {
                                    RoomData.MicroInfosBean micData = roomManager.getMicros().get(i);
                                    DrawGuess drawData = new DrawGuess();
                                    if (micData.getMicid() == data.anrSid) {
                                        drawData.gameState = 2;
                                    } else {
                                        drawData.gameState = 0;
                                    }

                                    drawData.totalScore = seatScore(data.playerInfo, micData.getMicid());
                                    micData.setDrawGuess(drawData);
                                    micData.setGameStart(true);
                                    roomManager.getMicros().set(i, micData);
                                    micAdapter.refreshResult(i, micData);
                                }
                            } else if (data.status.equals("gameDraw")) {//绘画阶段
                                addBoardView();
                                startCountDown(data.ttl);

                                Log.d("gameDraw", "onSuccess: " + myMicId + "======" + data.anrSid);

                                if (data.anrSid == myMicId) {
                                    whiteboard.setDrawEnable(true);
                                    binding.viewBoardCover.setVisibility(View.GONE);
                                    binding.tvGameWord.setText(data.word);
                                } else {
                                    whiteboard.setDrawEnable(false);
                                    binding.viewBoardCover.setVisibility(View.VISIBLE);
                                    binding.tvGameWord.setText(data.tip);
                                }

                                // During drawing the painter's seat shows gameState 3 and the
                                // others -1. gameStart is set to true on every seat so the adapter
                                // draws them in game mode.
                                for (int i = 0; i < roomManager.getMicros().size(); i++) {
                                    RoomData.MicroInfosBean micData = roomManager.getMicros().get(i);
                                    DrawGuess drawData = new DrawGuess();
                                    if (micData.getMicid() == data.anrSid) {//绘图中
                                        drawData.gameState = 3;
                                    } else {
                                        drawData.gameState = -1;
                                    }
                                    drawData.totalScore = seatScore(data.playerInfo, micData.getMicid());
                                    micData.setGameStart(true);
                                    micData.setDrawGuess(drawData);
                                    roomManager.getMicros().set(i, micData);
                                    micAdapter.refreshResult(i, micData);
                                }
                            } else {//警告
                                data.status.equals("gameAlarm");
                            }
                        }
                    }

                    // Errors are ignored, so a failed sync leaves the screen as it was before.
                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 更新游戏按钮
     */
    private void updateStartButton() {
        // Sets the game action button after a reset. It does anything only when isMuted() is true:
        // identity 2 gets "start game" in white and others get "ready". With isMuted() false the
        // button is left untouched.
        if (roomManager.isMuted()) {
            if (roomManager.getRoomData().getUserIdentity() == 2) {
                //房主
                binding.tvGameAction.setVisibility(View.VISIBLE);
                binding.tvGameAction.setTextColor(getResources().getColor(R.color.white));
                binding.tvGameAction.setText("开始游戏");
                binding.tvGameAction.setBackgroundResource(R.mipmap.ic_graw_guess_start);
            } else if (roomManager.isMuted()) {
                binding.tvGameAction.setVisibility(View.VISIBLE);
                binding.tvGameAction.setTextColor(getResources().getColor(R.color.FFA06800));
                binding.tvGameAction.setText("准备");
                binding.tvGameAction.setBackgroundResource(R.drawable.bg_draw_guess_ready);
            } else {
                binding.tvGameAction.setVisibility(View.GONE);
            }
        }

        LogUtils.d("最小化：游戏麦位==333=" + binding.tvGameAction.getText().toString());
    }

    /**
     * Wires the drawing toolbar and is called from every initBoard, so the listeners are bound
     * again each game.
     */
    private void onClick() {
        // 遮罩层拦截画板上的触摸
        binding.viewBoardCover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        setOnClick(binding.ivPenColor, o -> onPenColorClick(o));
        setOnClick(binding.ivEraser, o -> onEraserClick(o));
        setOnClick(binding.ivPenSize, o -> onPenSizeClick(o));
        setOnClick(binding.ivUndo, o -> onUndoClick(o));
        setOnClick(binding.ivRedo, o -> onRedoClick(o));
        setOnClick(binding.ivClear, o -> onClearClick(o));
    }

    /**
     * Every tool handler checks isPainter, so a guesser tapping the toolbar changes nothing even
     * when the cover is hidden.
     */
    private void onPenColorClick(Object o) throws Exception {
        if (isPainter()) {
            showPenColorPopup();
        }
    }

    /**
     * Tool type 2 is set here; setPenSize switches back to type 1 before changing thickness, so
     * picking a size also leaves eraser mode.
     */
    private void onEraserClick(Object o) throws Exception {
        if (isPainter()) {
            whiteboard.setToolType(2);
        }
    }

    private void onPenSizeClick(Object o) throws Exception {
        if (isPainter()) {
            showPenSizePopup();
        }
    }

    private void onUndoClick(Object o) throws Exception {
        if (isPainter()) {
            whiteboard.undo();
        }
    }

    private void onRedoClick(Object o) throws Exception {
        if (isPainter()) {
            whiteboard.redo();
        }
    }

    /**
     * The clear dialog is built once; its listener is set again on each tap. Only confirm clears
     * the board, and passing true to clear is what the other clear calls in this activity use too.
     */
    private void onClearClick(Object o) throws Exception {
        if (isPainter()) {
            if (clearBoardDialog == null) {
                clearBoardDialog = new ClearBoardDialog(context);
            }
            clearBoardDialog.showAtCenter();
            clearBoardDialog.setOnItemClickListener(new ClearBoardDialog.ClearBoardListener() {
                @Override
                public void onCancel() {
                    clearBoardDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    whiteboard.clear(true);
                    clearBoardDialog.dismiss();
                }
            });
        }
    }

    /**
     * 初始化画板
     */
    private void initBoard() {
        // Sets up a whiteboard session keyed by the numeric room id, using the user's uid and tls
        // for auth. timSync is off, so strokes do not travel through the board's own messaging;
        // they go out through DrawBoardListener and the room socket instead.
        BoardController.AuthParam authParam = new BoardController.AuthParam(BOARD_SDK_APP_ID,
                UserManager.getUser().getUid(), UserManager.getUser().getTls());
        BoardController.BoardConfig initParam = new BoardController.BoardConfig();
        initParam.timSync = false;

        // The engine is created once and then re-initialised with init for every game, including
        // after onGameOver has uninitialised it.
        if (whiteboard == null) {
            whiteboard = new BoardEngine(this);
        }
        // Integer.parseInt(roomId) throws for a non-numeric id, which would stop the board from
        // being set up.
        whiteboard.init(authParam, Integer.parseInt(roomId), initParam);
        whiteboard.setBoardRatio("4:3");
        whiteboard.setAccessibleUsers((List) null);

        // One listener instance is kept; addCallback is still called on every initBoard.
        if (whiteboardListener == null) {
            whiteboardListener = new DrawBoardListener();
        }
        whiteboard.addCallback(whiteboardListener);//设置画板事件监听

        // With data sync on, each local stroke reaches DrawBoardListener.onSyncData, which relays
        // it to the room.
        whiteboard.setDataSyncEnable(true);

        onClick();
    }

    /**
     * 添加画板视图并设置默认画笔颜色
     */
    private void addBoardView() {
        // Attaches the board's view to fl_board_view at full size. It must follow initBoard,
        // because whiteboard is null until then.
        View boardView = whiteboard.getView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        ((FrameLayout) findViewById(R.id.fl_board_view)).addView(boardView, layoutParams);

        // The default brush color is the same int as entry 0 of the palette in showPenColorPopup,
        // so the color indicator and the brush agree before any pick.
        whiteboard.setBrushColor(new BoardController.RgbaColor(-16776958));
    }

    /**
     * 展示画笔大小的界面
     */
    private void showPenSizePopup() {
        // Shows the three pen sizes in a new popup placed over the size button. Each pick sets the
        // board thickness and the "1", "2" or "3" label.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_draw_guess_pen_size, null);
        popupWindow = new PopupHelper.Builder(context)
                .setContentView(contentView)
                .create();
        // The negative offsets move the popup half its width to the left and its height plus 100
        // pixels upward, so it sits above the toolbar rather than below it.
        popupWindow.showAsDropDown(binding.ivPenSize, -(popupWindow.getWidth() / 2), -(popupWindow.getHeight() + 100));

        // Size 100 is labelled "1", 200 is "2" and 300 is "3"; setPenSize also closes the popup.
        contentView.findViewById(R.id.tv_size100).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPenSize(100);
                binding.tvPenSize.setText("1");
            }
        });
        contentView.findViewById(R.id.tv_size200).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPenSize(200);
                binding.tvPenSize.setText("2");
            }
        });
        contentView.findViewById(R.id.tv_size300).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPenSize(300);
                binding.tvPenSize.setText("3");
            }
        });
    }

    /**
     * 设置笔尖参数
     */
    private void setPenSize(int size) {
        // Switches to the brush tool first, so a size pick made while erasing goes back to
        // drawing, then sets the thickness and closes the popup.
        whiteboard.setToolType(1);
        whiteboard.setBrushThin(size);
        popupWindow.dismiss();
    }

    /**
     * 展示画笔颜色界面
     */
    private void showPenColorPopup() {
        // Builds the nine-entry palette in display order. Grid position n is both the index into
        // this list for the brush color and the switch case that sets the matching indicator
        // drawable.
        List<Integer> data = new ArrayList<>();
        data.add(-16776958);
        data.add(-1579033);
        data.add(-86239);
        data.add(-1372633);
        data.add(-15758339);
        data.add(-10373376);
        data.add(-465124);
        data.add(-16751095);
        data.add(-7334914);

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_draw_guess_pen_color, null);
        popupWindow = new PopupHelper.Builder(context)
                .setContentView(contentView)
                .create();
        // The offsets place the popup two widths left and three heights above the color button.
        popupWindow.showAsDropDown(binding.ivPenColor, -(popupWindow.getWidth() * 2), -(popupWindow.getHeight() * 3));

        RecyclerView colorView = (RecyclerView) contentView.findViewById(R.id.rv_pen_color);
        // Six columns means the nine colors wrap into two rows, six then three.
        colorView.setLayoutManager(new GridLayoutManager(context, 6));
        DrawGuessColorAdapter adapter = new DrawGuessColorAdapter(context);
        adapter.setItems(data);
        colorView.setAdapter(adapter);

        // A pick sets the brush, closes the popup and repaints viewPenColor. Positions outside 0
        // to 8 reach the default case, which changes only the brush.
        adapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Integer color = data.get(position);
                whiteboard.setBrushColor(new BoardController.RgbaColor(color));
                popupWindow.dismiss();

                switch (position) {
                    case 0:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff000102));
                        break;
                    case 1:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_e7e7e7));
                        break;
                    case 2:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_fffeaf21));
                        break;
                    case 3:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ffeb0e27));
                        break;
                    case 4:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff0g8bfd));
                        break;
                    case 5:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff61b700));
                        break;
                    case 6:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_fff8e71c));
                        break;
                    case 7:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff006609));
                        break;
                    case 8:
                        binding.viewPenColor.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff9013fe));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Receives stroke data relayed through the room from the painter's board and feeds it into
     * this board.
     */
    @Override
    public void onSyncData(String data) {
        //插入收到的绘画数据
        Log.d("addSyncData", "addSyncData: " + data);
        // The painter already has these strokes locally, so data is applied only when the local
        // seat is not the drawer's. After resetGame drawerMicId is -1, so any seat applies
        // incoming data.
        if (myMicId != drawerMicId) {
            whiteboard.addSyncData(data);
        }
    }

    /**
     * 发送本地绘画数据
     */
    private void sendSyncData(String data) {
        // Relays one batch of local stroke data to the room through RoomController;
        // DrawBoardListener.onSyncData is its only caller.
        RoomController.getInstance().sendSyncData(data);
    }

    //房主不在麦上时上老板位
    private void upOwnerMicro() {
        // Requests seat 999 for identity 2 only when isMuted() is false. syncGameState calls it
        // for gameInit and gameOver.
        if (roomData.getUserIdentity() == 2 && !roomManager.isMuted()) {
            upMicro(999);
        }
    }

    /**
     * With no room id there is nothing to rejoin, so the activity closes.
     */
    private void rejoinRoom() {
        if (!TextUtils.isEmpty(roomId)) {
            roomRouter.joinRoom(roomId, context);
        } else {
            finish();
        }
    }

    /** playerInfo is matched to the seat by seatId; a seat with no player entry scores 0. */
    private static int seatScore(List<DrawGuessReconnectData.PlayerInfo> playerInfo, int micId) {
        // If two entries share a seatId, the later one's score is returned because the loop keeps
        // overwriting. Example: entries (3, 10) then (3, 25) give 25 for seat 3.
        int score = 0;
        for (DrawGuessReconnectData.PlayerInfo player : playerInfo) {
            if (player.seatId == micId) {
                score = player.score;
            }
        }
        return score;
    }

    /**
     * Re-reads the store and passes only when both it and its room data exist; otherwise it starts
     * rejoinRoom itself and the caller skips set-up.
     */
    private boolean checkRoom() {
        roomManager = RoomController.getInstance().getRoomStore();
        if (roomManager != null && roomManager.getRoomData() != null) {
            return true;
        }
        rejoinRoom();
        return false;
    }

    /**
     * Requests RECORD_AUDIO. The rationale step proceeds at once, a grant starts the voice engine
     * through RoomController.initAgora, and a denial does nothing.
     */
    private void requestAudioPermission() {
        com.yanzhenjie.permission.AndPermission.with(context).permission("android.permission.RECORD_AUDIO")
                .rationale((ctx, permissions, executor) -> onRationale(ctx, permissions, executor))
                .onGranted(permissions -> onPermissionGranted(permissions))
                .onDenied(permissions -> onPermissionDenied(permissions)).start();
    }

    private static void onRationale(Context ctx, List permissions, com.yanzhenjie.permission.RequestExecutor executor) {
        executor.execute();
    }

    private static void onPermissionGranted(List permissions) {
        RoomController.getInstance().initAgora();
    }

    /**
     * Each value posted to viewModel.index is shown through showBonusDialog.
     */
    private void observeBalanceChange() {
        viewModel.index.observe(this, code -> showBonusDialog(code));
    }

    /**
     * The dialog shows only when the network is up, the controller still reports being in the
     * room, and the code is non-null. One LoadingDialog is reused, and stateCode is set before
     * show.
     */
    private void showBonusDialog(Integer code) {
        if (NetworkUtils.isAvailable(context) && RoomController.getInstance().isInRoom()) {
            if (code != null) {
                if (bonusDialog == null) {
                    bonusDialog = new LoadingDialog(context);
                }
                bonusDialog.stateCode = code;
                bonusDialog.show();
            }
        }
    }

    private void showParentLock() {
        if (parentLockDialog == null) {
            parentLockDialog = new ParentLockDialog(context);
        }
        parentLockDialog.show();
    }

    /**
     * confirmDialog is shared with showBalanceShortage, so the message and both buttons are set
     * again on every show rather than kept from the last use.
     */
    private void showBagShortage(MultiSend send) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(context);
        }
        confirmDialog.setMessage("背包数量不够，将使用余额抵扣");
        confirmDialog.setRightButton("确定", com.valletro.fq.voice.R.color.white, (view, dialog) -> onBagShortageConfirm(send, view, dialog));
        confirmDialog.setLeftButton("取消", com.valletro.fq.voice.R.color.FF333333, (view, dialog) -> dismissDialog(view, dialog));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Resends a gift after the bag ran short. It builds comma lists of receivers and seats, for
     * example micros (user 11, seat 2) and (user 12, seat 5) give "11,12" and "2,5".
     */
    private void onBagShortageConfirm(MultiSend send, View view, Dialog dialog) {
        String toUserId = "";
        for (int i = 0; i < send.getMicros().size(); i++) {
            if (TextUtils.isEmpty(toUserId)) {
                toUserId = send.getMicros().get(i).getToUserid();
            } else {
                toUserId = toUserId + "," + send.getMicros().get(i).getToUserid();
            }
        }

        String microId = "";
        for (int i = 0; i < send.getMicros().size(); i++) {
            if (TextUtils.isEmpty(microId)) {
                microId = send.getMicros().get(i).getMicId() + "";
            } else {
                microId = microId + "," + send.getMicros().get(i).getMicId();
            }
        }

        // The same error codes lead to the same dialogs as in showGiftDialog: 211 to balance
        // shortage, 212 back to this dialog, 5100 to the recharge tip, and any other code to a
        // toast of the message.
        viewModel.sendRoomGift(roomId, send.getGiftId(), toUserId, "1", "2", microId, "" + send.getCount()).observe(this, new ResourceObserver<String>() {
            @Override
            public void onSuccess(String result) {
                refreshPackList();
            }

            @Override
            public void onError(String message, int code) {
                if (code == 211) {
                    showBalanceShortage();
                } else if (code == 212) {
                    showBagShortage(send);
                } else if (code == 5100) {
                    showRechargeTip();
                } else {
                    SafeToastUtils.show(message);
                }
            }
        });
        // The dialog closes as soon as the request starts, without waiting for the result.
        dialog.dismiss();
    }

    private static void dismissDialog(View view, Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The left button has no listener and the right opens the recharge page.
     */
    private void showBalanceShortage() {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(context);
        }
        confirmDialog.setMessage("账户余额不足，请充值");
        confirmDialog.setLeftButton("取消", com.valletro.fq.voice.R.color.FF333333, null);
        confirmDialog.setRightButton("充值", com.valletro.fq.voice.R.color.white, (view, dialog) -> onRechargeConfirm(view, dialog));
        confirmDialog.show();
    }

    private void onRechargeConfirm(View view, Dialog dialog) {
        ClipboardUtils.openRecharge(this, "");
        dialog.dismiss();
    }

    private void initPanel() {
        refreshPanel();
    }

    /**
     * Copies the store's room data into roomData and fills the header. From here on roomId is the
     * server room id, which may differ from the extra.
     */
    private void initRoomInfo() {
        roomData = roomManager.getRoomData();
        binding.tvNotice.setText("节目介绍");

        roomSession = RoomController.getInstance().getMicOrders();
        roomId = roomData.getRoomData().getId();
        binding.tvRoomName.setText(roomData.getRoomData().getRoomName());
        binding.tvRoomMode.setText(roomData.getModeName());
        // The mode label is hidden when the mode name is empty; loadRoomDetail and
        // onRoomModeChanged can change both text and visibility later.
        ViewUtils.setVisibleState(binding.tvRoomMode, !TextUtils.isEmpty(roomData.getModeName()));//如果房间类型不为空才显示
        String onlineNum = roomData.getVisitorNum();
        binding.tvVisitorNum.setText(onlineNum);
        roomData.getRoomData().getPrettyId();
        binding.tvRoomId.setText("ID:" + roomData.getRoomData().getId());
    }

    /**
     * Sets up the horizontal avatar list with nested scrolling off, then requests the queue with
     * type 2 after marking micLayoutReady.
     */
    private void initAvatarList() {
        binding.rvAvatars.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAvatars.setNestedScrollingEnabled(false);
        avatarAdapter = new RankingAdapter(context);
        binding.rvAvatars.setAdapter(avatarAdapter);
        micLayoutReady = true;
        loadMicroQueue(2);
    }

    /**
     * Creates a new seat adapter on every call, which is why setMicList must follow it both in
     * initView and in onRoomJoined.
     */
    private void initMicList() {
        micAdapter = new DrawGuessNotifier(context);
        micAdapter.setShowBorder(false);
        binding.rvMicro.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMicro.setAdapter(micAdapter);
        micAdapter.setOnItemClickListener((v, pos) -> onMicItemClick(v, pos));
    }

    /**
     * Handles a tap on a seat. No seat action is allowed during a game. An occupied seat opens its
     * user card. An empty seat leads to a seat request, the management menu, or a toast, depending
     * on isMuted(), the seat position and the identity.
     */
    private void onMicItemClick(View v, int pos) {
        if (roomManager.isReady()) {
            SafeToastUtils.show("游戏中，下局开始前看你手速哦");
            return;
        }
        RoomData.MicroInfosBean micBean = micAdapter.getMicro(pos);
        // With isMuted() true, identity above 0 gets the empty-seat menu. Otherwise position 0
        // answers that the owner identity is needed and any other seat answers "already on mic".
        if (micBean.getUser() == null) {
            if (roomManager.isMuted()) {
                if (roomData.getUserIdentity() > 0) {
                    showEmptyMicDialog(micBean, pos);
                } else {
                    if (pos == 0) {
                        SafeToastUtils.show("此位置需要房主身份");
                    } else {
                        SafeToastUtils.show("已经在麦上了");
                    }
                }
            } else {
                // Position 0 is the boss seat and is requested as id 999, only for identity 2.
                if (pos == 0) {//老板位
                    if (roomData.getUserIdentity() == 2) {
                        upMicro(999);
                    } else {
                        SafeToastUtils.show("此位置需要房主身份");
                    }
                } else {
                    // Identity above 1 opens the management menu even on a free seat; identity 0
                    // or 1 requests the tapped position directly.
                    if (roomData.getUserIdentity() > 1) {
                        showEmptyMicDialog(micBean, pos);
                    } else {
                        upMicro(pos);
                    }
                }
            }
        } else {//有人
            showUserInfo(micBean.getUser().getUserId());
        }
    }

    /**
     * Shows the empty-seat menu with the seat's lock and disabled state. Options 1 to 4 map to
     * taking the seat, toggling its lock, calling delCharm, and starting or cancelling a seat
     * timer.
     */
    private void showEmptyMicDialog(RoomData.MicroInfosBean micData, int pos) {
        if (micMenuDialog == null) {
            micMenuDialog = new EmptyMpDialog(this);
        }
        boolean forbiddenStatus = micData.isIsDisabled();
        micMenuDialog.refreshButtons(micData.isIsLocked(), false, forbiddenStatus, 2);
        micMenuDialog.setEmptyMpListener(new EmptyMpDialog.EmptyMpListener() {
            @Override
            public void onOptionSelected(int action) {
                LogUtils.d("点击空麦位---" + action + "---" + micData.isIsLocked());
                switch (action) {
                    // Taking a seat from the menu records the wanted seat in waitingMicSelect and
                    // selectedMicId, then reloads the queue with type 1.
                    case 1:
                        //上麦
                        waitingMicSelect = true;
                        selectedMicId = micData.getMicid();
                        loadMicroQueue(1);
                        break;
                    // The lock action follows the seat's current state, unlocking a locked seat
                    // and locking an open one, using the adapter position.
                    case 2:
                        //锁麦取消锁麦
                        if (micData.isIsLocked()) {
                            viewModel.unlockMic(Integer.parseInt(roomId), pos);
                        } else {
                            viewModel.lockMic(Integer.parseInt(roomId), pos);
                        }
                        break;
                    case 3:
                        RetrofitClient.getInstance()
                                .getServiceForUrl(ApiService.class, 1)
                                .delCharm(roomId, "" + pos)
                                .compose(bindToLifecycle())
                                .subscribe(new NewSubscriberCallBack<Object>() {
                                    @Override
                                    protected void onSuccess(Object data) {
                                        SafeToastUtils.show("操作成功");
                                    }

                                    @Override
                                    protected void onError(int code, String msg) {
                                        SafeToastUtils.show(msg);
                                    }
                                });
                        break;
                    // A timer counts as running when its duration is above 0 and the end time is
                    // not past. The check uses whole seconds with long division, so 30 s left
                    // gives 30 and half a second past the end gives 0, which still counts as
                    // running.
                    case 4:
                        boolean isTimer = false;//计时器是否存在
                        if (micData.getDaojishiShichang() > 0) {
                            Date endDate = new DateTime(micData.getDaojishiShijiandian()).toDate();
                            long currentTimeMillis = System.currentTimeMillis();
                            if ((endDate.getTime() - currentTimeMillis) / 1000L >= 0L) {
                                isTimer = true;
                            }
                        }
                        // A running timer is cancelled; otherwise the picker opens and its chosen
                        // value starts a timer on this position.
                        if (isTimer) {
                            //取消计时器
                            viewModel.cancelMicTimer(Integer.parseInt(roomId), pos);
                        } else {
                            if (timerDialog == null) {
                                timerDialog = new TimerPickerDialog(context);
                            }
                            timerDialog.setOnTimerListener(value -> startTimer(pos, value));
                            timerDialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }

            private void startTimer(int position, int timerCode) {
                viewModel.startMicTimer(Integer.parseInt(roomId), position, timerCode);
            }
        });
        micMenuDialog.showAtBottom();
    }

    /**
     * Configures the chat list and loads the stored messages. A change duration of 0 redraws
     * updated rows in place without a cross-fade.
     */
    private void initMsgList() {
        msgAdapter = new RoomMsgAdapter(this);
        if (binding.msgListView.getItemAnimator() != null) {
            binding.msgListView.getItemAnimator().setChangeDuration(0L);
        }
        binding.msgListView.withAdapter(msgAdapter);
        binding.msgListView.withFlushInterval(200);
        binding.msgListView.withLoadThreshold(100);
        binding.msgListView.start();

        // The header shows the room tips and the welcome text, each hidden when empty.
        WelcomeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.valletro.fq.voice.R.layout.layout_room_msg_header, null, false);
        ViewUtils.setVisibleState(itemBinding.noticeText, !TextUtils.isEmpty(roomData.getTips()));//房间公屏消息提示
        itemBinding.noticeText.setText(roomData.getTips());
        ViewUtils.setVisibleState(itemBinding.welcomeText, !TextUtils.isEmpty(roomData.getRoomData().getRoomWelcomes()));//房间欢迎语
        itemBinding.welcomeText.setText(roomData.getRoomData().getRoomWelcomes());
        msgAdapter.addHeaderView(itemBinding.getRoot());
        // The list starts from the messages already stored by RoomController, so chat sent before
        // this screen opened is shown.
        msgAdapter.setItems(RoomController.getInstance().getRoomStore().getMessages());

        // Posted so the scroll runs after the list has laid out its items.
        binding.msgListView.post(() -> scrollMsgToBottom());
    }

    /**
     * The last position includes the header row, so getItemCount() - 1 is the newest message.
     */
    private void scrollMsgToBottom() {
        binding.msgListView.scrollToPosition(msgAdapter.getItemCount() - 1);
    }

    /**
     * The mute icon shows only when isMuted() is true, and its image follows isSpeaking(). The
     * mode label shows only for identity 2.
     */
    private void initRoomPermission() {
        ViewUtils.setVisibleState(binding.ivMicMute, roomManager.isMuted());
        ViewUtils.setImageRes(binding.ivMicMute, roomManager.isSpeaking() ? R.mipmap.ic_draw_guess_mute_cancel : R.mipmap.ic_draw_guess_mute);
        ViewUtils.setVisibleState(binding.tvRoomMode, roomManager.getRoomData().getUserIdentity() == 2);
    }

    /**
     * Banners are shown only for a non-null list.
     */
    private void loadBanners() {
        viewModel.fetchBannerList().observe(this, new ResourceObserver<List<VoiceBanner.BannerListBean>>() {
            @Override
            public void onSuccess(List<VoiceBanner.BannerListBean> result) {
                if (result != null) {
                    showBanners(result);
                }
            }
        });
    }

    /**
     * Fetches fresh room details. The first type's name replaces the mode label, padded with two
     * spaces each side, and the types and room type are written back into the store so
     * onRoomModeClick can offer them.
     */
    private void loadRoomDetail() {
        viewModel.fetchRoomData(roomId).observe(this, new ResourceObserver<RoomData>() {
            @Override
            public void onSuccess(RoomData data) {
                if (data != null) {
                    if (data.getTypes() != null && data.getTypes().size() > 0) {
                        binding.tvRoomMode.setText("  " + data.getTypes().get(0).getType_name() + "  ");
                        roomManager.getRoomData().setTypes(data.getTypes());
                    } else {
                        binding.tvRoomMode.setVisibility(View.GONE);
                    }
                    roomManager.getRoomData().setRoomType(data.getRoomType());
                    // The follow button shows only while the room is not followed, that is while
                    // isAttentionRoom is not 1.
                    binding.tvFollow.setVisibility(data.isAttentionRoom != 1 ? View.VISIBLE : View.GONE);
                    binding.tvFollow.setText(data.isAttentionRoom == 1 ? "已关注" : "关注");
                    binding.tvFollow.setSelected(data.isAttentionRoom == 1);

                    // An unfollowed room visited while resumed starts a follow timer of 5 units;
                    // when it fires, onFollowTimeout may show the follow tip.
                    if (data.isAttentionRoom != 1 && resumed) {
                        followTimer.start(5L);
                        followTimer.setOnTimerListener(() -> onFollowTimeout());
                    }
                }
            }

            // Shows the follow tip only if the room is still not followed, the activity is still
            // resumed, and the chat list has no follow tip yet.
            private void onFollowTimeout() {
                if (!binding.tvFollow.isSelected() && resumed) {
                    if (msgAdapter != null && !msgAdapter.hasAttentionTip()) {
                        RoomController.getInstance().showFollowTip();
                    }
                }
            }
        });
    }

    /**
     * Builds size times coefficient image views, each pointing at banner i mod size. Example: 3
     * banners and coefficient 2 give 6 views for banners 0, 1, 2, 0, 1, 2.
     */
    private void showBanners(List<VoiceBanner.BannerListBean> bannerData) {
        List<View> bannerViews = new ArrayList<>();
        binding.banner.setItemCount(bannerData.size());
        for (int i = 0; i < bannerData.size() * binding.banner.getCoefficient(); i++) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int position = i % bannerData.size();
            ImageLoader.load(image, bannerData.get(position).getImage(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            image.setOnClickListener(view -> onBannerClick(bannerData, position, view));
            bannerViews.add(image);
        }
        binding.banner.setViews(bannerViews);
        // Navigation dots and auto-play are switched on only when there is more than one banner.
        binding.banner.setNavLayoutVisible(bannerData.size() > 1);
        if (bannerData.size() > 1) {
            binding.banner.setAutoPlay(true);
        }
    }

    /**
     * A banner with id "108" opens the first-charge offer; any other banner opens its link in a
     * web page with its title.
     */
    private void onBannerClick(List<VoiceBanner.BannerListBean> data, int pos, View v) {
        VoiceBanner.BannerListBean bannerInfo = data.get(pos);
        if (bannerInfo.getBanner_id().equals("108")) {
            loadFirstCharge();
        } else {
            ClipboardUtils.openWebPage(bannerInfo.getTitle(), bannerInfo.getLinkurl());
        }
    }

    /**
     * 首充
     */
    private void loadFirstCharge() {
        viewModel.fetchFirstCharge().observe(this, new ResourceObserver<FirstChargeData>() {
            @Override
            public void onSuccess(FirstChargeData data) {
                showFirstChargeDialog(data);
            }

            @Override
            public void onError(String error, int code) {
            }
        });
    }

    /**
     * 首充弹窗
     */
    public void showFirstChargeDialog(FirstChargeData data) {
        // The dialog is shown only when the response carries first-pay data; it is built once and
        // refilled each time.
        if (data != null && data.getFirst_pay() != null) {
            if (firstChargeDialog == null) {
                firstChargeDialog = new FirstChargeDialog(context);
            }
            firstChargeDialog.setChargeData(data);
            firstChargeDialog.showAtCenter();
        }
    }

    /**
     * Asks the ViewModel for the given seat position in this room; the seat change itself arrives
     * later through onUpMicro.
     */
    private void upMicro(int pos) {
        viewModel.requestMic(Integer.valueOf(roomId), pos);
    }

    private void downMicro() {
        viewModel.leaveMic(Integer.valueOf(roomId));
    }

    /**
     * Each return to the foreground refreshes the unread badge and resyncs the game, so phases
     * missed while paused or in the mini window show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        updateUnreadCount();
        syncGameState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops and hides both broadcast banners, clears their queue and drops radioShowing, so the
     * next broadcast after resuming starts a new queue instead of waiting on one that was cut off.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        binding.layoutLuckyRadio.clearAnimation();
        binding.ivRadioLight.clearAnimation();
        binding.tvRadioContent.clearAnimation();
        binding.layoutLuckyRadio.setVisibility(View.GONE);
        binding.layoutGiftRadio.clearAnimation();
        binding.layoutGiftRadio.setVisibility(View.GONE);
        if (entranceHelper != null) {
            entranceHelper.clear();
        }
        if (radioScreens != null) {
            radioScreens.clear();
        }
        radioShowing = false;
        if (notificationView != null) {
            notificationView.hide();
        }
    }

    /**
     * Both ids are parsed as integers, so a non-numeric user id from onResult's default branch
     * would throw.
     */
    private void showUserInfo(String userId) {
        viewModel.requestUserCard(Integer.parseInt(userId), Integer.parseInt(roomId));
    }

    /**
     * Opens the gift sheet. The present listener is set again on every show. Receivers are either
     * the user from the open user card or a copy of all seats. Gifts come from the cached
     * giftInfo, or from a fetch when nothing is cached yet.
     */
    private void showGiftDialog(boolean showSelectedUser, String id) {
        if (giftDialog == null) {
            giftDialog = new VoiceGiftDialog(context);
        }
        giftDialog.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend send) {
                LogUtils.d("onMultiSend--" + send.toString());
                // Gift id "6666" opens the red-packet sheet instead of sending a gift.
                if (send.getGiftId().equals("6666")) {
                    showRedPacket();
                } else {
                    String toUserId = "";
                    for (int i = 0; i < send.getMicros().size(); i++) {
                        if (TextUtils.isEmpty(toUserId)) {
                            toUserId = send.getMicros().get(i).getToUserid();
                        } else {
                            toUserId = toUserId + "," + send.getMicros().get(i).getToUserid();
                        }
                    }

                    String microId = "";
                    for (int i = 0; i < send.getMicros().size(); i++) {
                        if (TextUtils.isEmpty(microId)) {
                            microId = send.getMicros().get(i).getMicId() + "";
                        } else {
                            microId = microId + "," + send.getMicros().get(i).getMicId();
                        }
                    }
                    LogUtils.d("onMultiSend-toUserId==" + toUserId + "===" + microId + "==" + send.getCount() + "==" + send.isUseBag());

                    // The receiver and seat lists are joined with commas in the same way as
                    // onBagShortageConfirm. The bag flag is sent as "1" or "0" in both of its
                    // slots.
                    viewModel.sendRoomGift(roomId, send.getGiftId(), toUserId, send.isUseBag() ? "1" : "0",
                            send.isUseBag() ? "1" : "0", microId, "" + send.getCount())
                            .observe(DrawGuessActivity.this, new ResourceObserver<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    refreshPackList();
                                }

                                @Override
                                public void onError(String message, int code) {
                                    if (code == 211) {
                                        showBalanceShortage();
                                    } else if (code == 212) {
                                        showBagShortage(send);
                                    } else if (code == 5100) {
                                        showRechargeTip();
                                    } else {
                                        SafeToastUtils.show(message);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onRecharge() {
                ClipboardUtils.openRecharge(DrawGuessActivity.this, "");
            }
        });
        // The selected-user branch reads micAvatarDialog, so it depends on the user card having
        // been created, as it is when onKickUser calls this method.
        if (showSelectedUser) {
            giftDialog.selectMicroUser(micAvatarDialog.getUser());
        } else {
            ArrayList<RoomData.MicroInfosBean> micList = new ArrayList<>(roomManager.getMicros());
            giftDialog.updateReceivers(micList);
        }
        giftDialog.setBalance(roomData.getBalance());
        if (giftInfo != null) {
            giftDialog.showGifts(giftInfo.getGift_info());
            giftDialog.showVipGifts(giftInfo.getVip_gift_list());
            giftDialog.showAtBottom();
        } else {
            // With no cached gifts, the first successful fetch fills giftInfo, so later opens skip
            // the network.
            viewModel.fetchGiftInfo(0).observe(this, new LoadingObserver<GiftInfoBean>(context) {
                @Override
                public void onSuccess(GiftInfoBean payload) {
                    giftInfo = payload;
                    giftDialog.showGifts(payload.getGift_info());
                    giftDialog.showVipGifts(payload.getVip_gift_list());
                    giftDialog.showAtBottom();
                }
            });
        }
        // Bag contents and balance are refreshed on every open, whichever branch showed the gifts.
        refreshPackList();
    }

    /**
     * Updates the open gift sheet's bag list and balance. The balance is also copied into
     * roomData, but only when the gift dialog exists.
     */
    private void refreshPackList() {
        viewModel.fetchNewUserPackList().observe(this, new ResourceObserver<GiftInfoBean>() {
            @Override
            public void onSuccess(GiftInfoBean result) {
                if (result != null) {
                    if (result.getPacklist() != null && giftDialog != null) {
                        giftDialog.showPacks(result.getPacklist());
                    }
                    if (!TextUtils.isEmpty(result.getBalance()) && giftDialog != null) {
                        roomData.setBalance(result.getBalance());
                        giftDialog.setBalance(result.getBalance());
                    }
                }
            }
        });
    }

    /**
     * Caches the gift catalogue and the emoji list in the background. null results are ignored, so
     * earlier cached values stay.
     */
    private void preloadGiftAndEmoji() {
        viewModel.fetchGiftInfo(0).observe(this, new ResourceObserver<GiftInfoBean>() {
            @Override
            public void onSuccess(GiftInfoBean result) {
                if (result != null) {
                    giftInfo = result;
                }
            }
        });

        viewModel.fetchEmojiList().observe(this, new ResourceObserver<List<EmojiBean>>() {
            @Override
            public void onSuccess(List<EmojiBean> result) {
                if (result != null) {
                    emojiList = result;
                }
            }
        });
    }

    /**
     * Creates the emoji dialog once, with a listener that checks VIP level, the public-screen
     * switch and the user's chat ban before sending either a seat face or a broadcast emoji.
     */
    private void showEmojiDialog() {
        if (emojiDialog == null) {
            emojiDialog = new EmojiDialog(context);
            emojiDialog.setOnEmojioCheckedListener(new EmojiDialog.OnEmojiCheckedListener() {
                @Override
                public void onEmojiChecked(EmojiBean.EmoticonBean checkedBean) {
                    emojiDialog.dismiss();

                    // An emoji with is_vip above 0 needs a VIP user, and level 2 emojis also
                    // reject vip 1. Example: is_vip 2 with vip 1 shows the VIP tip, while is_vip 1
                    // with vip 1 goes through.
                    if (checkedBean.getIs_vip() > 0) {
                        if (UserManager.getUser().getVip() == 0) {
                            showVipTip();
                            return;
                        }
                        if (UserManager.getUser().getVip() == 1 && checkedBean.getIs_vip() == 2) {
                            showVipTip();
                            return;
                        }
                    }
                    // The public-screen switch blocks identity 0 only; the personal chat ban
                    // blocks everyone.
                    if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
                        showToast("房主已关闭公屏");
                        return;
                    }
                    if (roomData.isDisableMsg()) {
                        showToast("您已被禁言，请联系管理员或房主进行解禁");
                        return;
                    }

                    // Type "2" emojis play on the sender's seat and need isMuted() to be true. Any
                    // other type goes to the room screen as message type 1, carrying the emoji's
                    // animation and image.
                    if (TextUtils.equals(checkedBean.getType(), "2")) {
                        if (roomManager.isMuted()) {//若在麦上
                            viewModel.sendSeatEmoji(Integer.parseInt(roomId), checkedBean.getFace_id());
                            canSendFace = true;
                        } else {
                            SafeToastUtils.show("上麦才能玩~");
                        }
                    } else {
                        RoomScreenMsgBean broadcast = new RoomScreenMsgBean();
                        broadcast.setMessageType(1);
                        broadcast.setSender(roomManager.getJoinUser());
                        RoomScreenMsgBean.ContentBean contentBean = new RoomScreenMsgBean.ContentBean();
                        contentBean.setAnimation(checkedBean.getAnimation());
                        contentBean.setFace_image(checkedBean.getFace_image());
                        broadcast.setContent(contentBean);
                        RoomController.getInstance().sendRoomScreenMsg(broadcast);
                        AppManager.onEmojiSent(ApplicationUtils.getApp());
                    }
                }
            });
        }
        // The seat-emoji availability and the in-flight flag are passed on every open, using the
        // cached list or the result of a fresh fetch.
        if (emojiList != null) {
            emojiDialog.setEmojiList(emojiList, roomManager.isMuted(), canSendFace);
            emojiDialog.showAtBottom();
        } else {
            viewModel.fetchEmojiList().observe(this, new LoadingObserver<List<EmojiBean>>(context) {
                @Override
                public void onSuccess(List<EmojiBean> payload) {
                    if (payload != null) {
                        emojiList = payload;
                        emojiDialog.setEmojiList(payload, roomManager.isMuted(), canSendFace);
                        emojiDialog.showAtBottom();
                    }
                }
            });
        }
    }

    /**
     * Forwards the numeric room id and a type code to the ViewModel; callers use 1 and 2 alongside
     * the micLayoutReady flag.
     */
    private void loadMicroQueue(int type) {
        viewModel.setRoomType(Integer.parseInt(roomId), type);
    }

    /**
     * Back does not close the room; it opens the mini window and consumes the key, so the session
     * keeps running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MiniWindowManager.getInstance().openMiniWindow(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Tears down everything the room set up, then closes. Any exception is swallowed so
     * super.finish still runs even if a binding view or a timer is null.
     */
    @Override
    public void finish() {
        try {
            if (bonusDialog != null) {
                bonusDialog.dismiss();
            }
            if (entranceHelper != null) {
                entranceHelper.release();
            }
            if (audioHelper != null) {
                audioHelper = null;
            }

            binding.msgListView.stop();

            RoomController.getInstance().clearCallbacks();

            // Queued banner hand-offs are removed before the handler is nulled, so no delayed
            // callback can reach the torn-down views.
            handler.removeCallbacksAndMessages(null);
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);//移除云信新消息监听

            if (radioScreens != null) {
                radioScreens.clear();
                radioScreens = null;
            }
            handler = null;

            if (binding.layoutLuckyRadio != null) {
                binding.layoutLuckyRadio.clearAnimation();
                binding.ivRadioLight.clearAnimation();
                binding.tvRadioContent.clearAnimation();
            }
            if (binding.layoutGiftRadio != null) {
                binding.layoutGiftRadio.clearAnimation();
            }

            if (micAdapter != null) {
                micAdapter.release();
            }
            if (alphaAnim != null) {
                alphaAnim = null;
            }
            if (slideAnim != null) {
                slideAnim = null;
            }
            if (translateAnim != null) {
                translateAnim = null;
            }
            if (shareListener != null) {
                shareListener = null;
            }
            if (shareHelper != null) {
                shareHelper = null;
            }

            // followTimer and pollingTimer are dereferenced without a null check, so an exception
            // here skips the remaining steps but not super.finish.
            followTimer.cancel();
            pollingTimer.cancel();
            roomRouter.dismissDialogs();
            // A swipe past 90 percent opens the mini window, keeping the room alive after the
            // activity closes.
            if (slideClosed) {
                MiniWindowManager.getInstance().openMiniWindow(this);
                slideClosed = false;
            }
        } catch (Exception e) {
        }

        System.gc();
        super.finish();
    }

    /**
     * Binds the room buttons. tvTimer opens the rules because it holds the rule background
     * whenever no countdown is running.
     */
    @Override
    protected void initListener() {
        setOnClick(binding.ivMenu, o -> onMenuClick(o));//点击菜单
        setOnClick(binding.tvTimer, o -> onRuleClick(o));//游戏规则
        setOnClick(binding.tvNotice, o -> onNoticeClick(o));//房间公告
        setOnClick(binding.ivRoomUsers, o -> onUserListClick(o));
        setOnClick(binding.tvRoomMode, o -> onRoomModeClick(o));//房间标签
        setOnClick(binding.rvAvatars, o -> onAvatarListClick(o));
        setOnClick(binding.ivRank, o -> onRankClick(o));//排行榜
        setOnClick(binding.ivEmoji, o -> onEmojiClick(o));
        setOnClick(binding.ivMessage, o -> onMessageClick(o));
        setOnClick(binding.ivGift, o -> onGiftClick(o));
        setOnClick(binding.ivMicMute, o -> onMicMuteClick(o));
        setOnClick(binding.ivRemoteMute, o -> onRemoteMuteClick(o));
        setOnClick(binding.ivChat, o -> onChatClick(o));
        setOnClick(binding.tvFollow, o -> onFollowClick(o));
        setOnClick(binding.layoutLuckyRadio, o -> onLuckyRadioClick(o));
        setOnClick(binding.ivBossSeat, o -> onBossSeatClick(o));
        setOnClick(binding.tvGameAction, o -> onGameActionClick(o));
    }

    /**
     * Opens the room menu. Minimise opens the mini window. Exit type 0 leaves at once, and any
     * other type follows the room first and leaves only after that succeeds.
     */
    private void onMenuClick(Object o) throws Exception {
        if (menuDialog == null) {
            menuDialog = new RoomFunctionDialog(context);
        }
        menuDialog.setListener(new RoomFunctionDialog.RoomFunctionListener() {
            @Override
            public void onMinimize() {
                MiniWindowManager.getInstance().openMiniWindow(DrawGuessActivity.this);
            }

            @Override
            public void onExit(int type) {
                if (type == 0) {
                    RoomController.getInstance().leaveRoom();
                    finish();
                } else {
                    viewModel.attentionRoom(roomId).observe(DrawGuessActivity.this, new LoadingObserver<BaseApiResult>(context) {
                        @Override
                        public void onSuccess(BaseApiResult payload) {
                            RoomController.getInstance().leaveRoom();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onPublicMsgChanged(boolean enable) {
                // Enabling the public screen sends 2 and disabling sends 1.
                viewModel.setPublicScreenDisabled(Integer.parseInt(roomId), enable ? 2 : 1);
            }

            @Override
            public void onShare() {
                // Sharing opens the share sheet with the room name, the owner's avatar and the
                // host's share link, then reports the share to the server.
                String shareUrl = HostUrlsHolder.getInstance().getShareUrl(roomId);
                new ShareDialog(DrawGuessActivity.this, roomData.getRoomData().getRoomName(),
                        roomManager.getRoomData().getRoomOwnerHeadUrl(), shareUrl, "-1", 0).showAtBottom();
                reportShare();//分享
            }

            @Override
            public void onRoomOpenChanged(boolean enable) {
            }
        });
        // The menu is built from the identity, the lock state, the follow state, the public-screen
        // switch and whether roomClose is 0.
        menuDialog.showRoomMenu(roomData.getUserIdentity(), roomData.getRoomData().isRoomLock(),
                roomId, binding.tvFollow.isSelected(), roomData.getRoomData().isRoomDisableMsg(), 4, roomData.getRoomClose() == 0);
        menuDialog.showForRoom(roomId);
    }

    /**
     * Ignored during a game, because tvTimer then shows the countdown rather than the rule badge.
     */
    private void onRuleClick(Object o) throws Exception {
        if (roomManager.isReady()) {
            return;//若正在游戏
        }
        if (ruleDialog == null) {
            ruleDialog = new RolePlayDialog(context);
        }
        ruleDialog.showAtCenter();
    }

    private void onNoticeClick(Object o) throws Exception {
        //房间公告
        RoomNoticeDialog dialog = new RoomNoticeDialog(context);
        dialog.setContent("公告", roomData.getRoomData().getRoomDesc());
        dialog.show();
    }

    /**
     * The list passed on is a copy of the seats with the current micro prepended at index 0, so
     * the store's list is not changed.
     */
    private void onUserListClick(Object o) throws Exception {
        if (userListDialog == null) {
            userListDialog = new RoomFunctionDialog2(this);
        }
        List<RoomData.MicroInfosBean> list = new ArrayList<>(roomManager.getMicros());
        list.add(0, roomManager.getCurrentMicro());

        userListDialog.bindFunctions(4, list, roomData.getUserIdentity(), null, action -> onUserListAction(action));
        userListDialog.showForRoom(roomId);
    }

    //点击任务
    private void onUserListAction(int id) {
        // Action 2 opens the task sheet, created once and reused; other actions do nothing here.
        if (id == 2) {
            if (taskFragment == null) {
                taskFragment = new TaskDialogFragment();
            }
            taskFragment.showAtBottom(getSupportFragmentManager());
        }
    }

    /**
     * Mode changes are refused during a game, for identity 0, and when the room has no types
     * loaded; otherwise the type picker opens with this room's types.
     */
    private void onRoomModeClick(Object o) throws Exception {
        if (roomManager.isReady()) {
            SafeToastUtils.show("游戏中不能切换");
            return;
        }
        if (roomManager.getRoomData().getUserIdentity() == 0) {
            return;//普通成员
        }
        if (roomManager.getRoomData().getTypes() == null || roomManager.getRoomData().getTypes().size() == 0) {
            return;
        }
        if (typeDialog == null) {
            typeDialog = new RoomTypeDialog(this);
        }
        typeDialog.setRoomAndTypes(roomId, roomManager.getRoomData().getTypes());
        typeDialog.showAtBottom();
    }

    /**
     * Clears any pending seat choice from the empty-seat menu before reloading the queue with type
     * 1.
     */
    private void onAvatarListClick(Object o) throws Exception {
        waitingMicSelect = false;
        selectedMicId = -1;
        micLayoutReady = false;
        loadMicroQueue(1);
    }

    /**
     * The ranking fragment is created once per activity and shown only if not already added.
     */
    private void onRankClick(Object o) throws Exception {
        //排行榜
        if (roomFragment == null) {
            roomFragment = RoomRankFragment4.newInstance(roomId);
        }
        roomFragment.showIfNotAdded(getSupportFragmentManager());
    }

    private void onEmojiClick(Object o) throws Exception {
        showEmojiDialog();
    }

    private void onMessageClick(Object o) throws Exception {
        showMessageList();
    }

    /**
     * Gifting is blocked when either parent mode or teen mode is on, and the parent-lock dialog
     * opens instead.
     */
    private void onGiftClick(Object o) throws Exception {
        if (!user.isOpenParent() && !user.isOpenYounger()) {
            showGiftDialog(false, "-1");
        } else {
            //开启了防沉迷模式，不能送礼
            showParentLock();
        }
    }

    /**
     * Toggles the local microphone. When isMuted() is true, a seat that holds the local user and
     * is disabled stops the toggle with a toast.
     */
    private void onMicMuteClick(Object o) throws Exception {
        //麦克风
        if (roomManager.isMuted()) {
            for (RoomData.MicroInfosBean micBean : micAdapter.getMicroList()) {
                if (micBean.getUser() != null && micBean.isIsDisabled()
                        && TextUtils.equals(micBean.getUser().getUserId(), user.getUid())) {
                    SafeToastUtils.show("您已被禁麦");
                    return;
                }
            }
        }

        // The flag is flipped first and then passed to muteLocalAudio, so true mutes the
        // microphone, and the icon follows the same new value.
        roomManager.setSpeaking(!roomManager.isSpeaking());
        AgoraEngine.getInstance().muteLocalAudio(roomManager.isSpeaking());
        binding.ivMicMute.setImageResource(roomManager.isSpeaking() ? R.mipmap.ic_draw_guess_mute_cancel : R.mipmap.ic_draw_guess_mute);
    }

    /**
     * Example: with isMuteRemote false, both volumes go to 0, the cancel icon shows and true is
     * stored; the next tap restores 100.
     */
    private void onRemoteMuteClick(Object o) throws Exception {
        // Playback and mixing volume follow this toggle, as initView sets both.
        // The flag is written to SpUtils, then read back, so memory matches what was stored.
        AgoraEngine.getInstance().adjustPlaybackVolume(!isMuteRemote ? 0 : 100);
        AgoraEngine.getInstance().adjustAudioMixingVolume(!isMuteRemote ? 0 : 100);
        ViewUtils.setImageRes(binding.ivRemoteMute, !isMuteRemote ? R.mipmap.ic_draw_guess_cancel_remote : R.mipmap.ic_draw_guess_remote);
        SpUtils.put("IsMuteRemote", Boolean.valueOf(!isMuteRemote));
        isMuteRemote = SpUtils.getBoolean("IsMuteRemote", false);
    }

    /**
     * During a game only seated players who are not drawing may open the input; outside a game
     * anyone may.
     */
    private void onChatClick(Object o) throws Exception {
        if (roomManager.isReady()) {
            if (!roomManager.isMuted()) {
                SafeToastUtils.show("游戏中只有玩家可以发言");
                return;
            }
            if (drawerMicId == myMicId) {
                SafeToastUtils.show("绘画者不能发言");
                return;
            }
        }
        if (textInputDialog == null) {
            textInputDialog = new TextInputDialog(this);
            textInputDialog.setOnTextSendListener(s -> sendText(s));
        }
        textInputDialog.show();
    }

    /**
     * Sends chat or, during a game, an answer. Outside a game the public-screen switch and the
     * chat ban apply first. During a game seated non-painters submit the text as an answer instead
     * of posting it.
     */
    private void sendText(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        LogUtils.d("房主已关闭公屏---->" + (roomData.getUserIdentity() == 0) + "====>" + roomData.getRoomData().isRoomDisableMsg());
        if (!roomManager.isReady()) {
            if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
                showToast("房主已关闭公屏");
                return;
            }
            if (roomData.isDisableMsg()) {
                showToast("您已被禁言，请联系管理员或房主进行解禁");
                return;
            }
        }
        RoomScreenMsgBean broadcast = new RoomScreenMsgBean();
        RoomScreenMsgBean.ContentBean contentBean = new RoomScreenMsgBean.ContentBean();
        broadcast.setMessageType(0);
        broadcast.setSender(roomManager.getJoinUser());
        contentBean.setText(value);
        broadcast.setContent(contentBean);

        // Game-time text never reaches the public screen; onAnswerWord reports the outcome on the
        // guesser's seat.
        if (roomManager.isReady()) {
            //游戏中发言作为答案提交，绘画者不能发送
            if (roomManager.isMuted() && drawerMicId != myMicId) {
                sendAnswer(value);
            }
        } else {
            RoomController.getInstance().sendRoomScreenMsg(broadcast);
        }

        // Counted as sent in both modes, including a game-time message that was not submitted.
        AppManager.onTextSent(ApplicationUtils.getApp());
    }

    /**
     * An already-followed room ignores the tap; on success the button is hidden and marked
     * selected, and the server's message is shown.
     */
    private void onFollowClick(Object o) throws Exception {
        if (binding.tvFollow.isSelected()) {
            return;
        }
        viewModel.attentionRoom(roomId).observe(this, new LoadingObserver<BaseApiResult>(context) {
            @Override
            public void onSuccess(BaseApiResult result) {
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollow.setSelected(true);
                showToast(result.getDesc());
            }
        });
    }

    private void onLuckyRadioClick(Object o) throws Exception {
        showRedPacket();
    }

    private void onBossSeatClick(Object o) throws Exception {
        showRedPacket();
    }

    /**
     * Identity 2 starts the game with the current gameId, and only error 1001 is shown. Everyone
     * else toggles ready: a selected button sends "cancel", otherwise "ok", and the button flips
     * only after success.
     */
    private void onGameActionClick(Object o) throws Exception {
        if (roomManager.getRoomData().getUserIdentity() == 2) {
            //开始游戏
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3).gameStart(4, UserManager.getUser().getUid(), roomId, gameId)
                    .compose(bindToLifecycle())
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onError(int code, String msg) {
                            if (code == 1001) {
                                SafeToastUtils.show(msg);
                            }
                        }

                        @Override
                        protected void onSuccess(Object data) {
                        }
                    });
        } else {
            //准备||取消准备
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3)
                    .gameReady(4, UserManager.getUser().getUid(), roomId, gameId, myMicId, binding.tvGameAction.isSelected() ? "cancel" : "ok")
                    .compose(bindToLifecycle())
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            binding.tvGameAction.setSelected(!binding.tvGameAction.isSelected());
                            binding.tvGameAction.setText(binding.tvGameAction.isSelected() ? "取消准备" : "准备");
                        }

                        @Override
                        protected void onError(int code, String msg) {
                        }
                    });
        }
    }

    public void showRedPacket() {
        if (redPacketDialog == null) {
            // Built once, so the snapshot keeps the roomData present at the first open.
            redPacketDialog = new RedPacketDialog(roomId);
            // the sheet reads the room from the voice room's socket manager; this room runs on RoomController
            RoomSnapshot snapshot = new RoomSnapshot();
            snapshot.setTitle(roomId);
            snapshot.setRoomData(roomData);
            redPacketDialog.setRoomSnapshot(snapshot);
        }
        redPacketDialog.showAtBottom(getSupportFragmentManager());
    }

    /**
     * Request code 1000 returns a new balance string, which is trimmed of trailing zeros into
     * roomData. Every successful result is also passed to Tencent's share handler while tencentApi
     * exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1000) {
                String balance = data.getStringExtra("BALANCE");
                if (roomData != null) {
                    roomData.setBalance(NumberUtils.trimTrailingZeros(balance));
                }
            }
            if (tencentApi != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
            }
        }
    }

    //群发礼物
    @Override
    public void onGiftGiving(GiftGivingPresentBean data) {
        // Plays the gift animation on every receiving seat. A "999" seat id becomes position 0,
        // and an empty id is skipped.
        List<GiftGivingPresentBean.GiveGiftDatasBean> list = data.getGiveGiftDatas();
        if (list != null) {
            for (GiftGivingPresentBean.GiveGiftDatasBean datasBean : list) {
                String userMicroId = TextUtils.equals(datasBean.getMicId(), "999")
                        ? "0"
                        : datasBean.getMicId();
                if (TextUtils.isEmpty(userMicroId)) {
                    continue;
                }

                String anim = data.getGiftData() != null ? data.getGiftData().getAnimation() : "";

                //同步麦上动画
                int micId = Integer.parseInt(userMicroId);
                // The id is parsed with Integer.parseInt, so a non-numeric seat id throws; -1 is
                // excluded from animation.
                if (micId != -1) {
                    micAdapter.setActionUrl(micId, anim);
                }
            }
        }
    }

    //表情
    @Override
    public void onReceiveMessage(ReceiveMessage data) {
        // Plays the emoji animation on the first seat whose user matches the sender, then stops.
        if (!TextUtils.isEmpty(data.getEmojianim())) {
            String targetId = "" + data.getUser().getUserId();
            for (int i = 0; i < micAdapter.getMicroList().size(); i++) {
                RoomData.MicroInfosBean userBean = micAdapter.getMicro(i);
                if (userBean.getUser() != null && userBean.getUser().getUserId().equals(targetId)) {
                    micAdapter.updateAnimUrl(i, data.getEmojianim());
                    return;
                }
            }
        }
    }

    //禁麦
    @Override
    public void onRoleChanged(int oldRole, int newRole, int disconnected) {
        // Role 1 shows the microphone button with the unmuted image, and identity 2 also refreshes
        // the owner's seat. Role 2 reapplies the stored mute state and hides the button.
        if (newRole == 1) {
            binding.ivMicMute.setVisibility(View.VISIBLE);
            ViewUtils.setImageRes(binding.ivMicMute, R.mipmap.ic_draw_guess_mute_cancel);
            refreshPanel();
            if (roomData.getUserIdentity() == 2) {
                roomManager.refreshOwnerMicro();
            }
        } else if (newRole == 2) {
            syncMicMute();
            binding.ivMicMute.setVisibility(View.GONE);
            // A disconnected flag of 1 with isMuted() true shows the button again with the unmuted
            // image.
            if (disconnected == 1 && roomManager.isMuted()) {
                ViewUtils.setImageRes(binding.ivMicMute, R.mipmap.ic_draw_guess_mute_cancel);
                binding.ivMicMute.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reapplies isSpeaking() to the voice engine and the icon, so both agree with the stored flag.
     */
    private void syncMicMute() {
        AgoraEngine.getInstance().muteLocalAudio(roomManager.isSpeaking());
        binding.ivMicMute.setImageResource(roomManager.isSpeaking() ? R.mipmap.ic_draw_guess_mute_cancel : R.mipmap.ic_draw_guess_mute);
    }

    /**
     * Each seat whose user id appears in the speaker list is redrawn through resetMicroUser.
     */
    @Override
    public void onSpeakersChanged(List<String> speakerIds) {
        List<RoomData.MicroInfosBean> dataList = micAdapter.getMicroList();
        for (int i = 0; i < dataList.size(); i++) {
            RoomData.MicroInfosBean micBean = dataList.get(i);
            if (micBean.getUser() != null && speakerIds.contains(micBean.getUser().getUserId())) {
                micAdapter.resetMicroUser(i);
            }
        }
        if (roomManager.getCurrentMicro() != null && roomManager.getCurrentMicro().getUser() != null) {
            speakerIds.contains(roomManager.getCurrentMicro().getUser().getUserId());
        }
    }

    @Override
    public void onFaceSendFinish() {
        canSendFace = false;
    }

    @Override
    public void onSocketText(String text) {
        new com.google.gson.JsonParser().parse(text).getAsJsonObject().get("msgId").getAsString();
        // Any text from the socket closes a visible bonus dialog.
        if (bonusDialog != null && bonusDialog.isShowing()) {
            bonusDialog.dismiss();
        }
    }

    /**
     * Runs after a rejoin. It repeats most of initView's room set-up on the new store and also
     * resyncs the game, because a game can already be running in the joined room.
     */
    @Override
    public void onRoomJoined() {
        if (checkRoom()) {
            initRoomInfo(); //房间信息
            initMicList(); //麦位列表
            setMicList();
            initAvatarList();
            initRoomPermission(); //房间权限
            initPanel();
            requestAudioPermission();
            loadRoomDetail(); //请求房间信息
            syncGameState(); //同步游戏状态
            loadTaskBadge();
        }
    }

    /**
     * Only status 0 messages are shown, and none at all while closeScreenMsg is set.
     */
    @Override
    public void onRoomMessages(List<RoomMsgBean> data, int status) {
        if (data == null) {
            return;
        }
        if (status == 0 && !closeScreenMsg) {
            binding.msgListView.addMessages(data);
        }
    }

    @Override
    public void onVisitorNum(String data) {
        binding.tvVisitorNum.setText(data);
    }

    /**
     * Updates a seat that gained a user. When it is the local user, myMicId is recorded and
     * requestUpMic joins the game seat on the server.
     */
    @Override
    public void onUpMicro(UpMicroMsg data) {
        LogUtils.d("上麦成功：用户id-----" + data.getMicroInfo().getUser().getUserId() + "======" + UserManager.getUser().getUid());
        if (data.getMicroInfo().getUser().getUserId().equals(UserManager.getUser().getUid())) {
            myMicId = data.getMicroInfo().getMicid();//更新自己的麦位id
            requestUpMic();
        }
        Log.d("onUpMicro", "onUpMicro: " + data.getMicroInfo().getMicid() + "======" + myMicId);

        LogUtils.d("上麦成功：麦位id-------" + data.getMicroInfo().getMicid() + "======" + myMicId);

        RoomData.MicroInfosBean micData = data.getMicroInfo();
        // Seat 999 is drawn at position 0. Only when it is the local user's seat does it get the
        // start button and gameState 1.
        if (micData.getMicid() == 999) {//房主
            DrawGuess drawData = new DrawGuess();
            drawData.gameState = 1;
            if (myMicId == micData.getMicid()) {
                binding.tvGameAction.setVisibility(View.VISIBLE);
                binding.tvGameAction.setTextColor(getResources().getColor(R.color.white));
                binding.tvGameAction.setText("开始游戏");
                binding.tvGameAction.setBackgroundResource(R.mipmap.ic_graw_guess_start);
                micData.setDrawGuess(drawData);
            }
            micAdapter.updateUser(0, data.getMicroInfo().getUser());
        } else {
            // Any other seat is drawn at its own id, and the local user gets an unselected "ready"
            // button.
            if (myMicId == micData.getMicid()) {
                binding.tvGameAction.setVisibility(View.VISIBLE);
                binding.tvGameAction.setSelected(false);
                binding.tvGameAction.setTextColor(getResources().getColor(R.color.FFA06800));
                binding.tvGameAction.setText("准备");
                binding.tvGameAction.setBackgroundResource(R.drawable.bg_draw_guess_ready);
            }
            micAdapter.updateUser(micData.getMicid(), data.getMicroInfo().getUser());
        }
    }

    /**
     * Refreshes the user on a seat, with 999 drawn at position 0.
     */
    @Override
    public void onMicroUserUpdate(UpMicroMsg data) {
        micAdapter.updateUser(data.getMicroInfo().getMicid() == 999 ? 0 : data.getMicroInfo().getMicid(), data.getMicroInfo().getUser());
    }

    /**
     * Clears the seat that lost its user. Losing one's own seat also resets myMicId to 0 and hides
     * the action button.
     */
    @Override
    public void onDownMicro(DownMicroMsg data) {
        Log.d("onDownMicro", "onDownMicro: " + data.getMicId());
        if (myMicId == data.getMicId()) {
            myMicId = 0;
            binding.tvGameAction.setVisibility(View.GONE);
        }

        // The seat's DrawGuess is replaced with zero score, zero total and state 0 before the user
        // is removed, so no old score remains on the empty seat.
        RoomData.MicroInfosBean micData = roomManager.getMicros().get(data.getMicId() == 999 ? 0 : data.getMicId());

        DrawGuess drawData = new DrawGuess();
        drawData.score = 0;
        drawData.totalScore = 0;
        drawData.gameState = 0;
        micData.setDrawGuess(drawData);
        micData.setUser(null);

        roomManager.getMicros().set(data.getMicId() == 999 ? 0 : data.getMicId(), micData);
        micAdapter.updateUser(data.getMicId() == 999 ? 0 : data.getMicId(), (WsUser) null);
    }

    //麦位禁麦
    @Override
    public void onMicroDisabled(int micId, boolean isDisabled) {
        // Seat 999 is disabled at position 0, and other seats at their own ids.
        micAdapter.setDisabled(micId == 999 ? 0 : micId, isDisabled);
    }

    //麦位锁麦
    @Override
    public void onMicroLocked(BaseMicroMsg micBean, boolean isLocked) {
        LogUtils.d("锁麦取消锁麦--33=" + isLocked);
        LogUtils.d("锁麦取消锁麦--44=" + (micBean.getMicId() == 999 ? 0 : micBean.getMicId()));
        micAdapter.setLocked(micBean.getMicId() == 999 ? 0 : micBean.getMicId(), isLocked);
    }

    //全麦位锁
    @Override
    public void onAllMicroLocked(boolean isLocked) {
        micAdapter.setAllLocked(isLocked);
    }

    //进出房
    @Override
    public void onUserEnter(GiftGivingPresentBean data) {
        // The visitor count updates always, but the entrance effect is queued only while resumed.
        binding.tvVisitorNum.setText(data.getVisitorNum());
        if (resumed) {
            entranceHelper.enqueue(data);
        }
    }

    /** Entrance effects play on the effect view only; no seat animation goes with them. */
    @Override
    public void onGiftStart(GiftGivingPresentBean bean) {
    }

    /** The room has no video player for mp4 effects, so the queue moves on to the next one. */
    @Override
    public void onSourceStart(String url) {
        // Skipping lets the queue go on to the next effect instead of waiting for a player this
        // room lacks.
        if (entranceHelper != null) {
            entranceHelper.skipCurrent();
        }
    }

    /**
     * The boss seat's timer is ignored; other seat ids are turned into adapter positions with
     * indexOfMicro.
     */
    @Override
    public void onMicroTimer(int micId, long currentTime) {
        if (micId != 999) {
            int pos = micAdapter.indexOfMicro(micId);
            micAdapter.updateTime(pos, currentTime);
        }
    }

    /**
     * Passes a seat's speech time and duration to the adapter at that seat's position.
     */
    @Override
    public void onCountDown(CountDown bean) {
        int pos = micAdapter.indexOfMicro(bean.getMicId());
        micAdapter.notifyStatus(pos, bean.getSpeechTime(), bean.getDuration());
    }

    //踢出房间
    @Override
    public void onRoomClosed() {
        // Being removed leaves the room through the controller before closing, so the session does
        // not carry on in the background.
        SafeToastUtils.show("您被踢出房间");
        RoomController.getInstance().leaveRoom();
        finish();
    }

    /**
     * Opens the user card for a seat user. The listener routes seat, lock, ban, timer, follow and
     * gift actions, and actions that move seats or change lock and ban are refused during a game.
     */
    @Override
    public void onShowUserData(MicroUser microUser) {
        if (micAvatarDialog == null) {
            micAvatarDialog = new UserDataDialog(context);
        }
        micAvatarDialog.setOnAvatarListener(new UserDataDialog.UserActionListener() {
            @Override
            public void onMicOccupiedChanged(boolean isDown) {
                if (roomManager.isReady()) {
                    SafeToastUtils.show("游戏中不能进行此操作");
                    return;
                }
                if (isDown) {
                    downMicro();
                } else {
                    // Taking a seat from the card requests position 100.
                    upMicro(100);
                }
            }

            @Override
            public void onMicUserChanged(boolean isCancel, int reason, int limit) {
                LogUtils.d("onForceDownMp----" + reason + "===" + limit + "===>>" + isCancel);
                if (roomManager.isReady()) {
                    SafeToastUtils.show("游戏中不能进行此操作");
                    return;
                }
                if (isCancel) {
                    viewModel.takeUserOffMic(Integer.parseInt(roomId), reason, limit);
                } else {
                    // A limit of 0 is sent as 100 when putting a user on a seat.
                    viewModel.putUserOnMic(Integer.parseInt(roomId), reason, limit == 0 ? 100 : limit);
                }
            }

            @Override
            public void onUserCodeAction(String first, String second) {
                viewModel.careUser(first, second).observe(DrawGuessActivity.this, new ResourceObserver<BaseApiResult>() {
                    @Override
                    public void onSuccess(BaseApiResult result) {
                        if (result != null) {
                            showToast(result.getDesc());
                        }
                    }
                });
            }

            @Override
            public void onKickUser(String userId) {
                // This action opens the gift sheet with the card's user selected, unless parent
                // mode or teen mode is on.
                if (!user.isOpenParent() && !user.isOpenYounger()) {
                    showGiftDialog(true, userId);
                    return;
                }
                //开启了防沉迷模式，不能送礼
                showParentLock();
            }

            @Override
            public void onCountDownChanged(int micId, boolean isCancel) {
                if (isCancel) {
                    viewModel.cancelMicTimer(Integer.parseInt(roomId), micId);
                } else {
                    if (timerDialog == null) {
                        timerDialog = new TimerPickerDialog(context);
                    }
                    timerDialog.setOnTimerListener(value -> startTimer(micId, value));
                    timerDialog.show();
                }
            }

            private void startTimer(int position, int timerCode) {
                viewModel.startMicTimer(Integer.parseInt(roomId), position, timerCode);
            }

            @Override
            public void onMicDisabledChanged(boolean isCancelForbid, int micId) {
                if (roomManager.isReady()) {
                    SafeToastUtils.show("游戏中不能进行此操作");
                    return;
                }
                if (isCancelForbid) {
                    viewModel.unbanMic(Integer.parseInt(roomId), micId);
                } else {
                    viewModel.banMic(Integer.parseInt(roomId), micId);
                }
            }

            @Override
            public void onLockToggled(boolean isCancelLock) {
                if (roomManager.isReady()) {
                    SafeToastUtils.show("游戏中不能进行此操作");
                    return;
                }
                if (isCancelLock) {
                    viewModel.unlockMic(Integer.parseInt(roomId), microUser.getMicId());
                } else {
                    viewModel.lockMic(Integer.parseInt(roomId), microUser.getMicId());
                }
            }

            @Override
            public void onNameClicked(String id) {
            }
        });

        // The card is told whether that user's seat has a running timer and whether the seat is
        // locked. Here a timer needs more than one whole second left: 1.5 s gives 1 and does not
        // count.
        if (micAvatarDialog != null) {
            boolean micTimerStatus = false;//默认是没有计时器
            boolean isMicLock = false;//麦位是否锁
            for (int i = 0; i < micAdapter.getMicroList().size(); i++) {
                if (micAdapter.getMicroList().get(i).getUser() != null
                        && micAdapter.getMicroList().get(i).getUser().getUserId().equals(microUser.getUser().getUserId())) {
                    //找到当前麦位用户，判断时间
                    if (micAdapter.getMicroList().get(i).getDaojishiShichang() > 0) {
                        Date endDate = new DateTime(micAdapter.getMicroList().get(i).getDaojishiShijiandian()).toDate();
                        long currentTimeMillis = System.currentTimeMillis();
                        long countTime = (endDate.getTime() - currentTimeMillis) / 1000L;
                        LogUtils.d("mDataAvatarDialog--111-->>>" + countTime);
                        if (countTime > 1L) {
                            micTimerStatus = true;
                        }
                    }
                    if (micAdapter.getMicroList().get(i).isIsLocked()) {
                        isMicLock = true;
                    }
                }
            }

            LogUtils.d("mDataAvatarDialog---->>>" + micTimerStatus);

            // The game flag, identity, lock, user, room, timer state and the code 4 are passed
            // before the card is shown.
            micAvatarDialog.showUserData(roomManager.isReady(), roomData.getUserIdentity(), isMicLock,
                    microUser, roomId, Boolean.valueOf(micTimerStatus), 4);
            micAvatarDialog.show();
        }
    }

    @Override
    public void onRoomNameChanged(String data) {
        binding.tvRoomName.setText(data);
    }

    @Override
    public void onFaceSendStart() {
        canSendFace = true;
    }

    /**
     * Seat 999 plays the emoji at position 0, and other seats at their own ids.
     */
    @Override
    public void onMicroEmoji(int micId, String data) {
        if (micId == 999) {
            micAdapter.setAnimUrl(0, data);
        } else {
            micAdapter.setAnimUrl(micId, data);
        }
    }

    /**
     * An empty face result ends the sending state and re-enables the emoji dialog if it is open;
     * the result is still passed to the seat.
     */
    @Override
    public void onMicroFace(int micId, String data) {
        if (TextUtils.isEmpty(data)) {
            canSendFace = false;
            if (emojiDialog != null && emojiDialog.isShowing()) {
                emojiDialog.setSending(false);
            }
        }

        if (micId == 999) {
            micAdapter.setResultUrl(0, data);
        } else {
            micAdapter.setResultUrl(micId, data);
        }
    }

    //收到全服中奖消息
    @Override
    public void onFullRadio(FullRadioMsg data) {
        // Each prize item with showType other than 1 becomes one banner per unit of count.
        // Example: count 3 adds three identical banners.
        if (!CollectionUtils.isNullOrEmpty(data.items)) {
            // While a banner is on screen, new ones only join the queue; the running hand-off will
            // reach them.
            if (radioShowing) {
                for (int i = 0; i < data.items.size(); i++) {
                    if (data.items.get(i).getShowType() != 1) {
                        for (int j = 0; j < data.items.get(i).getCount(); j++) {
                            FullRoomRadioScreen screen = new FullRoomRadioScreen();
                            screen.setNickName(data.items.get(i).getNickName());
                            screen.setRoomName(data.items.get(i).getRoomName());
                            screen.setGiftName(data.items.get(i).getGiftName());
                            screen.setGiftUrl(data.items.get(i).getGiftUrl());
                            screen.setShowType(0);
                            radioScreens.add(screen);
                        }
                    }
                }
            } else {
                for (int i = 0; i < data.items.size(); i++) {
                    if (data.items.get(i).getShowType() != 1) {
                        for (int j = 0; j < data.items.get(i).getCount(); j++) {
                            FullRoomRadioScreen screen = new FullRoomRadioScreen();
                            screen.setNickName(data.items.get(i).getNickName());
                            screen.setRoomName(data.items.get(i).getRoomName());
                            screen.setGiftName(data.items.get(i).getGiftName());
                            screen.setGiftUrl(data.items.get(i).getGiftUrl());
                            screen.setShowType(0);
                            radioScreens.add(screen);
                        }
                    }
                }
                LogUtils.d("全服飘屏====555>>>" + radioScreens.size());
                // Nothing is showing, so the queue head starts at once if any item produced a
                // banner.
                if (!radioScreens.isEmpty()) {
                    showRoomRadio(radioScreens.get(0));
                }
            }
        }
    }

    //全服飘屏礼物
    @Override
    public void onFullGiftRadio(GiftGivingPresentBean data) {
        // Each gift receiver becomes one showType 1 banner carrying the giver, the receiver, the
        // gift and the count.
        if (data != null && data.getGiveGiftDatas() != null && data.getGiveGiftDatas().size() != 0) {
            LogUtils.d("全服飘屏====111>>>");

            if (radioShowing) {
                //排队
                for (int i = 0; i < data.getGiveGiftDatas().size(); i++) {
                    GiftGivingPresentBean.GiveGiftDatasBean bean = data.getGiveGiftDatas().get(i);

                    FullRoomRadioScreen screen = new FullRoomRadioScreen();
                    screen.setSendNickName(data.getGiftGiver().getName());
                    screen.setSendHeard(data.getGiftGiver().getHeadImageUrl());
                    screen.setReceiveNickName(bean.getTargetName());
                    screen.setReceiveHeard(bean.getTargetHeadImageUrl());
                    screen.setGiftName(data.getGiftData().getName());
                    screen.setGiftUrl(data.getGiftData().getImage());
                    screen.setGiftCount("" + data.getCount());
                    screen.setShowType(1);
                    radioScreens.add(screen);
                }
                LogUtils.d("全服飘屏====222>>>" + radioScreens.size());
            } else {
                for (int i = 0; i < data.getGiveGiftDatas().size(); i++) {
                    GiftGivingPresentBean.GiveGiftDatasBean bean = data.getGiveGiftDatas().get(i);

                    FullRoomRadioScreen screen = new FullRoomRadioScreen();
                    screen.setSendNickName(data.getGiftGiver().getName());
                    screen.setSendHeard(data.getGiftGiver().getHeadImageUrl());
                    screen.setReceiveNickName(bean.getTargetName());
                    screen.setReceiveHeard(bean.getTargetHeadImageUrl());
                    screen.setGiftName(data.getGiftData().getName());
                    screen.setGiftUrl(data.getGiftData().getImage());
                    screen.setGiftCount("" + data.getCount());
                    screen.setShowType(1);
                    radioScreens.add(screen);
                }
                LogUtils.d("全服飘屏====333>>>" + radioScreens.size());
                // With nothing showing, the queue head starts, which is the oldest banner rather
                // than necessarily one from this event.
                showRoomRadio(radioScreens.get(0));
            }
        }
    }

    /**
     * A kick leaves the room through the controller, then closes the activity.
     */
    @Override
    public void onKickedOut() {
        RoomController.getInstance().leaveRoom();
        finish();
    }

    @Override
    public void onRoomModeChanged(String data) {
        // The mode label is refreshed from roomData's mode name; the event's own data is not used.
        binding.tvRoomMode.setText(roomData.getModeName());
        ViewUtils.setVisibleState(binding.tvRoomMode, !TextUtils.isEmpty(roomData.getModeName()));//如果房间类型不为空才显示
    }

    @Override
    public void onRoomBackground(String data) {
        if (!TextUtils.isEmpty(data)) {
            // The new background fades in over 50 ms; an empty URL keeps the current image.
            Glide.with(context).load(data).transition(DrawableTransitionOptions.withCrossFade(50)).into(binding.ivRoomBg);
        }
    }

    @Override
    public void onIdentityChanged() {
        // The user-list button is shown only to identities other than 0.
        ViewUtils.setVisibleState(binding.ivRoomUsers, roomManager.getRoomData().getUserIdentity() != 0);//不是普通成员才显示
    }

    /**
     * The invite dialog is reused, and its listener is replaced each time so accepting requests
     * the seat from the latest invite.
     */
    @Override
    public void onInviteUpMicro(int micId) {
        if (inviteMicDialog == null) {
            inviteMicDialog = new InviteMicDialog(this);
        }
        inviteMicDialog.setListener(new InviteMicDialog.InviteMicListener() {
            @Override
            public void onInviteAccepted() {
                LogUtils.d("收到邀请上麦>>>" + micId);
                upMicro(micId);
            }
        });
        inviteMicDialog.show();
    }

    @Override
    public void onMicroListRefresh() {
        // Marks the layout ready and reloads the queue with type 2, as initAvatarList does.
        micLayoutReady = true;
        loadMicroQueue(2);
    }

    //单麦位麦克风
    @Override
    public void onMicroMuted(int positionId, boolean isMuted) {
        // Boss-seat mute changes are ignored; other seats are found by indexOfMicro.
        if (positionId != 999) {
            int pos = micAdapter.indexOfMicro(positionId);
            micAdapter.setMicMuted(pos, isMuted);
        }
    }

    //没金币
    @Override
    public void onNoGold() {
        showRechargeTip();
    }

    /**
     * The recharge dialog is reused; its listener is set again on each show.
     */
    public void showRechargeTip() {
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeTipDialog(context);
        }
        rechargeDialog.setOnRechargeListener(() -> onRechargeTip());
        rechargeDialog.show();
    }

    /**
     * Shows one broadcast banner and chains the next when it ends. radioShowing stays true from
     * here until the hand-off, so new broadcasts only join the queue.
     */
    private void showRoomRadio(FullRoomRadioScreen screen) {
        LogUtils.d("全服飘屏====444>showRoomRadio>>" + radioScreens.size());
        radioShowing = true;

        // Past 100 entries only the first 10 and the last 50 are kept. Example: 120 entries lose
        // indexes 10 to 69, leaving 60. The banner on screen at index 0 is kept.
        if (radioScreens.size() > 100) {//超过100条时只保留前10条和最后50条
            radioScreens.subList(10, radioScreens.size() - 50).clear();
        }

        // A prize banner shows a nickname cut to five characters plus "..." when longer, then the
        // room and the prize in two colors.
        if (screen.getShowType() == 0) {//开宝箱中奖
            binding.tvRadioContent.setText(Html.fromHtml((screen.getNickName().length() > 5 ? screen.getNickName().substring(0, 5) + "..." : screen.getNickName())
                    + "<font color=\"#E9D6FA\">" + "在" + screen.getRoomName() + (screen.getShowType() == 0 ? "开宝箱获得" : "开宝箱获得额外幸运大奖") + "</font>"
                    + "<font color=\"#FBFF00\">" + screen.getGiftName() + "</font>"));

            ImageLoader.load(binding.ivRadioGift, screen.getGiftUrl(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
            binding.layoutLuckyRadio.setVisibility(View.VISIBLE);
            if (slideAnim == null) {
                // The slide moves in 500 pixels from the right over one second, slowing down; the
                // light and text fade in over the same second.
                slideAnim = new TranslateAnimation(500.0F, 0.0F, 0.0F, 0.0F);
            }
            slideAnim.setDuration(1000L);
            if (alphaAnim == null) {
                alphaAnim = new AlphaAnimation(0.0F, 1.0F);
            }
            alphaAnim.setDuration(1000L);

            binding.ivRadioLight.startAnimation(alphaAnim);
            binding.ivRadioLight.setEnabled(true);

            binding.tvRadioContent.startAnimation(alphaAnim);
            binding.tvRadioContent.setEnabled(true);

            slideAnim.setInterpolator(new DecelerateInterpolator());

            binding.layoutLuckyRadio.startAnimation(slideAnim);
            // The listener is set after the animation starts; slideAnim is shared by both banner
            // types, and each show replaces its listener.
            slideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        binding.layoutLuckyRadio.clearAnimation();
                        binding.ivRadioLight.clearAnimation();
                        binding.tvRadioContent.clearAnimation();

                        // After the slide, a resumed screen holds the banner for 3 seconds before
                        // the hand-off. A paused screen hides it at once and does not chain.
                        if (resumed) {
                            if (handler != null) {
                                handler.postDelayed(() -> onRadioShown(), 3000L);
                            }
                        } else {
                            binding.layoutLuckyRadio.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.layoutLuckyRadio.clearAnimation();
                        binding.ivRadioLight.clearAnimation();
                        binding.tvRadioContent.clearAnimation();
                    }
                }

                // Ends this banner: radioShowing is cleared, and while resumed the banner is
                // hidden, the head is removed and the next entry starts.
                private void onRadioShown() {
                    radioShowing = false;
                    if (resumed) {
                        binding.layoutLuckyRadio.setVisibility(View.GONE);
                        if (radioScreens.size() > 0) {
                            radioScreens.remove(0);
                            if (radioScreens.size() > 0) {
                                showRoomRadio(radioScreens.get(0));
                            }
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (screen.getShowType() == 1) {//礼物广播
            // A gift banner spins the light with a linear repeat and fills giver, receiver, gift
            // and count before sliding in like the prize banner.
            Animation operatingAnim = AnimationUtils.loadAnimation(this, com.valletro.fq.voice.R.anim.img_animation);
            operatingAnim.setInterpolator(new LinearInterpolator());
            binding.ivRotateLight.startAnimation(operatingAnim);

            ImageLoader.loadResource(binding.ivGiftFloating, com.valletro.fq.voice.R.drawable.big_gift_floating);
            binding.tvSenderName.setText(screen.getSendNickName());
            ImageLoader.loadCircle(binding.ivSenderAvatar, screen.getSendHeard(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);

            binding.tvReceiverName.setText(screen.getReceiveNickName());
            ImageLoader.loadCircle(binding.ivReceiverAvatar, screen.getReceiveHeard(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);

            binding.tvGiftCount.setText(screen.getGiftCount());
            ImageLoader.load(binding.ivGiftImage, screen.getGiftUrl(), com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);

            binding.layoutGiftRadio.setVisibility(View.VISIBLE);
            if (slideAnim == null) {
                slideAnim = new TranslateAnimation(500.0F, 0.0F, 0.0F, 0.0F);
            }
            slideAnim.setDuration(1000L);

            slideAnim.setInterpolator(new DecelerateInterpolator());
            binding.layoutGiftRadio.startAnimation(slideAnim);
            // Same hand-off as the prize banner but for the gift layout: hold 3 seconds when
            // resumed, otherwise hide.
            slideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        binding.layoutGiftRadio.clearAnimation();
                        binding.ivGiftFloating.clearAnimation();

                        if (resumed) {
                            if (handler != null) {
                                handler.postDelayed(() -> onRadioShown(), 3000L);
                            }
                        } else {
                            binding.layoutGiftRadio.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.layoutGiftRadio.clearAnimation();
                        binding.ivGiftFloating.clearAnimation();
                    }
                }

                private void onRadioShown() {
                    radioShowing = false;
                    if (resumed) {
                        binding.layoutGiftRadio.setVisibility(View.GONE);
                        if (radioScreens.size() > 0) {
                            radioScreens.remove(0);
                            if (radioScreens.size() > 0) {
                                showRoomRadio(radioScreens.get(0));
                            }
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Handles codes from other views: "-1" follows the room, "-2" opens the red packet, "-3" does
     * nothing, and any other value is taken as a user id for the user card.
     */
    @Override
    public void onResult(String... params) {
        String event = params[0];
        LogUtils.d("点击事件--->>>" + event);

        switch (event) {
            case "-1":
                followRoom();
                break;
            case "-2":
                showRedPacket();
                break;
            case "-3":
                break;
            default:
                showUserInfo(event);
                break;
        }
    }

    /**
     * Unlike onFollowClick it does not change the button text, only hides and selects it.
     */
    private void followRoom() {
        viewModel.attentionRoom(roomId).observe(this, new LoadingObserver<BaseApiResult>(context) {
            @Override
            public void onSuccess(BaseApiResult result) {
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollow.setSelected(true);
                showToast(result.getDesc());
            }
        });
    }

    /**
     * Each incoming batch refreshes the unread badge and may show a pop-up.
     */
    private void onReceiveMessages(List<IMMessage> imMessages) {
        if (imMessages != null) {
            updateUnreadCount();
            showMessageNotification(imMessages);
        }
    }

    /**
     * Shows a 3 second pop-up for the first message of the batch only, and only while resumed.
     * Tapping it opens the message list.
     */
    private void showMessageNotification(List<IMMessage> imMessages) {
        if (!resumed) {
            return;
        }
        String content;
        // Video, image and audio get fixed texts, text messages show their content, and every
        // other type gets a generic text.
        if (imMessages.get(0).getMsgType() == MsgTypeEnum.video) {
            content = "发来了一段视频";
        } else if (imMessages.get(0).getMsgType() == MsgTypeEnum.image) {
            content = "发来了一张图片";
        } else if (imMessages.get(0).getMsgType() == MsgTypeEnum.audio) {
            content = "发来了一段语音";
        } else if (imMessages.get(0).getMsgType() == MsgTypeEnum.text) {
            content = imMessages.get(0).getContent();
        } else {
            content = "发来消息";
        }
        String nickName = imMessages.get(0).getFromNick();

        LogUtils.d("接收私聊消息--->>>" + content + "---->>>" + nickName);

        // Any pop-up still showing is hidden first, so a new batch replaces it instead of
        // stacking.
        if (notificationView != null) {
            notificationView.hide();
        }

        notificationView = new DismissibleTip(this)
                .setViewLayout(com.valletro.fq.voice.R.layout.notification)
                .setDuration(3000L)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMessageList();
                    }
                });

        ((TextView) notificationView.findView(com.valletro.fq.voice.R.id.title)).setText(nickName);
        ((TextView) notificationView.findView(com.valletro.fq.voice.R.id.content)).setText(content);

        notificationView.show();
    }

    /**
     * Posts the refresh to the UI thread, so the NIM observer and other callers can use it from
     * any thread.
     */
    public void updateUnreadCount() {
        runOnUiThread(() -> refreshUnreadCount());
    }

    /**
     * Reads the total unread count from NIM. Counts above 99 show "99": 150 gives "99", and 0
     * hides the badge.
     */
    private void refreshUnreadCount() {
        int unreadNums = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        LogUtils.d("setUnreadMsgCount==>" + unreadNums);

        binding.tvUnreadCount.setText(unreadNums > 99 ? 99 + "" : "" + unreadNums);
        ViewUtils.setVisibleState(binding.tvUnreadCount, unreadNums > 0);  //未读消息红点的显示
    }

    /**
     * Binds the word grid: a tap submits the id at that position in the given list, so the list
     * must be the same one given to the adapter.
     */
    private void setWordClickListener(List<DrawGuessCanWordBean> words) {
        wordAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3)
                        .wordDraw(4, UserManager.getUser().getUid(), roomId, gameId, myMicId, words.get(position).id)
                        .compose(bindToLifecycle())
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onError(int code, String msg) {
                            }

                            @Override
                            protected void onSuccess(Object data) {
                            }
                        });
            }
        });
    }

    /**
     * 提交答案
     */
    private void sendAnswer(String data) {
        // Submits a guess with the game, seat, text, painter seat and the user's nickname and
        // avatar. Results are ignored here, since onAnswerWord delivers the outcome.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3)
                .wordAnswer(4, UserManager.getUser().getUid(), roomId, gameId, myMicId, data, drawerMicId,
                        UserManager.getUser().getNickname(), UserManager.getUser().getAvatar())
                .compose(bindToLifecycle())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onSuccess(Object result) {
                    }
                });
    }

    /**
     * Registers the new seat with the game server. Identity 2 also sends its own uid. Success
     * stores the returned gameId and lets the owner ready up; failure leaves the seat again so
     * seat and game stay in step.
     */
    private void requestUpMic() {
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3)
                .gameMic(4, UserManager.getUser().getUid(), roomId, myMicId, "up",
                        roomData.getUserIdentity() == 2 ? UserManager.getUser().getUid() : "")
                .compose(bindToLifecycle())
                .subscribe(new NewSubscriberCallBack<DrawGuessUpMicData>() {
                    @Override
                    protected void onSuccess(DrawGuessUpMicData data) {
                        Log.d("gameMico", "onSuccess: " + data.gameId);
                        gameId = data.gameId;
                        autoReady();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        viewModel.leaveMic(Integer.parseInt(roomId));
                    }
                });
    }

    //房主自动准备
    private void autoReady() {
        // Only identity 2 readies automatically, sending "ok" with the current gameId; results are
        // ignored.
        if (roomManager.getRoomData().getUserIdentity() == 2) {
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 3)
                    .gameReady(4, UserManager.getUser().getUid(), roomId, gameId, myMicId, "ok")
                    .compose(bindToLifecycle())
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onError(int code, String msg) {
                        }

                        @Override
                        protected void onSuccess(Object data) {
                        }
                    });
        }
    }

    /**
     * Restarts the phase countdown. ttl is in seconds, so ttl 60 gives 60000 ms with one tick per
     * second, and the label shows whole seconds remaining.
     */
    private void startCountDown(int ttl) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(ttl * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTimer.setBackgroundResource(R.mipmap.bg_draw_guess_down_time);
                binding.tvTimer.setText(millisUntilFinished / 1000L + "s");
            }

            // The label keeps its last tick when time runs out; the server's next event drives the
            // phase.
            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * 快结束的警告
     */
    @Override
    public void onTimeWarning(DrawGuessTimeWarningData data) {
        // A warning restarts the countdown from the warning's own time, replacing the phase
        // countdown.
        startCountDown(data.gameInfo.time);
    }

    /**
     * Marks a seat ready with state 1 or not ready with state 0, using a fresh DrawGuess; seat 999
     * is at position 0.
     */
    @Override
    public void onReady(DrawGuessReadyData data) {
        List<RoomData.MicroInfosBean> list = roomManager.getMicros();

        RoomData.MicroInfosBean micData = list.get(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId);
        DrawGuess drawData = new DrawGuess();
        if (data.gameInfo.action.equals("ok")) {//已准备
            drawData.gameState = 1;
        } else {
            drawData.gameState = 0;
        }
        micData.setDrawGuess(drawData);
        roomManager.getMicros().set(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId, micData);
        micAdapter.refreshResult(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId, micData);
    }

    /**
     * 游戏开始
     */
    @Override
    public void onGameStart(DrawGuessStartData data) {
        // Mutes the local microphone and hides its button for the whole game, marks the game
        // running, and starts the word-choice countdown.
        AgoraEngine.getInstance().muteLocalAudio(true);

        roomManager.setSpeaking(true);
        binding.ivMicMute.setImageResource(roomManager.isSpeaking() ? R.mipmap.ic_draw_guess_mute_cancel : R.mipmap.ic_draw_guess_mute);
        binding.ivMicMute.setVisibility(View.GONE);

        roomManager.setReady(true);
        binding.tvGameAction.setSelected(false);
        binding.tvGameAction.setVisibility(View.GONE);

        binding.tvGameWord.setText("选词阶段");

        // The painter's seat is stored before the word lists are chosen, because the check below
        // compares it with myMicId.
        drawerMicId = data.gameInfo.anrSid;
        startCountDown(data.gameInfo.selectTime);

        Log.d("gameStart", "gameStart: " + myMicId + "=======" + drawerMicId);

        // The painter gets the word grid and everyone else sees who is choosing. Both panels are
        // set explicitly so a panel left from the last round is hidden.
        if (myMicId == drawerMicId) {//绘画者选词
            if (wordAdapter == null) {
                wordAdapter = new DrawGuessWordAdapter(context);
                binding.rvWords.setLayoutManager(new GridLayoutManager(context, 2));
                binding.rvWords.setAdapter(wordAdapter);
            }
            wordAdapter.setItems(data.gameInfo.canWord);
            binding.layoutChooseWord.setVisibility(View.VISIBLE);
            binding.layoutPainterChoosing.setVisibility(View.GONE);
            setWordClickListener(data.gameInfo.canWord);
        } else {
            binding.layoutPainterChoosing.setVisibility(View.VISIBLE);
            binding.layoutChooseWord.setVisibility(View.GONE);
            binding.tvPainterName.setText(data.gameInfo.anrNickname);
            ImageLoader.loadCircle(binding.ivPainterAvatar, data.gameInfo.anrAvatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }

        // Every seat starts the round at state 0 in game mode; earlier DrawGuess objects are
        // replaced.
        for (int i = 0; i < roomManager.getMicros().size(); i++) {
            RoomData.MicroInfosBean micData = roomManager.getMicros().get(i);
            DrawGuess drawData = new DrawGuess();
            drawData.gameState = 0;
            micData.setGameStart(true);
            micData.setDrawGuess(drawData);
            roomManager.getMicros().set(i, micData);
            micAdapter.refreshResult(i, micData);
        }

        // The board is set up now so it is ready when onChoseWord attaches its view.
        initBoard();

        // Seated players who did not ready up leave the seat. Example: an entry with the local uid
        // and ready 0 leaves at once, and a seated user missing from playerInfo leaves after the
        // loop.
        if (roomManager.isMuted()) {
            List<Integer> ids = new ArrayList<>();
            //没准备或不在玩家中的人下麦
            for (int i = 0; i < data.gameInfo.playerInfo.size(); i++) {
                ids.add(data.gameInfo.playerInfo.get(i).userId);
                if (data.gameInfo.playerInfo.get(i).userId == Integer.parseInt(UserManager.getUser().getUid())
                        && data.gameInfo.playerInfo.get(i).ready != 1) {
                    viewModel.leaveMic(Integer.parseInt(roomId));
                    return;
                }
            }

            if (!ids.contains(Integer.parseInt(UserManager.getUser().getUid()))) {
                viewModel.leaveMic(Integer.parseInt(roomId));
            }
        }
    }

    /**
     * 选词结束
     */
    @Override
    public void onChoseWord(DrawGuessChoseWordData data) {
        // Ends word choice. The painter can now draw and sees the word, guessers see the tip
        // behind the cover, and the drawing countdown starts.
        binding.layoutChooseWord.setVisibility(View.GONE);
        binding.layoutPainterChoosing.setVisibility(View.GONE);

        Log.d("choseWord", "choseWord: " + myMicId + "========" + data.gameInfo.anrSid);
        Log.d("choseWord", "choseWord: " + data.gameInfo.word);

        if (data.gameInfo.anrSid == myMicId) {//绘画者开始绘画
            whiteboard.setDrawEnable(true);
            binding.viewBoardCover.setVisibility(View.GONE);
            binding.tvGameWord.setText(data.gameInfo.word);
        } else {
            whiteboard.setDrawEnable(false);
            binding.viewBoardCover.setVisibility(View.VISIBLE);
            binding.tvGameWord.setText(data.gameInfo.tip);
        }

        RoomData.MicroInfosBean micData = roomManager.getMicros().get(data.gameInfo.anrSid == 999 ? 0 : data.gameInfo.anrSid);
        // The painter's existing DrawGuess is edited in place, so its score is kept while the
        // state becomes 3.
        DrawGuess drawData = roomManager.getMicros().get(data.gameInfo.anrSid == 999 ? 0 : data.gameInfo.anrSid).getDrawGuess();
        drawData.gameState = 3;
        micData.setDrawGuess(drawData);
        roomManager.getMicros().set(data.gameInfo.anrSid == 999 ? 0 : data.gameInfo.anrSid, micData);
        micAdapter.refreshResult(data.gameInfo.anrSid == 999 ? 0 : data.gameInfo.anrSid, micData);

        startCountDown(data.gameInfo.drawTime);

        // The board view is attached here at the start of drawing, after initBoard ran in
        // onGameStart.
        addBoardView();
    }

    /**
     * 返回答案
     */
    @Override
    public void onAnswerWord(DrawGuessAnswerWordData data) {
        // Shows a guess result on the guesser's seat. Right gives state 4 with updated scores,
        // wrong gives state 5 with the wrong answer as the seat's word when one is given.
        Log.d("answerWord", "answerWord: " + data.gameInfo.seatId);
        List<RoomData.MicroInfosBean> list = roomManager.getMicros();
        RoomData.MicroInfosBean micData = list.get(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId);
        DrawGuess drawData = roomManager.getMicros().get(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId).getDrawGuess();

        Log.d("answerWord", "answerWord: " + data.gameInfo.isRight);
        Log.d("answerWord", "answerWord: " + data.gameInfo.totalScore);
        if (data.gameInfo.isRight == 1) {
            drawData.gameState = 4;
            drawData.totalScore = data.gameInfo.totalScore;
            drawData.score = data.gameInfo.score;
            // A right answer worth 0 on the local seat means the word was already guessed; the
            // toast shows and the seat is not redrawn.
            if (data.gameInfo.score == 0 && data.gameInfo.seatId == myMicId) {
                SafeToastUtils.show("本题已答对");
                return;
            }
        } else {
            drawData.gameState = 5;
            if (!TextUtils.isEmpty(data.gameInfo.answer)) {
                drawData.word = data.gameInfo.answer;
            }
        }
        micData.setDrawGuess(drawData);
        roomManager.getMicros().set(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId, micData);
        micAdapter.refreshResult(data.gameInfo.seatId == 999 ? 0 : data.gameInfo.seatId, micData);
    }

    /**
     * 传笔开始
     */
    @Override
    public void onChangePainter(DrawGuessChangePainterData data) {
        // Hands the pen to the next painter. The board is covered and cleared, tool popups close,
        // and the word-choice phase starts again for the new drawer.
        binding.viewBoardCover.setVisibility(View.VISIBLE);
        whiteboard.clear(true);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        binding.tvGameAction.setSelected(false);
        binding.tvGameWord.setText("选词阶段");

        drawerMicId = data.gameInfo.anrSid;

        startCountDown(data.gameInfo.selectTime);

        Log.d("changePainter", "changePainter: " + myMicId + "=======" + drawerMicId);

        // The new painter gets the word grid, building its adapter only if none exists; everyone
        // else sees who is choosing.
        if (myMicId == drawerMicId) {//绘画者选词
            if (wordAdapter == null) {
                wordAdapter = new DrawGuessWordAdapter(context);
                binding.rvWords.setLayoutManager(new GridLayoutManager(context, 2));
                binding.rvWords.setAdapter(wordAdapter);
            }
            binding.layoutChooseWord.setVisibility(View.VISIBLE);
            binding.layoutPainterChoosing.setVisibility(View.GONE);
            wordAdapter.setItems(data.gameInfo.canWord);
            setWordClickListener(data.gameInfo.canWord);
        } else {
            binding.layoutPainterChoosing.setVisibility(View.VISIBLE);
            binding.layoutChooseWord.setVisibility(View.GONE);
            binding.tvPainterName.setText(data.gameInfo.anrNickname);
            ImageLoader.loadCircle(binding.ivPainterAvatar, data.gameInfo.anrAvatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }

        // Round fields are reset on every seat while totals are kept, except the previous painter,
        // whose total becomes preAnrScore. Adapter and store lists are indexed with the same i
        // because setMicList made them one list.
        for (int i = 0; i < micAdapter.getMicroList().size(); i++) {
            RoomData.MicroInfosBean micData = micAdapter.getMicroList().get(i);
            DrawGuess drawData = micAdapter.getMicroList().get(i).getDrawGuess();

            Log.d("changePainter", "总分: " + i + "===========" + drawData.totalScore);

            drawData.score = 0;
            drawData.word = "";
            drawData.gameState = 0;
            if (roomManager.getMicros().get(i).getMicid() == data.gameInfo.preSid) {
                drawData.totalScore = data.gameInfo.preAnrScore;
            }

            micData.setDrawGuess(drawData);
            roomManager.getMicros().set(i, micData);
            micAdapter.refreshScore(i, micData);
        }
    }

    /**
     * 游戏结束
     */
    @Override
    public void onGameOver(DrawGuessGameOverData data) {
        // Ends the game: the board is cleared and uncovered, the countdown stopped, and the table
        // reset. The game id moves to nextGameId before the owner readies for the next game.
        LogUtils.d("gameOver", "gameOver: " + (whiteboard == null));
        whiteboard.clear(true);
        binding.viewBoardCover.setVisibility(View.GONE);

        // The board is uninitialised 2 seconds later on the current thread's looper; the next
        // initBoard initialises it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                whiteboard.uninit();
            }
        }, 2000L);

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // resetGame(0) zeroes scores and shows the start or ready button before the result dialog
        // appears.
        resetGame(0);
        gameId = data.gameInfo.nextGameId;
        autoReady();

        showGameResult(data);
    }

    //判断自己是不是绘画者
    private boolean isPainter() {
        // Both ids must be non-zero: an off-seat user with myMicId 0 is never the painter, even if
        // drawerMicId were also 0.
        if (myMicId != 0 && drawerMicId != 0) {
            return myMicId == drawerMicId;
        }
        return false;
    }

    /**
     * Builds a new result dialog for this game. Toggling a player follows them with flag 2 when
     * isFollow is true and flag 1 otherwise, using that player's user id.
     */
    private void showGameResult(DrawGuessGameOverData data) {
        gameOverDialog = new DrawGuessResultDialog(context, data);
        gameOverDialog.showAtCenter();
        gameOverDialog.setOnItemClickListener(new DrawGuessResultDialog.DrawGuessResultListener() {
            @Override
            public void onClose() {
                gameOverDialog.dismiss();
            }

            @Override
            public void onPlayerToggle(int position, boolean isFollow) {
                List<String> ids = new ArrayList<>();
                ids.add(data.gameInfo.palyer.get(position).userId);
                if (isFollow) {
                    followUsers(gameOverDialog, 2, ids);
                } else {
                    followUsers(gameOverDialog, 1, ids);
                }
            }
        });
    }

    //关注
    public void followUsers(DrawGuessResultDialog dialog, int flag, List<String> ids) {
        // ids.toString() uses List formatting, so a single id 123 is sent as "[123]". Success
        // closes the result dialog.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).careusergroup(flag, ids.toString())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        SafeToastUtils.show("关注成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    //初始化游戏数据
    private void resetGame(int showStart) {
        // Clears game overlays, the timer and the word, sets the mute button from isMuted(), and
        // marks no game running with drawerMicId -1.
        binding.layoutPainterChoosing.setVisibility(View.GONE);
        binding.layoutChooseWord.setVisibility(View.GONE);
        binding.tvTimer.setText("");
        binding.tvTimer.setBackgroundResource(R.mipmap.bg_draw_guess_game_rule);
        binding.ivMicMute.setVisibility(roomManager.isMuted() ? View.VISIBLE : View.GONE);
        binding.tvGameWord.setText("未开始");

        roomManager.setReady(false);
        drawerMicId = -1;

        // Only with showStart 0 are the action button and every seat reset: scores and word
        // cleared, index 0 given state 1 and the others 0, game mode off.
        if (showStart == 0) {
            //更新游戏按钮
            updateStartButton();

            for (int i = 0; i < roomManager.getMicros().size(); i++) {
                RoomData.MicroInfosBean micData = roomManager.getMicros().get(i);
                DrawGuess drawData = roomManager.getMicros().get(i).getDrawGuess();
                drawData.score = 0;
                drawData.totalScore = 0;
                drawData.word = "";

                if (i == 0) {
                    drawData.gameState = 1;
                } else {
                    drawData.gameState = 0;
                }

                micData.setGameStart(false);
                micData.setDrawGuess(drawData);
                roomManager.getMicros().set(i, micData);
                micAdapter.refreshResult(i, micData);
            }
        }
    }

    /**
     * The fragment is dropped on dismiss, so every open builds a new one and the unread badge
     * refreshes on close.
     */
    private void showMessageList() {
        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
        }
        noticeFragment.setOnDismiss(() -> onMessageListDismiss());
        noticeFragment.showDialog(getSupportFragmentManager());
    }

    private void onMessageListDismiss() {
        updateUnreadCount();
        noticeFragment = null;
    }

    /**
     * Offers SVIP when an emoji needs a higher VIP level; confirming opens the VIP page.
     */
    private void showVipTip() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage("是否开通SVIP，享受会员专属表情");
        alertDialog.setLeftButton("取消", R.color.FF333333, null);
        alertDialog.setRightButton("开通", R.color.white, (v, dialog) -> openVip(v, dialog));
        alertDialog.show();
    }

    /**
     * Routes to the VIP page with type 1, then closes the dialog.
     */
    private static void openVip(View view, Dialog dialog) {
        ARouterUtils.buildRoute("/mine/vip").withInt("type", 1).navigation();
        dialog.dismiss();
    }

    /**
     * Reports a share to the server; only errors are shown.
     */
    private void reportShare() {
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .setShare()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        SafeToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                });
    }

    /**
     * Asks whether tasks are pending; a positive count shows the dot on the task entry, and the
     * count is stored in EnvConfig.currentEnv.
     */
    private void loadTaskBadge() {
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .isHaveTask(1)
                .compose(bindToLifecycle())
                .subscribe(new NewSubscriberCallBack<HaveTaskData>() {
                    @Override
                    protected void onSuccess(HaveTaskData data) {
                        if (data != null) {
                            EnvConfig.currentEnv = data.num;
                            binding.viewTaskDot.setVisibility(data.num > 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    protected void onError(int code, String error) {
                    }
                });
    }

    private void refreshPanel() {
    }

    private static void onRechargeTip() {
    }

    private static void onPermissionDenied(List permissions) {
    }

    @Override
    public void onMicroCount(int count, int total) {
    }

    @Override
    public void onOnlineUser(OnlineUser data) {
    }

    @Override
    public void onLuckyBoxFlutter(LuckyBoxFlutterMsg data) {
    }

    @Override
    public void onRoomNotice(String data) {
    }

    @Override
    public void onRoomClose(boolean isClose) {
    }

    /**
     * Edge flag passed to the ParallaxBackLayout in initSlideBack.
     */
    public int getEdgeFlag() {
        return 1;
    }

    /**
     * Layout type passed to the ParallaxBackLayout in initSlideBack.
     */
    public int getLayoutType() {
        return 0;
    }

    public void initExtra() {
    }

    /**
     * Board event listener registered in initBoard. Only errors are logged and stroke data is
     * relayed; every other board event is ignored.
     */
    private class DrawBoardListener implements BoardController.BoardListener {
        @Override
        public void onError(int errorCode, String msg) {
            LogUtils.d("onTEBError", "onTEBError: " + errorCode + "=====" + msg);
        }

        /**
         * Each local stroke batch produced by the data-sync board goes to the room through
         * sendSyncData; other clients apply it in their onSyncData.
         */
        @Override
        public void onSyncData(String data) {
            Log.d("getSyncData", "onTEBSyncData: " + data);
            sendSyncData(data);
        }

        @Override
        public void onInit() {
        }

        @Override
        public void onGotoStep(int status, int code) {
        }

        @Override
        public void onH5PPTStatusChanged(int code, String first, String second) {
        }

        @Override
        public void onH5FileStatusChanged(String id, int status) {
        }

        @Override
        public void onVideoStatusChanged(String id, int type, float current, float total) {
        }

        @Override
        public void onFileUploadProgress(String id, int type, int current, int total, float elapsedTime) {
        }

        @Override
        public void onFileUploadStatus(String id, int type, int code, String data) {
        }

        @Override
        public void onSnapshot(String id, int status, String data) {
        }

        @Override
        public void onGotoBoard(String first, String second) {
        }

        @Override
        public void onImageStatusChanged(String first, String second, int status) {
        }

        @Override
        public void onTranscodeProgress(String id, String kind, String error, BoardController.ItemInfo result) {
        }

        @Override
        public void onAddBoard(List<String> boardList, String fileId) {
        }

        @Override
        public void onUndoStatusChanged(boolean enable) {
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onWarning(int code, String msg) {
        }

        @Override
        public void onSetBackgroundImage(String id) {
        }

        @Override
        public void onBackgroundH5StatusChanged(String first, String second, int status) {
        }

        @Override
        public void onDeleteBoard(List<String> boardList, String fileId) {
        }

        @Override
        public void onRedoStatusChanged(boolean enable) {
        }

        @Override
        public void onRectSelected() {
        }

        @Override
        public void onAddImageElement(String id) {
        }

        @Override
        public void onHistoryDataSyncCompleted() {
        }

        @Override
        public void onAddTranscodeFile(String id) {
        }

        @Override
        public void onDeleteFile(String id) {
        }

        @Override
        public void onAddImagesFile(String id) {
        }

        @Override
        public void onSwitchFile(String id) {
        }
    }
}
