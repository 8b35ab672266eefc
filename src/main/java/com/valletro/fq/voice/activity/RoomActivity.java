/*
 * Screen for a voice room that the socket layer has already joined. initView reads the shared
 * RoomSnapshot from RoomSocketManager. If there is none, it rejoins by saved id and closes.
 * Otherwise it registers itself as the socket listener, builds the seat grid, chat list and gift
 * queue, binds the room info, fetches the follow state and starts the take-a-seat timer. User
 * actions go out through VoiceRoomViewModel or RoomSocketManager, and their results come back as
 * socket callbacks that refresh seats, counts and the header. onDestroy stops the listener and the
 * timers.
 */
package com.valletro.fq.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.binding.WelcomeBinding;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.EmptyMpDialog;
import com.valletro.fq.stub.entity.redpacket.RedPacketPreviewData;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.dialog.VoiceGiftDialog;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.CountDown;
import com.valletro.fq.stub.entity.socket.DukeRadioMsg;
import com.valletro.fq.stub.entity.socket.EnterUser;
import com.valletro.fq.stub.entity.socket.FlightExchangeBean;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.JoinUser;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RenewalVipBean;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.RoomScreenMsgBean;
import com.valletro.fq.stub.entity.socket.ThreeIndianaBean;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.entity.socket.receive.BaseMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.DownMicroMsg;
import com.valletro.fq.stub.entity.socket.receive.FullRadioMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBagMsg;
import com.valletro.fq.stub.entity.socket.receive.LuckyBoxFlutterMsg;
import com.valletro.fq.stub.entity.socket.receive.RedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.SysRedPacketMsg;
import com.valletro.fq.stub.entity.socket.receive.UpMicroMsg;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.RoomExtListeners;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MicAdapter;
import com.valletro.fq.voice.adapter.RoomMsgAdapter;
import com.valletro.fq.voice.bgmusic.MiniPlayWindow;
import com.valletro.fq.voice.bgmusic.RoomMusicManageActivity;
import com.valletro.fq.voice.databinding.RoomBinding;
import com.valletro.fq.voice.dialog.EmojiDialog;
import com.valletro.fq.voice.dialog.OnlineUserDialog;
import com.valletro.fq.voice.dialog.RedPacketDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog;
import com.valletro.fq.voice.dialog.RoomFunctionDialog2;
import com.valletro.fq.voice.dialog.SmashEggDialog;
import com.valletro.fq.voice.dialog.TextInputDialog;
import com.valletro.fq.voice.dialog.TimerPickerDialog;
import com.valletro.fq.voice.dialog.UserDataDialog;
import com.valletro.fq.voice.fragment.NoticeFragment;
import com.valletro.fq.voice.fragment.RedEnvelopeGetDialog;
import com.valletro.fq.voice.fragment.RoomRankFragment4;
import com.valletro.fq.voice.utils.GiftAnimQueue;
import com.valletro.fq.voice.fragment.TaskDialogFragment;
import com.valletro.fq.voice.viewmodel.VoiceRoomViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语聊房间页: shows the room held by RoomSocketManager (name, seats, online count, chat) and
 * listens to its socket events while open. Leaving the screen by back or by the menu's minimise
 * keeps the room in the mini window; only exit releases the socket.
 * The binding's field names do not follow the view ids; each use names the view it touches.
 */
@Route(path = "/voice/room")
public class RoomActivity extends BaseActivity<RoomBinding> implements RoomExtListeners.ExtendedRoomListener, ResultCallback, GiftAnimQueue.GiftPlayListener {

    /**
     * Used only when initView finds no joined room.
     */
    RoomJoiner roomJoiner;
    /**
     * Must be set before initView, which builds the view model from it.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The four timers must be set before initView, which starts micTimer at once and followTimer
     * after the follow state loads; onDestroy cancels each one that is not null.
     */
    CountdownTimer heartbeatTimer;
    CountdownTimer followTimer;
    CountdownTimer screenTimer;
    CountdownTimer micTimer;

    private VoiceRoomViewModel viewModel;
    private String roomId;
    /**
     * The socket manager's snapshot, shared with it and replaced in onRoomDataLoaded. It stays
     * null when initView closes the screen early, which is why bindClickEvents, onKeyDown,
     * onResume and onDestroy test it.
     */
    private RoomSnapshot roomState;
    /**
     * Taken from roomState in bindRoomInfo. Gifts write the new balance into it, and
     * onManagerChanged takes it again so the user's identity stays current.
     */
    private RoomData roomData;

    private MicAdapter micAdapter;
    private RoomMsgAdapter messageAdapter;
    private WelcomeBinding headerBinding;
    /** Gift effects play one after another on svga_iv; each also plays on its receivers' seats. */
    private GiftAnimQueue giftAnimQueue;

    private TextInputDialog textInputDialog;
    private RoomFunctionDialog roomFunctionDialog;
    private RoomFunctionDialog2 roomFunctionDialog2;
    private OnlineUserDialog onlineUserDialog;
    private EmojiDialog emojiDialog;
    private VoiceGiftDialog giftDialog;
    private RedPacketDialog redPacketDialog;
    private EmptyMpDialog seatMenuDialog;
    private UserDataDialog userDataDialog;
    private TimerPickerDialog timerDialog;
    private RoomRankFragment4 rankFragment;
    /** The last red envelope sent in this room (msgId 2080): rl_red_envelope grabs it. */
    private String redPacketId;
    private List<EmojiBean> emojiList;
    /**
     * Set while a seat emoji (type "2") waits for the server's reply (msgId 61,
     * onSeatEmojiFinished).
     */
    private boolean emojiSent;

