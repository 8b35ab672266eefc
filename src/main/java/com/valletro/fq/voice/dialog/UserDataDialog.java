/*
 * Shows a profile card for a user in a voice room and offers a grid of moderation actions on them.
 * showUserData stores the target and room state in fields, then builds the action list by
 * comparing the viewer's identity with the target's and whether the target holds a mic seat. It
 * also switches the card's buttons depending on whether viewers are looking at themselves, and
 * binds avatar, name, level, VIP and duke styling. Grid clicks go to onFunctionSelected, which
 * either forwards to the host's UserActionListener or calls ApiService directly. Kick and mute
 * first open a SelectTimeDialog, and the chosen duration is sent by applyDuration.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.SelectTimeDialog;
import com.valletro.fq.stub.entity.RoomFunctionItem;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.ProfileBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Instances are reused across showUserData calls, so every per-target field is overwritten on each
 * call rather than set in the constructor.
 */
public class UserDataDialog extends BaseDialog<ProfileBinding> {

    /**
     * Set through setOnAvatarListener; the grid handlers stop at a null listener, while several
     * button handlers call it directly.
     */
    private UserActionListener actionListener;

    private static final String TAG = "UserDataDialog";
    /**
     * Whether the target's seat is locked, passed back unchanged to onLockToggled.
     */
    private boolean locked;
    /**
     * Whether a countdown runs on the target's seat, passed back unchanged to onCountDownChanged.
     */
    private boolean countingDown;
    /**
     * Room id used by the estoppel, delCharm and addBlackUser requests.
     */
    String roomId;
    /**
     * Target shown by the last showUserData call, read later by the click handlers through
     * this.user.
     */
    private MicroUser user;
    boolean selected = false;
    /**
     * Rebuilt on each showUserData call and then copied into functionAdapter.
     */
    public List<RoomFunctionItem> functionItems = new ArrayList<>();

    /**
     * Field initializers, including functionAdapter and padding, run after super(context) returns
     * and before this body, so the adapter already exists here.
     */
    public UserDataDialog(Context context) {
        super(context);
        // Four columns per row of action buttons.
        mBinding.permissionsRv.setLayoutManager(new GridLayoutManager(mContext,4));
        mBinding.permissionsRv.setAdapter(functionAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_data;
    }

    public void setOnAvatarListener(UserActionListener listener) {
        actionListener = listener;
    }

    public MicroUser getUser() {
        return user;
    }

    /**
     * One dp in pixels, computed once per instance right after the superclass constructor; used as
     * the avatar's inner padding.
     */
    int padding = DensityUtils.dp2px(mContext,1);

    /**
     * Only the identity comparison, micId and the flags choose which actions appear; inGame is
     * captured by the click handlers and blocks most actions at click time; sex is not read here.
     */
    public void showUserData(boolean inGame, int identity, boolean locked, MicroUser user, String roomId, Boolean countingDown, int sex) {
        this.roomId = roomId;
        this.user = user;
        this.countingDown = countingDown;
        this.locked = locked;

        // The fields above are assigned before this guard, so a later click can still see them
        // even when nothing is rebound.
        if (UserManager.getUser()==null||user == null) return;

        // For these two viewer uids only, the target's client platform and version are shown as a
        // toast.
        if (UserManager.getUser().getUid().equals("1000001") || UserManager.getUser().getUid().equals("1000002")) {
            SafeToastUtils.showShortToast(user.getClientInfo().getPlatform() + "-" + user.getClientInfo().getVersion());
        }

        // Asks the NIM user info provider for the target's info asynchronously and routes the
        // answer to onUserInfoLoaded.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(user.getUser().getUserId(), (b, info, Code) -> { onUserInfoLoaded(b, info, Code);});


        // 初始化功能项数据和对应的ID
        String[] functionNames = {user.isIsDisabledMicro() ? "取消禁麦" : "禁麦", user.getMicId()!=0 ? "抱下麦" : "抱上麦", locked ? "取消锁麦" : "锁麦", user.isIsDisableMsg() ? "取消禁言" : "禁言", countingDown ? "取消计时" : "倒计时", "清空心动", "踢出"};
        // Parallel to functionNames: index i gives the label, icon and id of one action.
        int[] functionIcons = {R.drawable.ban_mai_a, R.drawable.on_wheat_a, R.drawable.lock_a, R.drawable.banned_a, R.drawable.count_down, R.drawable.cardiac_value, R.drawable.kick_out};
        // Ids equal the indices and are the case values switched on in onFunctionSelected.
        int[] functionIds = {0, 1, 2, 3, 4, 5, 6}; // 与上面的顺序对应
        // Used when the target holds no seat: take onto mic (id 1), mute chat (id 3) and kick (id
        // 6).
        String[] defaultFunctionNames = {"抱上麦", "禁言", "踢出"};
        int[] defaultFunctionIcons = {R.drawable.ban_mai_a, R.drawable.on_wheat_a, R.drawable.lock_a, R.drawable.banned_a, R.drawable.count_down, R.drawable.cardiac_value, R.drawable.kick_out};
        int[] defaultFunctionIds = {1, 3, 6}; // 与上面的顺序对应


        // Without clearing, items from the previous target would stay in the list.
        functionItems.clear();

        LogUtils.debug("显示头像弹框--11--"+(user.getMicId()!=0));

        // A non-zero micId means the target is seated; 999 is handled as a separate seat below.
        if (user.getMicId()!=0) {
            // 根据identity权限等级逐个添加功能项
            for (int i = 0; i < functionNames.length; i++) {
                // Viewer outranks target: all seven actions are added, except when the target is
                // on seat 999 and the viewer's identity is 2, where only ids 1, 5 and 6 are added.
                if(identity > user.getUserIdentity()){
                    if (user.getMicId()==999&&identity==2){
                        if (i == 1 || i == 5 || i == 6) {
                            functionItems.add(new RoomFunctionItem(functionNames[i], functionIcons[i], functionIds[i]));
                        }
                    }else{
                        functionItems.add(new RoomFunctionItem(functionNames[i], functionIcons[i], functionIds[i]));
                    }
                }else if(identity == user.getUserIdentity()){
                    if (user.getMicId()==999){
                        if (i == 1 || i == 5) {
                            functionItems.add(new RoomFunctionItem(functionNames[i], functionIcons[i], functionIds[i]));
                        }
                    }else{
                        if (!(i==3||i==6)){
                            functionItems.add(new RoomFunctionItem(functionNames[i], functionIcons[i], functionIds[i]));
                        }
                    }
                }else if(identity==1){
                    if (user.getUserIdentity()==2){
                        if (i==5){
                            functionItems.add(new RoomFunctionItem(functionNames[i], functionIcons[i], functionIds[i]));
                        }
                    }
                }
            }
        }else{
            // Unseated target: an outranking viewer gets all three defaults; a viewer of identity
            // 1 facing identity 2 gets only the take-onto-mic entry; anyone else gets nothing.
            for (int i = 0; i < defaultFunctionNames.length; i++) {
                if(identity > user.getUserIdentity()){
                    functionItems.add(new RoomFunctionItem(defaultFunctionNames[i], defaultFunctionIcons[i], defaultFunctionIds[i]));
                }else{
                    if (identity==1){
                        if (user.getUserIdentity()==2){
                            if (i==0){
                                functionItems.add(new RoomFunctionItem(defaultFunctionNames[i], defaultFunctionIcons[i], defaultFunctionIds[i]));
                            }
                        }
                    }
                }
            }
        }

        // Empties the adapter's own list before appending, so the grid shows only this call's
        // items.
        functionAdapter.getData().clear();
        // The raw Collection cast passes the list to addData whatever element type the adapter
        // declares.
        functionAdapter.addData((Collection) functionItems);


        // The background drawable shows through the 1dp padding around the avatar image.
        mBinding.avatarIv.setPadding(padding,padding,padding,padding);
        mBinding.avatarIv.setBackgroundResource(R.drawable.white_stroke_1dp);
        String uid = user.getUser().getUserId();
        // Viewers looking at their own card get no follow, chat, @ or moderation row, but do get
        // the up/down mic button.
        if (uid.equals(UserManager.getUser().getUid()) ) {
            // The center row appears on one's own card only when the viewer's isSendOneself flag
            // is set.
            if (UserManager.getUser().isSendOneself()){
                mBinding.centerLayout.setVisibility(View.VISIBLE);
            }else{
                mBinding.centerLayout.setVisibility(View.GONE);
            }
            mBinding.followTv.setVisibility(View.GONE);
            mBinding.chatTv.setVisibility(View.GONE);
            mBinding.aiteTv.setVisibility(View.GONE);
            mBinding.operationLl.setVisibility(View.GONE);

            // Labelled leave mic when already seated and take mic otherwise; its click handler
            // sends the same seated state.
            mBinding.downMicroMine.setText(user.getMicId()!=0?"下麦":"上麦");
            mBinding.downMicroMineLine.setVisibility(View.VISIBLE);
            mBinding.downMicroMine.setVisibility(View.VISIBLE);
        } else {
            mBinding.chatTv.setVisibility(View.VISIBLE);
            mBinding.aiteTv.setVisibility(View.VISIBLE);
            mBinding.centerLayout.setVisibility(View.VISIBLE);

            // Follow is offered only when the viewer does not already follow the target.
            ViewUtils.setVisibleState(mBinding.followTv,!user.isIsAttention());

            // Identity 0 hides the moderation row and 1 to 3 show it; any other value leaves it as
            // set by the previous call.
            switch (identity){
                case 0:
                    mBinding.operationLl.setVisibility(View.GONE);
                    break;
                case 1:
                    if (user.getUserIdentity()<1){
                        mBinding.operationLl.setVisibility(View.VISIBLE);
                    }else if(user.getUserIdentity()==2){
                        mBinding.operationLl.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.operationLl.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                case 3:
                    mBinding.operationLl.setVisibility(View.VISIBLE);
                    break;
            }

            mBinding.downMicroMine.setVisibility(View.GONE);
            mBinding.downMicroMineLine.setVisibility(View.GONE);
        }

        // Checked last, so a target who has left the room never shows the moderation row, whatever
        // the identity switch chose.
        if (!user.isInTheRoom()){
            mBinding.operationLl.setVisibility(View.GONE);
        }

        // Replaced on each call so the handler captures this call's inGame, user and uid.
        functionAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            onFunctionSelected(inGame, user, uid, adapter, view, position);
        });

        mBinding.downMicroMine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While a game runs, the dialog stays open and only a toast appears.
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                return;
            }
                dismiss();
                if (actionListener != null) {
                    // Passes whether the viewer is currently seated, so the listener can decide
                    // between leaving and taking a mic.
                    actionListener.onMicOccupiedChanged(user.getMicId()!=0);
                }
            }
        });

        mBinding.followTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (actionListener != null) {

                    // Type "1" is the code sent for a follow.
                    actionListener.onUserCodeAction(UserDataDialog.this.user.getUser().getUserId(),"1");

                }
                dismiss();
            }
        });

        mBinding.avatarIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // The raw userId is copied, not the prettyId shown in uidTv.
                ClipboardUtils.copyText(uid);
            }
        });

        mBinding.infoTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                ClipboardUtils.copyText(uid);
            }
        });


        mBinding.handselTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, then the target's userId goes to onKickUser.
                actionListener.onKickUser(UserDataDialog.this.user.getUser().getUserId());
            }
        });

        mBinding.chatTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // Opens a NIM one-to-one chat with the target, using the dialog's context.
                NimUIKit.startP2PSession(mContext,user.getUser().getUserId());
            }
        });

        mBinding.aiteTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hands the target's display name to the host.
                actionListener.onNameClicked(UserDataDialog.this.user.getUser().getName());
                dismiss();
            }
        });

        ImageLoader.loadCircleThumbnail(mBinding.avatarIv, user.getUser().getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        mBinding.nickTv.setText(user.getUser().getName());
        mBinding.uidTv.setText("ID: " + user.getUser().getPrettyId());

        // Only sex 1 shows the boy icon; any other value shows the girl icon.
        mBinding.sexIv.setBackgroundResource(user.getUser().getSex()==1?R.drawable.ic_sex_boy:R.drawable.ic_sex_girl);

        LevelUtils.applyLevelStyle(mContext, mBinding.levelTv, user.getUser().getUserLevel());

        // The VIP badge shows for any positive isVip; only 1 and 2 pick an icon and name colour,
        // and 0 resets the name to white.
        mBinding.ivVip.setVisibility(user.getUser().getIsVip()>0?View.VISIBLE:View.GONE);
        if (user.getUser().getIsVip()==0){
            mBinding.nickTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            if (user.getUser().getIsVip()==1){
                mBinding.ivVip.setImageResource(R.mipmap.ic_vip);
                mBinding.nickTv.setTextColor(mContext.getResources().getColor(R.color.color_vip));
            }else if(user.getUser().getIsVip()==2){
                mBinding.ivVip.setImageResource(R.mipmap.ic_svip);
                mBinding.nickTv.setTextColor(mContext.getResources().getColor(R.color.color_svip));
            }
        }

        // A dukeId of 0 hides the duke badge; its background is still set from
        // LevelUtils.getDukeIcon.
        mBinding.duckLeIv.setVisibility(user.getUser().getDukeId()!=0?View.VISIBLE:View.GONE);
        mBinding.duckLeIv.setBackgroundResource(LevelUtils.getDukeIcon(user.getUser().getDukeId()));
    }

    @Override
    protected float getWidthPercent() {
        // Dialog width as a fraction, read by BaseDialog.
        return 0.85f;
    }

    /**
     * Created on first use by showDurationPicker and then reused.
     */
    SelectTimeDialog timePickerDialog;


    MusicListAdapter functionAdapter=new MusicListAdapter(14, R.layout.item_room_user_data);

    /**
     * position indexes functionAdapter's data, which showUserData filled from functionItems, so
     * item ids come from functionIds and defaultFunctionIds.
     */
    private void onFunctionSelected(boolean inGame, MicroUser user, String uid, BaseQuickAdapter adapter, View view, int position) {

        // 获取当前点击的功能项
        RoomFunctionItem item = (RoomFunctionItem)functionAdapter.getItem(position);

        // Dismisses before dispatching; the network callbacks below call dismiss again on success.
        dismiss();
        // 根据功能ID执行对应的操作
        if (actionListener == null) return;

        // 执行对应的操作
        switch (item.getId()) {
            case 0: // 禁麦/取消禁麦
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // Passes the target's current mute state and seat, so the listener can toggle it.
                actionListener.onMicDisabledChanged(this.user.isIsDisabledMicro(), this.user.getMicId());
                break;

            case 1: // 上麦/下麦
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // userId goes through Integer.parseInt, so it must hold a decimal int or a
                // NumberFormatException is thrown.
                actionListener.onMicUserChanged(user.getMicId()!=0, Integer.parseInt(this.user.getUser().getUserId()), this.user.getMicId());
                break;

            case 2: // 锁麦/取消锁麦
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // Sends the lock state recorded in showUserData, not a state read at click time.
                actionListener.onLockToggled(locked);
                break;

            case 3: // 禁言/取消禁言
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                LogUtils.debug(TAG,"禁言公爵:getDukeId:"+this.user.getUser().getDukeId());
                // Targets with dukeId 6 or more cannot be muted; the toast explains this and no
                // request is sent.
                if (this.user.getUser().getDukeId()>=6){
                    SafeToastUtils.showShortToast("您无法禁言公爵及以上用户");
                    return;
                }

                // Not yet muted: the duration picker opens with type 2, which applyDuration sends
                // as estoppel with flag 1. Already muted: estoppel is sent right away with the
                // fixed arguments shown and flag 2.
                if (!this.user.isIsDisableMsg()) {
                    // 显示禁言时长选择器
                    showDurationPicker(uid, 2);
                } else {
                    RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                            .estoppel(roomId, uid, 1000L, 2).compose(ioMainTransformer())
                            .subscribe(new NewSubscriberCallBack<Object>() {
                                @Override
                                protected void onSuccess(Object o) {
                                    SafeToastUtils.showShortToast("操作成功");
                                    dismiss();
                                }

                                @Override
                                protected void onError(int code, String errorMessage) {
                                    SafeToastUtils.showShortToast(errorMessage);
                                }
                            });
                }
                break;

            case 4: // 倒计时/取消倒计时
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // Seat index and current countdown state go to the listener, which decides whether
                // to start or cancel.
                actionListener.onCountDownChanged(this.user.getMicId(), countingDown);
                break;

            case 5: // 清空心动
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                // Clears the heart value of the target's seat; the seat number is sent as a
                // string.
                RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).delCharm(roomId, "" + this.user.getMicId())
                        .compose(ioMainTransformer())
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onSuccess(Object baseNetBean) {
                                SafeToastUtils.showShortToast("操作成功");
                                dismiss();
                            }

                            @Override
                            protected void onError(int code, String errorMessage) {
                                SafeToastUtils.showShortToast(errorMessage);
                            }
                        });
                break;

            case 6: // 踢出
                if (inGame){
                    SafeToastUtils.showShortToast("游戏中不能进行此操作");
                    return;
                }
                LogUtils.debug(TAG,"踢出国王:getDukeId:"+this.user.getUser().getDukeId());
                // Targets with dukeId 7 or more cannot be kicked; below that the picker opens with
                // type 1.
                if (this.user.getUser().getDukeId()>=7){
                    SafeToastUtils.showShortToast("您无法踢出国王及以上用户");
                    return;
                }
                // 显示踢出时长选择器
                showDurationPicker(uid, 1);

                break;
        }
    }

    // 显示时长选择器
    private void showDurationPicker(String uid, int operationType) {
        // Built once per dialog and kept for later pickers.
        if (timePickerDialog == null) {
            timePickerDialog = new SelectTimeDialog(getContext());
        }
        // Set again on each call so the picked duration goes with this call's operationType and
        // uid.
        timePickerDialog.setOnSelectTimeListener(s -> {
            applyDuration(operationType, uid, s);
        });
        timePickerDialog.showAtBottom();
    }

    // 应用时长设置
    private void applyDuration(int operationType, String uid, int duration) {
        // Type 1 adds the target to the room blacklist for the chosen duration; any other type
        // mutes chat through estoppel with flag 1.
        if (operationType == 1) { // 踢出
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                    .addBlackUser(roomId, uid, (long) duration).compose(ioMainTransformer())
                    .subscribe(new NewSubscriberCallBack<Object>() {

                        @Override
                        protected void onSuccess(Object o) {
                            SafeToastUtils.showShortToast("操作成功");
                            dismiss();
                        }

                        @Override
                        protected void onError(int i, String s) {
                           SafeToastUtils.showShortToast(s);
                        }
                    });
        } else { // 禁言
            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                    .estoppel(roomId, uid, duration, 1).compose(ioMainTransformer())
                    .subscribe(new NewSubscriberCallBack<Object>() {

                        @Override
                        protected void onSuccess(Object o) {
                            SafeToastUtils.showShortToast("操作成功");
                            dismiss();
                        }

                        @Override
                        protected void onError(int i, String s) {
                            SafeToastUtils.showShortToast(s);
                        }
                    });
        }
    }


    private static void onUserInfoLoaded(boolean success, NimUserInfo userInfo, int Code) {

    }

    /**
     * Callbacks the host room screen implements; the dialog passes the target's state as it was at
     * click time, and the host carries out the action.
     */
    public interface UserActionListener {
        void onMicDisabledChanged(boolean disabled, int micIndex);

        /**
         * The boolean is whether the target is seated, uid is the parsed userId, and micIndex is
         * the target's seat.
         */
        void onMicUserChanged(boolean disabled, int uid, int micIndex);

        void onLockToggled(boolean locked);

        /**
         * Called only from the viewer's own card, with whether the viewer is seated.
         */
        void onMicOccupiedChanged(boolean occupied);

        void onKickUser(String userId);

        void onNameClicked(String name);

        void onCountDownChanged(int micIndex, boolean countingDown);

        /**
         * type is the action code; the follow button sends "1".
         */
        void onUserCodeAction(String userId,String type);
    }

    /**
     * Runs the subscription on the io scheduler and delivers results on the Android main thread,
     * so the toast and dismiss calls in the callbacks run on the UI thread.
     */
    private static Observable applySchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lets each request chain apply applySchedulers through compose while keeping its element
     * type.
     */
    protected final <S> Observable.Transformer<S, S> ioMainTransformer() {
        return upstream -> applySchedulers(upstream);
    }
}