    /**
     * Mirrors the stored "IsMuteRemote" preference; true means playback and music mixing volumes
     * are 0.
     */
    private boolean remoteMuted;
    /**
     * True from onResume to onPause; the tips and the gift queue only act while it is set.
     */
    private boolean resumed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_room;
    }

    @Override
    public void loadRoomId(Bundle savedInstanceState) {
        // Reads the id saved under "roomId" in onSaveInstanceState. A missing key leaves it null,
        // and joinRoomOrFinish then only closes.
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected void initView() {
        // The screen stays on for as long as the room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSwipeBackEnabled(false);
        // The view model is scoped to this activity, so its LiveData calls below deliver only
        // while the screen lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VoiceRoomViewModel.class);
        roomState = RoomSocketManager.getInstance().getRoomState();
        // Without a joined room there is nothing to show: join again by id (RoomJoiner opens a new
        // room screen once the socket has the room) or close.
        if (roomState == null || roomState.getRoomData() == null) {
            joinRoomOrFinish();
            return;
        }
        // The listener is set only after the null check, so a screen that closes early never
        // receives socket events; onDestroy clears it under the same condition.
        RoomSocketManager.getInstance().setListener(this);

        // Restores remote mute across screens: both playback and music mixing go to 0 or back to
        // 100, and mute_remote_iv shows it as selected.
        remoteMuted = SpUtils.getBoolean("IsMuteRemote", false);
        AgoraEngine.getInstance().adjustPlaybackVolume(remoteMuted ? 0 : 100);
        AgoraEngine.getInstance().adjustAudioMixingVolume(remoteMuted ? 0 : 100);
        binding.ivMicRing.setSelected(remoteMuted);

        initMicList();
        giftAnimQueue = new GiftAnimQueue(mContext, binding.svgaEntry);
        giftAnimQueue.setListener(this);
        // The chat list must come before bindRoomInfo, because bindHeader returns early while
        // headerBinding is still null.
        initMessageList();
        bindRoomInfo();
        // Needs the roomId that bindRoomInfo has just taken from the room data.
        loadRoomDetail();
        // A user who stays off the seats for a while gets an invitation to take one in the chat.
        micTimer.setOnTimerListener(this::showMicTip);
        // showMicTip checks again when it fires, so a user who took a seat in the meantime gets no
        // tip.
        micTimer.start(30L);
    }

    private void joinRoomOrFinish() {
        // The screen closes even without an id, so there is never a room screen without a room.
        if (!TextUtils.isEmpty(roomId)) {
            roomJoiner.joinRoom(roomId, mContext);
        }
        finish();
    }

    /**
     * Copies the room held by the socket to the header, the host seat and the mic button. roomId is
     * taken from the room data.
     */
    private void bindRoomInfo() {
        roomData = roomState.getRoomData();
        RoomData.RoomDataBean info = roomData.getRoomData();
        // Overwrites any saved id with the real one, so later requests never use the display
        // (pretty) id.
        roomId = info.getId();
        // room_name_tv, room_id_tv, online_count_tv
        binding.tvChatHint.setText(info.getRoomName());
        // The pretty id is shown when there is one: with prettyId empty and id "1234", the label
        // reads 1234.
        binding.tvRoomName.setText(getString(R.string.h8_room_id, TextUtils.isEmpty(info.getPrettyId()) ? info.getId() : info.getPrettyId()));
        // An empty visitor count is shown as 0.
        binding.tvMicCharm.setText(getString(R.string.h8_room_online, TextUtils.isEmpty(roomData.getVisitorNum()) ? "0" : roomData.getVisitorNum()));
        // room_lock_iv
        ViewUtils.setVisibleState(binding.ivRoomLock, info.isRoomLock());
        // owner_iv
        ImageLoader.loadCircleImage(binding.ivGiftFour, roomData.getRoomOwnerHeadUrl(), R.drawable.h8_room_seat, R.drawable.h8_room_seat);
        // room_bg_iv
        if (!TextUtils.isEmpty(info.getRoomImage())) {
            ImageLoader.loadImage(binding.ivPeopleOne, info.getRoomImage());
        }
        // tag_tv shows the room mode
        binding.tvBottomOne.setText(roomData.getModeName());
        ViewUtils.setVisibleState(binding.tvBottomOne, !TextUtils.isEmpty(roomData.getModeName()));
        // isAttentionRoom 1 means followed; any other value shows the follow button.
        bindFollowState(roomData.isAttentionRoom == 1);
        ViewUtils.setVisibleState(binding.getRoot().findViewById(R.id.smash_egg_iv), roomData.isCanBreakEgg());
        bindHeader();
        bindHostSeat();
        bindMicState();
    }

    private void initMicList() {
        micAdapter = new MicAdapter(mContext);
        // vice_phone_rv
        binding.rvWaveList.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvWaveList.setNestedScrollingEnabled(false);
        binding.rvWaveList.setAdapter(micAdapter);
        // Each seat tap passes that seat to onSeatClick, which decides between asking for it,
        // leaving it, the seat menu and the user card.
        micAdapter.setOnItemClickListener((itemView, position) -> onSeatClick((RoomData.MicroInfosBean) micAdapter.getItem(position)));
        // The socket refills this same list when room data arrives, so the adapter keeps it.
        micAdapter.setItems(roomState.getMicros());
    }

    private void initMessageList() {
        messageAdapter = new RoomMsgAdapter(this);
        // Inflated without a parent; it becomes the chat list's header just below.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_room_msg_header, null, false);
        // The adapter counts exactly one header before the messages.
        messageAdapter.addHeaderView(headerBinding.getRoot());
        // room_msg_rv
        binding.chatView.withAdapter(messageAdapter);
        binding.chatView.start();
        // Starts the chat with a copy of the messages the socket kept before this screen opened.
        binding.chatView.addMessages(new ArrayList<>(roomState.getMessages()));
    }

    private void bindHeader() {
        if (headerBinding == null) {
            return;
        }
        // The notice and the welcome line are hidden while empty.
        headerBinding.noticeText.setText(roomData.getTips());
        ViewUtils.setVisibleState(headerBinding.noticeText, !TextUtils.isEmpty(roomData.getTips()));
        headerBinding.welcomeText.setText(roomData.getRoomData().getRoomWelcomes());
        ViewUtils.setVisibleState(headerBinding.welcomeText, !TextUtils.isEmpty(roomData.getRoomData().getRoomWelcomes()));
    }

    /**
     * The host seat (mic id 999) sits apart from the seat list: avatar_iv, main_nick_tv and its
     * heart value in micro_xd_tv.
     */
    private void bindHostSeat() {
        // The host seat comes from getCurrentMicro, not the seat list. With no seat or no user it
        // shows the default name and picture, and a heart value of 0 when there is no seat.
        RoomData.MicroInfosBean host = roomState.getCurrentMicro();
        WsUser user = host == null ? null : host.getUser();
        if (user == null) {
            binding.tvMicName.setText(R.string.h8_room_host);
            binding.ivAvatar.setImageResource(R.drawable.h8_room_seat);
        } else {
            binding.tvMicName.setText(user.getName());
            ImageLoader.loadCircleImage(binding.ivAvatar, user.getHeadImageUrl(), R.drawable.h8_room_seat, R.drawable.h8_room_seat);
        }
        binding.tvMicIndex.setText(String.valueOf(host == null ? 0 : host.getXinDongZhi()));
    }

    /**
     * mute_iv shows only while the current user holds a seat; selected means the mic is muted.
     */
    private void bindMicState() {
        if (roomState == null) {
            return;
        }
        // The current user's own seat decides whether mute_iv appears at all.
        boolean onMic = RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid());
        ViewUtils.setVisibleState(binding.ivMicWave, onMic);
        binding.ivMicWave.setSelected(roomState.isSpeaking());
    }

    /**
     * attention_tv: hidden once the room is followed.
     */
    private void bindFollowState(boolean followed) {
        // The selected state of attention_tv is the only record of "followed" on this screen;
        // showFollowTip, onFollowClick and the room menu read it.
        binding.tvSubtitle.setSelected(followed);
        binding.tvSubtitle.setText(followed ? R.string.h8_room_follow_done : R.string.h8_room_follow);
        ViewUtils.setVisibleState(binding.tvSubtitle, !followed);
    }

    /**
     * Reads whether the current user follows the room; a room not yet followed gets a follow tip in
     * the chat after five seconds.
     */
    private void loadRoomDetail() {
        // A null result changes nothing; the follow tip is planned only when the server says the
        // room is not followed.
        viewModel.getRoomData(roomId).observe(this, new ResourceObserver<RoomData>() {
            @Override
            public void onSuccess(RoomData data) {
                if (data == null) {
                    return;
                }
                bindFollowState(data.isAttentionRoom == 1);
                if (data.isAttentionRoom != 1) {
                    followTimer.setOnTimerListener(RoomActivity.this::showFollowTip);
                    followTimer.start(5L);
                }
            }
        });
    }

    private void showFollowTip() {
        // Nothing happens if the room was followed meanwhile or the screen is not shown;
        // hasAttentionTip keeps the tip from appearing twice.
        if (binding.tvSubtitle.isSelected() || !resumed) {
            return;
        }
        if (messageAdapter != null && !messageAdapter.hasAttentionTip()) {
            RoomSocketManager.getInstance().notifyEnterTip();
        }
    }

    private void showMicTip() {
        // Skipped when the screen is hidden or the user already holds a seat; hasInviteWheatTip
        // keeps it to one tip.
        if (!resumed || roomState == null || RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid())) {
            return;
        }
        if (messageAdapter != null && !messageAdapter.hasInviteWheatTip()) {
            RoomSocketManager.getInstance().notifyLeaveTip();
        }
    }

    /**
     * An empty seat is asked for; the user's own seat is left. The server answers over the socket
     * (msgIds 1006/1007), which updates the seats. The owner, and a manager already on a seat, get
     * the seat menu for an empty seat instead; another user's seat asks for that user's card
     * (msgId 46, answered as msgId 3 in onMicUser).
     */
    private void onSeatClick(RoomData.MicroInfosBean seat) {
        // roomId must be a decimal integer from here on, since Integer.parseInt throws otherwise.
        if (seat == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        WsUser user = seat.getUser();
        // identity above 1 gets the menu for any empty seat, identity 1 only while on a seat. For
        // example, a user with identity 1 and no seat who taps an empty seat asks for it. The host
        // seat 999 never opens the menu.
        int identity = roomData.getUserIdentity();
        if (user == null && seat.getMicid() != 999
                && (identity > 1 || (identity > 0 && RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid())))) {
            showSeatMenu(seat);
        } else if (user == null) {
            viewModel.sendJoinMic(Integer.parseInt(roomId), seat.getMicid());
        } else if (TextUtils.equals(user.getUserId(), UserManager.getUser().getUid())) {
            viewModel.sendLeaveMic(Integer.parseInt(roomId));
        } else {
            viewModel.sendUserCardRequest(Integer.parseInt(user.getUserId()), Integer.parseInt(roomId));
        }
    }

    /**
     * The empty-seat menu: 1 puts a user from the online list on the seat, 2 locks or unlocks it,
     * 5 bans or frees its mic.
     */
    private void showSeatMenu(RoomData.MicroInfosBean seat) {
        if (seatMenuDialog == null) {
            seatMenuDialog = new EmptyMpDialog(mContext);
        }
        // The menu buttons reflect the seat's lock and ban flags as they were when the menu
        // opened.
        seatMenuDialog.refreshButtons(seat.isIsLocked(), false, seat.isIsDisabled(), 2);
        // The listener is set again each time so it acts on the seat just tapped.
        seatMenuDialog.setEmptyMpListener(action -> {
            int room = Integer.parseInt(roomId);
            if (action == 1) {
                if (onlineUserDialog == null) {
                    onlineUserDialog = new OnlineUserDialog(mContext);
                }
                // This dialog is shared with onOnlineClick, which opens it with false and seat 0;
                // here the chosen uid is put on this seat.
                onlineUserDialog.setOnlineUserDialogListener(uid -> viewModel.sendPutUserOnMic(room, uid, seat.getMicid()));
                onlineUserDialog.open(viewModel, true, seat.getMicid(), 1, roomId, roomData.getRoomData().getRoomMode());
                onlineUserDialog.showAtBottom();
            } else if (action == 2) {
                // Each action toggles: a locked seat is unlocked, an open one locked, and likewise
                // for the mic ban.
                if (seat.isIsLocked()) {
                    viewModel.sendUnlockMic(room, seat.getMicid());
                } else {
                    viewModel.sendLockMic(room, seat.getMicid());
                }
            } else if (action == 5) {
                if (seat.isIsDisabled()) {
                    viewModel.sendUnbanMic(room, seat.getMicid());
                } else {
                    viewModel.sendBanMic(room, seat.getMicid());
                }
            }
        });
        seatMenuDialog.showAtBottom();
    }

    /**
     * Takes the first seat that is neither taken nor locked.
     */
    private void takeFreeSeat() {
        List<RoomData.MicroInfosBean> micros = roomState == null ? null : roomState.getMicros();
        if (micros == null) {
            return;
        }
        // Seats are tried in list order and the host seat is not in this list. For example, with
        // seat 1 taken and seat 2 locked, seat 3 is asked for; with none free a toast says so.
        for (RoomData.MicroInfosBean seat : micros) {
            if (seat.getUser() == null && !seat.isIsLocked()) {
                viewModel.sendJoinMic(Integer.parseInt(roomId), seat.getMicid());
                return;
            }
        }
        SafeToastUtils.showShortToast("麦上无空位，请稍后再试");
    }

    private void refreshSeat(int micId) {
        // 999 is the host seat, drawn apart from the grid.
        if (micId == 999) {
            bindHostSeat();
            return;
        }
        if (micAdapter == null) {
            return;
        }
        // A seat not in the adapter is ignored; otherwise only that row is redrawn.
        int index = micAdapter.indexOfMicId(micId);
        if (index >= 0) {
            micAdapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void bindClickEvents() {
        // A screen that closed in initView gets no click handlers.
        if (roomState == null) {
            return;
        }
        setViewClick(binding.tvMicTime, this::onTextInputClick);      // msg_tv
        setViewClick(binding.ivLeft, this::onEmojiClick);             // emoji_iv
        setViewClick(binding.ivMicRing, this::onRemoteMuteClick);     // mute_remote_iv
        setViewClick(binding.ivMicWave, this::onMicMuteClick);        // mute_iv
        setViewClick(binding.ivGiftTwo, this::onOperateClick);        // operate_iv
        setViewClick(binding.ivMicSeat, this::onMoreClick);           // mora_iv
        setViewClick(binding.tvSubtitle, this::onFollowClick);        // attention_tv
        setViewClick(binding.tvMicCharm, this::onOnlineClick);        // online_count_tv
        setViewClick(binding.ivAvatar, this::onHostSeatClick);        // avatar_iv
        // These views are looked up by id rather than through binding fields.
        setViewClick(binding.getRoot().findViewById(R.id.smash_egg_iv), this::onSmashEggClick);
        setViewClick(binding.getRoot().findViewById(R.id.gift_iv), o -> showGiftDialog());
        setViewClick(binding.getRoot().findViewById(R.id.rl_red_envelope), o -> showRedEnvelopeGet());
        setViewClick(binding.getRoot().findViewById(R.id.music_iv), o -> showMiniPlayer());
        setViewClick(binding.getRoot().findViewById(R.id.rank_tv), this::onRankClick);
        setViewClick(binding.getRoot().findViewById(R.id.msg_iv), o -> new NoticeFragment().showDialog(getSupportFragmentManager()));
    }

    /**
     * rank_tv (排行榜): the room's rank sheet, as in the game rooms.
     */
    private void onRankClick(Object o) {
        if (rankFragment == null) {
            // One rank sheet per screen, reused on later taps.
            rankFragment = RoomRankFragment4.newInstance(roomId);
        }
        rankFragment.showIfNotAdded(getSupportFragmentManager());
    }

    /**
     * music_iv (shown while the room's music plays): the mini player; its list button opens the
     * music screen, its close button stops the music.
     */
    private void showMiniPlayer() {
        MiniPlayWindow player = new MiniPlayWindow(this, code -> {
            // 0 is the list button; any other code stops the music and hides music_ll, which
            // onResume shows again only while music plays.
            if (code == 0) {
                startActivity(new Intent(mContext, RoomMusicManageActivity.class));
            } else {
                RoomMusicManager.getInstance().release();
                binding.getRoot().findViewById(R.id.music_ll).setVisibility(View.GONE);
            }
        });
        player.loadSongs();
        player.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * gift_iv: the gift panel for the users on the seats, as the draw-and-guess room opens it.
     */
    private void showGiftDialog() {
        if (giftDialog == null) {
            giftDialog = new VoiceGiftDialog(mContext);
        }
        // The listener is set again on each opening; the dialog itself is kept.
        giftDialog.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend send) {
                // Gift id "6666" is not sent. It opens the red packet dialog instead.
                if (send.getGiftId().equals("6666")) {
                    showRedPacket();
                    return;
                }
                // Receivers and seats are joined with commas in matching order. For example, users
                // 11 and 22 on seats 1 and 3 give "11,22" and "1,3"; no receivers give empty
                // strings.
                String toUserId = "";
                String microId = "";
                for (int i = 0; i < send.getMicros().size(); i++) {
                    toUserId = (i == 0 ? "" : toUserId + ",") + send.getMicros().get(i).getToUserid();
                    microId = (i == 0 ? "" : microId + ",") + send.getMicros().get(i).getMicId();
                }
                // isUseBag is sent as "1" or "0" in both flag parameters, and the count as text.
                viewModel.sendRoomGift(roomId, send.getGiftId(), toUserId, send.isUseBag() ? "1" : "0",
                        send.isUseBag() ? "1" : "0", microId, "" + send.getCount())
                        .observe(RoomActivity.this, new ResourceObserver<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // The result is the new balance, kept in the room data so the next
                                // opening of the panel shows it.
                                roomData.setBalance(result);
                                giftDialog.setBalance(result);
                            }

                            @Override
                            public void onError(String message, int code) {
                                // Code 211 opens the recharge prompt; any other error shows the
                                // server's message.
                                if (code == 211) {
                                    showBalanceShortage();
                                } else {
                                    SafeToastUtils.show(message);
                                }
                            }
                        });
            }

            @Override
            public void onRecharge() {
                ClipboardUtils.openRecharge(RoomActivity.this, "");
            }
        });
        // A copy of the seats as they are now, so later seat changes do not alter the panel's
        // receivers.
        giftDialog.updateReceivers(new ArrayList<>(roomState.getMicros()));
        giftDialog.setBalance(roomData.getBalance());
        // The panel is shown only after the gift list arrives, in onSuccess.
        viewModel.getGiftInfo(0).observe(this, new ResourceObserver<GiftInfoBean>() {
            @Override
            public void onSuccess(GiftInfoBean payload) {
                giftDialog.showGifts(payload.getGift_info());
                giftDialog.showVipGifts(payload.getVip_gift_list());
                // The bag list may be null and is then left out.
                if (payload.getPacklist() != null) {
                    giftDialog.showPacks(payload.getPacklist());
                }
                giftDialog.showAtBottom();
            }
        });
    }

    private void showBalanceShortage() {
        AlertDialog confirmDialog = new AlertDialog(mContext);
        confirmDialog.setMessage("账户余额不足，请充值");
        confirmDialog.setLeftButton("取消", R.color.FF333333, null);
        confirmDialog.setRightButton("充值", R.color.white, (view, dialog) -> {
            ClipboardUtils.openRecharge(this, "");
            dialog.dismiss();
        });
        confirmDialog.show();
    }

    /**
     * rl_red_envelope: the red envelope waiting in this room opens to be grabbed.
     */
    private void showRedEnvelopeGet() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the dialog can be shown. redPacketId is the one stored by onRedPacket, which is also
        // what makes rl_red_envelope visible.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .getRedPacketPreview(roomId, redPacketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<RedPacketPreviewData>() {
                    @Override
                    protected void onSuccess(RedPacketPreviewData data) {
                        new RedEnvelopeGetDialog(roomId, data).show(getSupportFragmentManager(), "RedEnvelopeGetDialog");
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        SafeToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * The send-a-red-envelope panel of this room.
     */
    private void showRedPacket() {
        if (redPacketDialog == null) {
            // Kept per screen, built with the roomId of its first opening.
            redPacketDialog = new RedPacketDialog(roomId);
        }
        redPacketDialog.showAtBottom(getSupportFragmentManager());
    }

    /**
     * smash_egg_iv: the smash-egg (box) panel of this room.
     */
    private void onSmashEggClick(Object o) {
        new SmashEggDialog(roomId).showAtBottom(getSupportFragmentManager());
    }

    private void onTextInputClick(Object o) {
        if (textInputDialog == null) {
            // Created once; every line it sends goes to sendTextMessage.
            textInputDialog = new TextInputDialog(this);
            textInputDialog.setOnTextSendListener(this::sendTextMessage);
        }
        textInputDialog.show();
    }

    /**
     * Sends a text line to the room's public chat over the socket; it comes back as a room screen
     * message and is shown then.
     */
    private void sendTextMessage(String text) {
        // Empty text and a screen without room data send nothing.
        if (TextUtils.isEmpty(text) || roomData == null) {
            return;
        }
        // Only identity 0 is stopped by the room's closed public chat; a personal ban stops every
        // user.
        if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
            showToast("房主已关闭公屏");
            return;
        }
        if (roomData.isDisableMsg()) {
            showToast("您已被禁言，请联系管理员或房主进行解禁");
            return;
        }
        RoomScreenMsgBean textMessage = new RoomScreenMsgBean();
        RoomScreenMsgBean.ContentBean content = new RoomScreenMsgBean.ContentBean();
        content.setText(text);
        // Type 0 is text and type 1 an emoji (see sendEmoji); both go out through publishEmoji.
        textMessage.setMessageType(0);
        textMessage.setSender(roomState.getJoinUser());
        textMessage.setContent(content);
        RoomSocketManager.getInstance().publishEmoji(textMessage);
    }

    private void onEmojiClick(Object o) {
        if (emojiDialog == null) {
            emojiDialog = new EmojiDialog(mContext);
            emojiDialog.setOnEmojioCheckedListener(this::sendEmoji);
        }
        // The list is loaded once and then cached; an empty or null reply is not cached, so the
        // next tap loads again.
        if (emojiList != null) {
            showEmojiDialog();
            return;
        }
        viewModel.getEmojiList().observe(this, new ResourceObserver<List<EmojiBean>>() {
            @Override
            public void onSuccess(List<EmojiBean> data) {
                if (data != null && !data.isEmpty()) {
                    emojiList = data;
                    showEmojiDialog();
                }
            }
        });
    }

    private void showEmojiDialog() {
        boolean onMic = RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid());
        // The dialog is told whether a seat emoji is still waiting and whether the user holds a
        // seat.
        emojiDialog.setEmojiList(emojiList, emojiSent, onMic);
        emojiDialog.showAtBottom();
    }

    /**
     * Type "2" emojis are seat actions and need a seat; the others go to the public chat like a
     * text line.
     */
    private void sendEmoji(EmojiBean.EmoticonBean emoticon) {
        emojiDialog.dismiss();
        // is_vip 1 needs any VIP level, is_vip 2 a level above 1.
        int vip = UserManager.getUser().getVip();
        // For example, is_vip 2 with vip 1 is refused, and with vip 2 allowed; is_vip 1 with vip 0
        // is refused.
        if (emoticon.getIs_vip() > 0 && (vip == 0 || (vip == 1 && emoticon.getIs_vip() == 2))) {
            showToast("开通VIP后可使用");
            return;
        }
        if (roomData.getUserIdentity() == 0 && roomData.getRoomData().isRoomDisableMsg()) {
            showToast("房主已关闭公屏");
            return;
        }
        if (roomData.isDisableMsg()) {
            showToast("您已被禁言，请联系管理员或房主进行解禁");
            return;
        }
        // Seat emojis need the user on a seat. emojiSent stays set until onSeatEmojiFinished
        // clears it.
        if (TextUtils.equals(emoticon.getType(), "2")) {
            if (RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid())) {
                viewModel.sendSeatEmoji(Integer.parseInt(roomId), emoticon.getFace_id());
                emojiSent = true;
            } else {
                SafeToastUtils.showShortToast("上麦才能玩~");
            }
            return;
        }
        RoomScreenMsgBean emojiMessage = new RoomScreenMsgBean();
        RoomScreenMsgBean.ContentBean content = new RoomScreenMsgBean.ContentBean();
        content.setAnimation(emoticon.getAnimation());
        content.setFace_image(emoticon.getFace_image());
        emojiMessage.setMessageType(1);
        emojiMessage.setSender(roomState.getJoinUser());
        emojiMessage.setContent(content);
        RoomSocketManager.getInstance().publishEmoji(emojiMessage);
    }

    private void onRemoteMuteClick(Object o) {
        // The opposite of the current state is applied to the volumes, stored, then read back from
        // storage, so remoteMuted always matches the preference.
        AgoraEngine.getInstance().adjustPlaybackVolume(remoteMuted ? 100 : 0);
        AgoraEngine.getInstance().adjustAudioMixingVolume(remoteMuted ? 100 : 0);
        SpUtils.put("IsMuteRemote", !remoteMuted);
        remoteMuted = SpUtils.getBoolean("IsMuteRemote", false);
        binding.ivMicRing.setSelected(remoteMuted);
    }

    private void onMicMuteClick(Object o) {
        // If the user's own seat has a banned mic, a toast shows and nothing changes.
        for (RoomData.MicroInfosBean seat : roomState.getMicros()) {
            if (seat.getUser() != null && seat.isIsDisabled()
                    && TextUtils.equals(seat.getUser().getUserId(), UserManager.getUser().getUid())) {
                SafeToastUtils.showShortToast("您已被禁麦");
                return;
            }
        }
        // The new isSpeaking value goes to muteLocalAudio and to the selected state of mute_iv,
        // matching bindMicState.
        roomState.setSpeaking(!roomState.isSpeaking());
        AgoraEngine.getInstance().muteLocalAudio(roomState.isSpeaking());
        binding.ivMicWave.setSelected(roomState.isSpeaking());
    }

    private void onHostSeatClick(Object o) {
        // A missing host seat arrives as null and onSeatClick ignores it.
        onSeatClick(roomState.getCurrentMicro());
    }

    private void onFollowClick(Object o) {
        // An already followed room is not followed again.
        if (binding.tvSubtitle.isSelected()) {
            return;
        }
        followRoom(null);
    }

    /**
     * Follows the room through the server, then runs then (when given).
     */
    private void followRoom(Runnable then) {
        viewModel.attentionRoom(roomId).observe(this, new ResourceObserver<BaseApiResult>() {
            @Override
            public void onSuccess(BaseApiResult result) {
                // then runs only from onSuccess, so an exit that follows first does not happen if
                // the follow request fails.
                bindFollowState(true);
                if (messageAdapter != null) {
                    messageAdapter.removeAttentionTip();
                }
                if (result != null && !TextUtils.isEmpty(result.getDesc())) {
                    showToast(result.getDesc());
                }
                if (then != null) {
                    then.run();
                }
            }
        });
    }

    private void onOnlineClick(Object o) {
        if (onlineUserDialog == null) {
            onlineUserDialog = new OnlineUserDialog(mContext);
        }
        // Opened as a plain online list (false, seat 0); whatever seat listener onSeatClick's menu
        // set earlier stays on the shared dialog.
        onlineUserDialog.open(viewModel, false, 0, 1, roomId, roomData.getRoomData().getRoomMode());
        onlineUserDialog.showAtBottom();
    }

    /**
     * operate_iv: the room menu (open or close the room, public chat, lock, settings, minimise,
     * share, report, exit).
     */
    private void onOperateClick(Object o) {
        if (roomFunctionDialog == null) {
            roomFunctionDialog = new RoomFunctionDialog(mContext);
        }
        roomFunctionDialog.setListener(new RoomFunctionDialog.RoomFunctionListener() {
            @Override
            public void onRoomOpenChanged(boolean isClosed) {
                // 1 closes the room, 2 opens it again.
                RoomSocketManager.getInstance().sendRoomOperation(roomId, isClosed ? 2 : 1);
            }

            @Override
            public void onPublicMsgChanged(boolean isClosed) {
                // The same encoding as the room open state: closing sends 2 and opening sends 1.
                viewModel.sendPublicScreenDisable(Integer.parseInt(roomId), isClosed ? 2 : 1);
            }

            @Override
            public void onMinimize() {
                // The socket is kept; the room goes on in the mini window.
                MiniWindowManager.getInstance().openMiniWindow(RoomActivity.this);
            }

            @Override
            public void onExit(int code) {
                // 0 leaves at once; 1 follows the room first.
                if (code == 0) {
                    exitRoom();
                } else {
                    followRoom(RoomActivity.this::exitRoom);
                }
            }

            @Override
            public void onShare() {
                new ShareDialog(RoomActivity.this, roomData.getRoomData().getRoomName(), roomData.getRoomOwnerHeadUrl(),
                        HostUrlsHolder.getInstance().getShareUrl(roomId), "-1", 0).showAtBottom();
            }
        });
        RoomData.RoomDataBean info = roomData.getRoomData();
        // Whether the room is followed is read from attention_tv; roomClose 1 means the room is
        // closed.
        roomFunctionDialog.showRoomMenu(roomData.getUserIdentity(), info.isRoomLock(), roomId, binding.tvSubtitle.isSelected(),
                info.isRoomDisableMsg(), 1, roomData.getRoomClose() == 1);
        roomFunctionDialog.showForRoom(roomId);
    }

    /**
     * mora_iv: the lower "more" menu (volume, theme, music, managers, heart values, tasks, black
     * list, effects, and the server's games).
     */
    private void onMoreClick(Object o) {
        if (roomFunctionDialog2 == null) {
            roomFunctionDialog2 = new RoomFunctionDialog2(this);
        }
        // A copy of the seats is given so the menu does not change the live list.
        roomFunctionDialog2.bindFunctions(1, new ArrayList<>(roomState.getMicros()), roomData.getUserIdentity(), roomData.getGameList(), this::onFunctionClick);
        roomFunctionDialog2.showForRoom(roomId);
    }

    private void onFunctionClick(int code) {
        // 0 opens the music screen, 1 toggles remote mute as mute_remote_iv does, 2 the task
        // sheet; other codes do nothing.
        switch (code) {
            case 0:
                startActivity(new Intent(mContext, RoomMusicManageActivity.class));
                break;
            case 1:
                onRemoteMuteClick(null);
                break;
            case 2:
                // 任务中心, as the game rooms open it
                new TaskDialogFragment().showAtBottom(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Leaves the room: the socket and voice channel are released and the screen closes.
     */
    private void exitRoom() {
        // The socket is released before the screen closes; onDestroy then clears its listener.
        RoomSocketManager.getInstance().release();
        finish();
    }

    /**
     * Back keeps the room running in the mini window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the screen is not finished here. Without a room, normal back
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && roomState != null) {
            MiniWindowManager.getInstance().openMiniWindow(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (roomState != null) {
            // Checked on every resume, since the music may have been stopped from the mini player
            // or the music screen meanwhile.
            ViewUtils.setVisibleState(binding.getRoot().findViewById(R.id.music_ll), RoomMusicManager.getInstance().getPlayState() != 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Same condition as in initView, so listener and chat are stopped only if they were
        // started.
        if (roomState != null) {
            // The room may live on in the mini window; it stops reporting to this screen.
            RoomSocketManager.getInstance().clearListener();
            binding.chatView.stop();
        }
        // Each of these may be null when initView ended early or the timers were never set.
        if (giftAnimQueue != null) giftAnimQueue.release();
        if (heartbeatTimer != null) heartbeatTimer.cancel();
        if (followTimer != null) followTimer.cancel();
        if (screenTimer != null) screenTimer.cancel();
        if (micTimer != null) micTimer.cancel();
        super.onDestroy();
    }

    /* ---------------- chat list clicks ---------------- */

    /**
     * From the chat rows: "-6" is the follow tip, "-7" the take-a-seat tip.
     */
    @Override
    public void onResult(String... results) {
        if (results == null || results.length == 0) {
            return;
        }
        // The tip rows report their kind as the first result; other values are ignored.
        if ("-6".equals(results[0])) {
            onFollowClick(null);
        } else if ("-7".equals(results[0])) {
            // The tip is removed before a seat is asked for, so the invitation is answered once.
            if (messageAdapter != null) {
                messageAdapter.removeInviteWheatTip();
            }
            takeFreeSeat();
        }
    }

    /* ---------------- socket events ---------------- */

    @Override
    public void onRoleChanged(int oldRole, int newRole, int disconnected) {
        // A role change may give or take a seat, so mute_iv is bound again.
        bindMicState();
    }

    /**
     * An emoji sent by a user on a seat plays on that seat.
     */
    @Override
    public void onMessageReceived(ReceiveMessage message) {
        if (micAdapter == null || message.getUser() == null || TextUtils.isEmpty(message.getEmojianim())) {
            return;
        }
        // The sender's seat is found by user id; a sender not on a seat shows nothing.
        int index = micAdapter.indexOfUserId(String.valueOf(message.getUser().getUserId()));
        if (index >= 0) {
            micAdapter.updateAnimUrl(index, message.getEmojianim());
        }
    }

    @Override
    public void onSpeakersChanged(List<String> speakerIds) {
    }

    @Override
    public void onSocketText(String text) {
    }

    @Override
    public void onSocketConnected() {
    }

    /**
     * Room data came (again) from the socket: everything shown is rebuilt from it.
     */
    @Override
    public void onRoomDataLoaded() {
        // The snapshot is read again because the socket may hold a new one; without room data
        // nothing changes.
        roomState = RoomSocketManager.getInstance().getRoomState();
        if (roomState == null || roomState.getRoomData() == null) {
            return;
        }
        // The seats go to the adapter before bindRoomInfo redraws the rest.
        micAdapter.setItems(roomState.getMicros());
        bindRoomInfo();
    }

    @Override
    public void onMicReleased(int micId) {
        refreshSeat(micId);
        // The released seat may be the current user's, so the mute button is checked too.
        bindMicState();
    }

    @Override
    public void onSeatHeartValue(int micId, int heartValue) {
        refreshSeat(micId);
    }

    @Override
    public void onHeartValueChanged(int micId, long heartValue) {
    }

    @Override
    public void onSeatEmoji(int micId, String emoticonUrl) {
    }

    @Override
    public void onMicDisabled(int micId, boolean isDisabled) {
        refreshSeat(micId);
    }

    @Override
    public void onCountDown(CountDown countDown) {
        // A mic timer started or ended on that seat; only its row is redrawn.
        refreshSeat(countDown.getMicId());
    }

    /**
     * The card of a user on a seat (asked for in onSeatClick), with what the viewer may do to them:
     * take them up or down, lock the seat, ban its mic, time it; muting and kicking go through the
     * card itself.
     */
    @Override
    public void onMicUser(MicroUser microUser) {
        if (microUser == null || microUser.getUser() == null || roomData == null) {
            return;
        }
        if (userDataDialog == null) {
            userDataDialog = new UserDataDialog(mContext);
        }
        // Each action below sends its request for this room; the server's answer comes back as a
        // seat event.
        int room = Integer.parseInt(roomId);
        userDataDialog.setOnAvatarListener(new UserDataDialog.UserActionListener() {
            @Override
            public void onMicDisabledChanged(boolean disabled, int micId) {
                // disabled is the current state, so a banned mic is freed and a free one banned.
                if (disabled) {
                    viewModel.sendUnbanMic(room, micId);
                } else {
                    viewModel.sendBanMic(room, micId);
                }
            }

            @Override
            public void onMicUserChanged(boolean isDown, int uid, int micId) {
                // isDown true takes the user off the seat; otherwise the user is put on it.
                if (isDown) {
                    viewModel.sendTakeUserOffMic(room, uid, micId);
                } else {
                    viewModel.sendPutUserOnMic(room, uid, micId);
                }
            }

            @Override
            public void onLockToggled(boolean locked) {
                if (locked) {
                    // locked is the current state, so a locked seat is unlocked and an open one
                    // locked.
                    viewModel.sendUnlockMic(room, microUser.getMicId());
                } else {
                    viewModel.sendLockMic(room, microUser.getMicId());
                }
            }

            @Override
            public void onMicOccupiedChanged(boolean occupied) {
                // A user who holds a seat leaves it; otherwise the first free seat is asked for.
                if (occupied) {
                    viewModel.sendLeaveMic(room);
                } else {
                    takeFreeSeat();
                }
            }

            @Override
            public void onKickUser(String userId) {
                // handsel_tv: a gift for this user
                showGiftDialog();
            }

            @Override
            public void onNameClicked(String name) {
            }

            @Override
            public void onCountDownChanged(int micId, boolean countingDown) {
                // A running timer is stopped; otherwise the picker starts one with the chosen
                // seconds.
                if (countingDown) {
                    viewModel.sendMicTimerCancel(room, micId);
                    return;
                }
                if (timerDialog == null) {
                    timerDialog = new TimerPickerDialog(mContext);
                }
                timerDialog.setOnTimerListener(seconds -> viewModel.sendMicTimerStart(room, micId, seconds));
                timerDialog.show();
            }

            @Override
            public void onUserCodeAction(String userId, String type) {
                // The dialog supplies the action type, and the server's description is shown.
                viewModel.careUser(userId, type).observe(RoomActivity.this, new ResourceObserver<BaseApiResult>() {
                    @Override
                    public void onSuccess(BaseApiResult result) {
                        if (result != null) {
                            showToast(result.getDesc());
                        }
                    }
                });
            }
        });
        // The seat is looked up for its lock flag and for whether a timer runs
        // (getDaojishiShichang above 0); an unknown seat counts as unlocked with no timer.
        int index = micAdapter.indexOfMicId(microUser.getMicId());
        RoomData.MicroInfosBean seat = index < 0 ? null : (RoomData.MicroInfosBean) micAdapter.getItem(index);
        userDataDialog.showUserData(false, roomData.getUserIdentity(), seat != null && seat.isIsLocked(), microUser, roomId,
                seat != null && seat.getDaojishiShichang() > 0, microUser.getUser().getSex());
        userDataDialog.show();
    }

    @Override
    public void onMicLocked(BaseMicroMsg baseMicroMsg, boolean isLocked) {
        refreshSeat(baseMicroMsg.getMicId());
    }

    @Override
    public void onDownMic(DownMicroMsg downMicroMsg) {
        refreshSeat(downMicroMsg.getMicId());
        bindMicState();
    }

    @Override
    public void onFullRadio(FullRadioMsg fullRadioMsg) {
    }

    @Override
    public void onLuckyBox(LuckyBoxFlutterMsg luckyBoxFlutterMsg) {
    }

    @Override
    public void onUpMic(UpMicroMsg upMicroMsg) {
        if (upMicroMsg.getMicroInfo() != null) {
            refreshSeat(upMicroMsg.getMicroInfo().getMicid());
        }
        bindMicState();
    }

    @Override
    public void onEnabledChanged(boolean isCloseMic) {
    }

    @Override
    public void onSeatEmojiResult(int micId, String emoticonUrl) {
    }

    @Override
    public void onMicWeakNetwork(int micId, boolean isWeak) {
        refreshSeat(micId);
    }

    @Override
    public void onGiftReceived(GiftGivingPresentBean presentBean) {
        // Gift messages also carry the visitor count, shown when present.
        if (!TextUtils.isEmpty(presentBean.getVisitorNum())) {
            binding.tvMicCharm.setText(getString(R.string.h8_room_online, presentBean.getVisitorNum()));
        }
        // Gift animations are queued only while the screen is shown.
        if (resumed && giftAnimQueue != null) {
            giftAnimQueue.enqueue(presentBean);
        }
    }

    /**
     * A gift's animation starts: each receiver's seat plays it too (999 is the host seat).
     */
    @Override
    public void onGiftStart(GiftGivingPresentBean bean) {
        // Each receiver's seat id is text and is parsed before lookup. For example, targets "2"
        // and "999": seat 2 in the grid plays the gift, and 999, which is not in the grid, plays
        // on the host's animation view.
        if (bean.getGiveGiftDatas() == null || bean.getGiftData() == null) {
            return;
        }
        for (GiftGivingPresentBean.GiveGiftDatasBean target : bean.getGiveGiftDatas()) {
            if (TextUtils.isEmpty(target.getMicId())) {
                continue;
            }
            int index = micAdapter.indexOfMicId(Integer.parseInt(target.getMicId()));
            if (index >= 0) {
                micAdapter.refreshAnimUrl(index, bean.getGiftData().getAnimation());
            } else if ("999".equals(target.getMicId())) {
                binding.microAnimView.playAnim(bean.getGiftData().getAnimation());
            }
        }
    }

    /** The room has no video player for mp4 effects, so the queue moves on to the next one. */
    @Override
    public void onSourceStart(String url) {
        giftAnimQueue.skipCurrent();
    }

    /**
     * The room was opened (true) or closed (false) by its owner; a closed room is left.
     */
    @Override
    public void onRoomOpenStateChanged(boolean isOpen) {
        // Only closing acts; reopening leaves the screen as it is.
        if (!isOpen) {
            SafeToastUtils.showShortToast("房间已关闭");
            exitRoom();
        }
    }

    @Override
    public void onGiftSent(GiftGivingPresentBean giftGivingPresentBean) {
    }

    @Override
    public void onRoomNameChanged(String roomName) {
        // bindHeader reads roomData again, so the notice and welcome lines show whatever it now
        // holds.
        binding.tvChatHint.setText(roomName);
        bindHeader();
    }

    @Override
    public void onRoomNoticeChanged(String notice) {
    }

    @Override
    public void onRoomTitleChanged(String title) {
    }

    @Override
    public void onRoomBgChanged(String bg) {
        // An empty background keeps the current image.
        if (!TextUtils.isEmpty(bg)) {
            ImageLoader.loadImage(binding.ivPeopleOne, bg);
        }
    }

    /**
     * The server removed the user from the room.
     */
    @Override
    public void onKickedOut() {
        SafeToastUtils.showShortToast("您被踢出房间");
        exitRoom();
    }

    @Override
    public void onSeatEmojiFinished() {
        // A new seat emoji may be sent again once the server has answered.
        emojiSent = false;
    }

    @Override
    public void onRoomClosed() {
    }

    @Override
    public void onRoomReconnected() {
    }

    @Override
    public void onBindPhoneRequired() {
    }

    @Override
    public void onDukeRadio(DukeRadioMsg dukeRadioMsg) {
    }

    @Override
    public void onUserEnter(EnterUser enterUser) {
    }

    @Override
    public void onFlightExchange(FlightExchangeBean flightExchangeBean) {
    }

    /**
     * status 0 is a user coming in, 1 a user leaving; both carry the room's user count.
     */
    @Override
    public void onUserJoin(JoinUser joinUser, int status) {
        // Both entering and leaving only update the online count, and an empty count changes
        // nothing.
        if (joinUser != null && !TextUtils.isEmpty(joinUser.getUserCount())) {
            binding.tvMicCharm.setText(getString(R.string.h8_room_online, joinUser.getUserCount()));
        }
    }

    @Override
    public void onOnlineUser(OnlineUser onlineUser, int status) {
    }

    @Override
    public void onVipRenewal(RenewalVipBean renewalVipBean) {
    }

    @Override
    public void onThreeIndiana(ThreeIndianaBean threeIndianaBean) {
    }

    @Override
    public void onLuckyBag(LuckyBagMsg luckyBagMsg) {
    }

    @Override
    public void onRedPacket(RedPacketMsg redPacketBean) {
        // Only the latest envelope is kept; rl_red_envelope grabs that one.
        redPacketId = redPacketBean.getRedPacketId();
        binding.getRoot().findViewById(R.id.rl_red_envelope).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSysRedPacket(SysRedPacketMsg sysRedPacketBean) {
    }

    @Override
    public void onRedPacketUpdate(RedPacketMsg redPacketBean) {
    }

    @Override
    public void onSysRedPacketUpdate(SysRedPacketMsg sysRedPacketBean) {
    }

    @Override
    public void onUpMicUpdate(UpMicroMsg upMicroMsg) {
        if (upMicroMsg.getMicroInfo() != null) {
            refreshSeat(upMicroMsg.getMicroInfo().getMicid());
        }
    }

    @Override
    public void onRoomMsgs(List<RoomMsgBean> bean) {
        // A copy of the new messages is added, and nothing is added once the screen has no room.
        if (bean != null && roomState != null) {
            binding.chatView.addMessages(new ArrayList<>(bean));
        }
    }

    /**
     * Public chat was closed: the messages shown so far are dropped.
     */
    @Override
    public void onPublicChatClosed() {
        if (messageAdapter != null) {
            messageAdapter.clearMessages();
        }
    }

    @Override
    public void onSysRedPacketEnd(SysRedPacketMsg sysRedPacketBean) {
    }

    /**
     * The room was locked or unlocked.
     */
    @Override
    public void onRoomLockChanged(boolean isLocked) {
        ViewUtils.setVisibleState(binding.ivRoomLock, isLocked);
    }

    /* Called by RoomSocketManager as well (its listener type does not declare them yet). */

    /**
     * The room's visitor count or heat changed; the count kept in the room data is shown.
     */
    public void onNumberChanged(String number) {
        // The online count comes from the room data, not from number; number only goes to the heat
        // label.
        if (roomData != null && !TextUtils.isEmpty(roomData.getVisitorNum())) {
            binding.tvMicCharm.setText(getString(R.string.h8_room_online, roomData.getVisitorNum()));
        }
        // popularity_tv
        binding.tvEffect.setText(number);
    }

    public void onModeNameChanged(String modeName) {
        // An empty mode name hides the mode tag, as in bindRoomInfo.
        binding.tvBottomOne.setText(modeName);
        ViewUtils.setVisibleState(binding.tvBottomOne, !TextUtils.isEmpty(modeName));
    }

    public void onRenewalVip(RenewalVipBean renewalVipBean) {
    }

    public void onGiftUpdate(GiftGivingPresentBean giftGivingPresentBean) {
        // An updated gift is handled as a newly received one, so the count and the animation queue
        // work the same way.
        onGiftReceived(giftGivingPresentBean);
    }

    public void onManagerChanged() {
        // Without a snapshot the old room data is kept, so later identity checks still have data
        // to read.
        roomData = roomState == null ? roomData : roomState.getRoomData();
    }

    /**
     * A seat emoji (type "2") came back with its animation for that seat.
     */
    public void onEmoticon(int micId, String emoticonUrl) {
        LogUtils.d("房间表情--" + micId + "--" + emoticonUrl);
        if (micAdapter == null) {
            return;
        }
        // Seat emojis go through updateActionUrl, and chat emojis through updateAnimUrl in
        // onMessageReceived; a seat not in the grid is ignored.
        int index = micAdapter.indexOfMicId(micId);
        if (index >= 0) {
            micAdapter.updateActionUrl(index, emoticonUrl);
        }
    }
}
