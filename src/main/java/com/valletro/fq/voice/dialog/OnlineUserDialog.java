/*
 * Shows a paged list of the users in a voice room. open stores the room and mode values, builds
 * the adapter, registers a socket listener and asks the view model for page 0. Socket replies with
 * message id 22 then fill or extend the list, and pull-to-refresh or load-more request further
 * pages. Tapping a row either asks the caller to put that user on a mic (manage mode) or copies
 * the user id. A row's action button instead opens a mute/kick menu whose chosen time is sent to
 * the server through Retrofit. Dismissing unregisters the socket listener and drops the adapter,
 * so open must run again before each showing.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonParser;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.websocket.SocketClient;
import com.valletro.fq.core.websocket.SocketListener;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.OptionListDialog;
import com.valletro.fq.stub.dialog.SelectTimeDialog;
import com.valletro.fq.stub.entity.socket.OnlineUser;
import com.valletro.fq.stub.entity.socket.receive.BaseReMsg;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.mvp.ResponseModel;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.room.RoomController;
import com.valletro.fq.stub.room.RoomController2;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.AbstractOnlineBinding;
import com.valletro.fq.voice.databinding.ItemOnlineAccountBinding;
import com.valletro.fq.voice.viewmodel.VoiceRoomViewModel;

import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线用户列表
 */
public class OnlineUserDialog extends BaseDialog<AbstractOnlineBinding> {

    /**
     * Passed to Integer.parseInt on every page request, so it must hold a decimal number; the
     * manage API calls take it as the string itself.
     */
    public String roomId;

    private OnlineUserAdapter adapter;

    private VoiceRoomViewModel presenter;

    /**
     * Receives the user id when requestUpMic decides a user may be put on a mic; with no listener
     * set, item taps in manage mode do nothing but close the dialog.
     */
    OnFunctionListener listener;

    /**
     * Zero-based index of the last page requested; reset to 0 on refresh and on dismiss.
     */
    private int pageIndex = 0;
    public int roomMode;

    public interface OnFunctionListener {
        void onFuction(int uid);
    }

    public void setOnlineUserDialogListener(OnFunctionListener onOnlineUserDialogListener) {
        this.listener = onOnlineUserDialogListener;
    }

    public OnlineUserDialog(Context context) {
        super(context);

        // Dismiss undoes what open set up: the socket listener is removed, so late page replies no
        // longer reach this dialog, and the adapter is dropped, so open must rebuild it before the
        // next show.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                unregisterSocket();
                pageIndex = 0;
                if (adapter != null) {
                    adapter = null;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_account;
    }

    @Override
    protected void initListener() {

    }

    private void initAdapter() {

        // Sizes the root layout to the full screen width and three fifths of the screen height,
        // e.g. 1080 by 1200 on a 1080 by 2000 screen.
        AspectRatioUtils.setAspectRatio(mBinding.rootLl, ScreenUtils2.getScreenWidth(mContext), Math.round(ScreenUtils2.getScreenHeight(mContext) / 5 * 3));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OnlineUserAdapter(mContext);
        // Row taps and the row action button go to different handlers: the whole row goes to
        // onItemClick, the action button goes through the adapter's own listener to the member
        // menu.
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnlineUserDialogListener(this::onMemberAction);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(View view, int position) {
        OnlineUser.UserListBean bean = adapter.getItem(position);
        if (bean == null) return;
        // In manage mode the tap asks for a mic for that user; otherwise it copies the numeric
        // user id. Either way the dialog closes, unless the position had no item.
        if (manageMode) {
            requestUpMic(bean);
        } else {
            if (bean != null) {
                ClipboardUtils.copyText("" + bean.getUserId());
            }
        }
        dismiss();
    }

    private void onMemberAction(int userId) {
        showMemberMenu(userId);
    }

    /**
     * Read by the adapter while binding: 0 hides the action button, 1 hides it only for identity
     * 2, 2 and 3 show it.
     */
    int seatMode;
    boolean manageMode;
    /**
     * Both picks the mic-state source in requestUpMic and sets the adapter mode that decides how
     * mic numbers are shown.
     */
    int dialogType;

    public void open(VoiceRoomViewModel viewModel, boolean mode, int seatmode, int type, String roomId, int roomMode) {
        presenter = viewModel;
        this.roomId = roomId;
        this.roomMode = roomMode;
        manageMode = mode;
        dialogType = type;
        seatMode = seatmode;
        // The adapter must exist before setMode, and the socket listener must be registered before
        // initRefresh sends the page 0 request, or the first reply could arrive with nobody
        // listening.
        initAdapter();
        adapter.setMode(dialogType);
        registerSocket();
        initRefresh();
    }

    private void initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> OnlineUserDialog.this.onRefresh(refreshLayout));
        // Requests page 0 as soon as the dialog opens, so the list fills without a pull. The reply
        // comes back over the socket, not as a return value.
        presenter.sendOnlineUsersRequest(Integer.parseInt(roomId), 2, 0);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> OnlineUserDialog.this.onLoadMore(refreshLayout));
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex = 0;
        presenter.sendOnlineUsersRequest(Integer.parseInt(roomId), 2, 0);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Only logs the next page number, the last page index and whether paging has ended.
        LogUtils.log("onlineUseraOnlinePage----" + (pageIndex + 1) + "-" + (userPage == null ? null : userPage.getTotalIndex() - 1) + "--" + (userPage != null && ((userPage.getTotalIndex() - 1 < (pageIndex + 1)))));
        // With totalIndex pages numbered from 0, paging ends when the next index passes the last
        // one. For totalIndex 3: pageIndex 1 asks for page 2, but pageIndex 2 stops, since 2 < 3.
        // Before any reply, userPage is null and the request always goes out.
        if (userPage != null && ((userPage.getTotalIndex() - 1 < (pageIndex + 1)))) {//是否有下一页
            mBinding.refreshLayout.finishLoadMore();
            return;
        }
        pageIndex++;
        LogUtils.log("onlineUseraOnlinePage----" + pageIndex);
        presenter.sendOnlineUsersRequest(Integer.parseInt(roomId), 2, pageIndex);
    }

    /**
     * Last page reply from the socket; onLoadMore reads its page count. It is null until the first
     * reply.
     */
    OnlineUser userPage;

    private void requestUpMic(OnlineUser.UserListBean bean) {
        //请求上麦
        if (listener == null) return;
        if (bean == null) return;
        // dialogType picks which mic state source is checked: 1 uses RoomSocketManager, 4 uses
        // RoomController.isUserOnMic, and 5 checks the owner with RoomController and everyone else
        // with RoomController2.
        switch (dialogType) {
            case 1:
                // Only two kinds of bean reach the listener. One is a user who is neither identity
                // 2 nor the current user and is not on a mic. The other, in case 1 only, is the
                // current user as identity 2 who is off the mic while roomMode is 8. Every other
                // bean gets a toast.
                if (bean.getUserIdentity() == 2 || TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {
                    if (bean.getUserIdentity() == 2 && TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {//房主
                        if (!RoomSocketManager.getInstance().isUserOnMic(bean.getUserId() + "")) {
                            if (roomMode == 8) {
                                listener.onFuction(bean.getUserId());
                            } else {
                                SafeToastUtils.showShortToast("房主只能上房主麦与老板麦");
                            }
                        } else {
                            SafeToastUtils.showShortToast("已在麦上");
                        }
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                } else {
                    if (!RoomSocketManager.getInstance().isUserOnMic(bean.getUserId() + "")) {
                        listener.onFuction(bean.getUserId());
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                }
                break;
            case 4:
                if (bean.getUserIdentity() == 2 || TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {
                    if (bean.getUserIdentity() == 2 && TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {//房主
                        if (!RoomController.getInstance().isUserOnMic(bean.getUserId() + "")) {
                            SafeToastUtils.showShortToast("房主只能上房主麦");
                        } else {
                            SafeToastUtils.showShortToast("已在麦上");
                        }
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                } else {
                    if (!RoomController.getInstance().isUserOnMic(bean.getUserId() + "")) {
                        listener.onFuction(bean.getUserId());
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                }
                break;
            case 5:
                if (bean.getUserIdentity() == 2 || TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {
                    if (bean.getUserIdentity() == 2 && TextUtils.equals(bean.getUserId() + "", UserManager.getUser().getUid())) {//房主
                        if (!RoomController.getInstance().isUserOnMic(bean.getUserId() + "")) {
                            SafeToastUtils.showShortToast("房主只能上房主麦");
                        } else {
                            SafeToastUtils.showShortToast("已在麦上");
                        }
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                } else {
                    if (!RoomController2.getInstance().isUserOnMic(bean.getUserId() + "")) {
                        listener.onFuction(bean.getUserId());
                    } else {
                        SafeToastUtils.showShortToast("已在麦上");
                    }
                }
                break;
        }
    }

    private void registerSocket() {
        SocketClient.getInstance().registerListener(socketListener);
    }

    private void unregisterSocket() {
        SocketClient.getInstance().unregisterListener(socketListener);
    }

    private SocketListener socketListener = new SocketListener() {
        @Override
        public void onMessage(String text) {
            // Parses the message once to read its id, then again as OnlineUser when the id is 22.
            BaseReMsg baseReMsg = JsonUtils.fromJson(text, BaseReMsg.class);
            new JsonParser().parse(text).getAsJsonObject();
            switch (baseReMsg.getMsgId()) {
                case 22://房间在线人员应答
                    userPage = JsonUtils.fromJson(text, OnlineUser.class);
                    if (adapter != null) {
                        // Page 0 replaces the whole list, as after a refresh; any later page is
                        // appended. The list therefore stays in request order only if replies
                        // arrive in order.
                        if (userPage.getPageIndex() == 0) {
                            adapter.setItems(userPage.getUserList());
                        } else {
                            adapter.addItems(userPage.getUserList());
                        }
                    }
                    // Both indicators are stopped whichever gesture started the request, so
                    // neither spinner is left running.
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.finishRefresh();
                    break;
            }
        }

        @Override
        public void onFailure(Throwable t, Response response) {

        }

        @Override
        public void onClosed(int code, String reason) {

        }
    };

    private void showMemberMenu(int uid) {
        OptionListDialog optionListDialog = new OptionListDialog(mContext);
        // Mute asks the server with type 2 and kick with type 1, each only after a time is picked.
        optionListDialog.addItemWithDivider("禁言", (view, dialog) -> {
            onMuteClick(uid, view, dialog);
        });
        optionListDialog.addItem("踢出", (view, dialog) -> {
            onKickClick(uid, view, dialog);
        }).addSpacer(8);
        optionListDialog.addItem("取消", null);
        optionListDialog.showAtBottom();
    }

    private void onMuteClick(int uid, View view, OptionListDialog dialog) {
        showTimePicker(uid, 2);
    }

    private void onKickClick(int uid, View view, OptionListDialog dialog) {
        showTimePicker(uid, 1);
    }

    SelectTimeDialog timePickerDialog;

    private void showTimePicker(int uid, int dialogType) {
        // One time picker is reused for the dialog's whole life. Its listener is replaced on every
        // call, so a pick always acts on the latest uid and action type.
        if (timePickerDialog == null) {
            timePickerDialog = new SelectTimeDialog(getContext());
        }
        timePickerDialog.setOnSelectTimeListener(time -> {
            sendManageRequest(dialogType, uid, time);
        });
        timePickerDialog.showAtBottom();
    }

    /**
     * Type 1 blacklists the user for the picked value, passed as a long, and closes this dialog on
     * success. Any other type calls estoppel with the value and a fixed 1, and leaves the dialog
     * open. Server errors only show the returned message.
     */
    private void sendManageRequest(int type, int uid, int pos) {
        if (type == 1) {
            Observable<ResponseModel<Object>> o = RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).addBlackUser(roomId, uid + "", (long) pos);
            o.compose(schedulerTransformer()).subscribe(new NewSubscriberCallBack<Object>() {

                @Override
                protected void onSuccess(Object data) {
                    SafeToastUtils.showShortToast("操作成功");
                    OnlineUserDialog.this.dismiss();
                }

                @Override
                protected void onError(int code, String msg) {
                    SafeToastUtils.showShortToast(msg);
                }
            });
        } else {
            Observable<ResponseModel<Object>> o = RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).estoppel(roomId, uid + "", pos, 1);
            o.compose(schedulerTransformer()).subscribe(new NewSubscriberCallBack<Object>() {

                @Override
                protected void onSuccess(Object data) {
                    SafeToastUtils.showShortToast("操作成功");
                }

                @Override
                protected void onError(int code, String msg) {
                    SafeToastUtils.showShortToast(msg);
                }
            });
        }
    }

    /**
     * Runs the request on the io scheduler and delivers results on the Android main thread, so the
     * toasts and dismiss in the callbacks touch views from the UI thread.
     */
    private static Observable applySchedulers(Observable observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected final <S> Observable.Transformer<S, S> schedulerTransformer() {
        return observable -> applySchedulers(observable);
    }

    public class OnlineUserAdapter extends BindingRecyclerAdapter<OnlineUser.UserListBean, ItemOnlineAccountBinding> {
        /**
         * Copied from the outer dialogType: 1 shows the raw micId, other values show micId + 1.
         */
        int mode;
        public void setOnlineUserDialogListener(OnFunctionListener onOnlineUserDialogListener) {
            this.listener = onOnlineUserDialogListener;
        }

        /**
         * Separate from the outer dialog's listener; initAdapter wires it to the member menu, and
         * it fires only from a row's action button.
         */
        OnFunctionListener listener;

        public OnlineUserAdapter(Context context) {
            super(context);
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_online_account;
        }

        @Override
        protected void bindItem(final BindingViewHolder<ItemOnlineAccountBinding> holder, final OnlineUser.UserListBean item) {

            if (item == null) return;
            if (item == null) return;
            try {
                ImageLoader.loadCircleThumbnail(holder.binding.avatarImage, ImageUrlUtils.appendResizeParam(item.getHeadImageUrl()),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                if (UserManager.getUser().getUid().equals("1021100") || UserManager.getUser().getUid().equals("1191325")) {
                    holder.binding.idText.setText("ID:" + item.getPrettyId() + "   " + item.getClientInfo().getPlatform() + "-" + item.getClientInfo().getVersion());
                } else {
                    holder.binding.idText.setText("ID:" + item.getPrettyId());
                }
                // Long names of duke holders are cut to five characters plus an ellipsis, e.g.
                // "ABCDEFGH" becomes "ABCDE...". Names of six characters or fewer, or users with
                // dukeId 0, show in full.
                if (item.getName() != null && item.getName().length() > 6 && item.getDukeId() != 0) {
                    holder.binding.nameText.setText(item.getName().substring(0, 5) + "...");
                } else {
                    holder.binding.nameText.setText(item.getName());
                }
                holder.binding.dukeImage.setVisibility(item.getDukeId() == 0 ? View.GONE : View.VISIBLE);
                holder.binding.dukeImage.setBackgroundResource(LevelUtils.getDukeIcon(item.getDukeId()));
                LevelUtils.applyLevelStyle(context, holder.binding.levelText, item.getUserLevel());
                holder.binding.vipImage.setVisibility(item.getIsVip() > 0 ? View.VISIBLE : View.GONE);
                if (item.getIsVip() == 0) {
                    holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.white));
                } else if (item.getIsVip() == 1) {
                    holder.binding.vipImage.setImageResource(R.mipmap.ic_vip);
                    holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.color_vip));
                } else if (item.getIsVip() == 2) {
                    holder.binding.vipImage.setImageResource(R.mipmap.ic_svip);
                    holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.color_svip));
                }

                // Sex 1 and 2 each get their own icon; any other value hides the icon.
                switch (item.getSex()) {
                    case 1:
                        holder.setVisible(holder.binding.sexImage, true);
                        holder.binding.sexImage.setBackgroundResource(R.drawable.icon_man);
                        break;
                    case 2:
                        holder.setVisible(holder.binding.sexImage, true);
                        holder.binding.sexImage.setBackgroundResource(R.drawable.icon_men);
                        break;
                    default:
                        holder.setVisible(holder.binding.sexImage, false);
                        break;
                }

                holder.binding.roleText.setVisibility(View.GONE);

                // The seatMode switch sets a base visibility. The manageMode and current-user
                // checks after it run later on purpose, so they always hide the button whatever
                // seatMode allowed.
                switch (seatMode) {
                    case 0:
                        holder.binding.actionButton.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.binding.actionButton.setVisibility(item.getUserIdentity() == 2 ? View.GONE : View.VISIBLE);
                        break;
                    case 2:
                    case 3:
                        holder.binding.actionButton.setVisibility(View.VISIBLE);
                        break;
                }
                if (manageMode) {
                    holder.binding.actionButton.setVisibility(View.GONE);
                }
                if (TextUtils.equals(item.getUserId() + "", UserManager.getUser().getUid())) {
                    holder.binding.actionButton.setVisibility(View.GONE);
                }
                // Identity 0 gets no role badge and a mic label only when micId is non-zero. For
                // example, micId 3 shows as "3麦" when mode is 1 and as "4麦" otherwise.
                if (item.getUserIdentity() == 0) {
                    holder.binding.roleText.setVisibility(View.GONE);
                    if (item.getMicId() != 0) {
                        holder.binding.micText.setVisibility(View.VISIBLE);
                        if (mode == 1) {
                            holder.binding.micText.setText(item.getMicId() + "麦");
                        } else {
                            holder.binding.micText.setText(item.getMicId() + 1 + "麦");
                        }
                    } else {
                        holder.binding.micText.setVisibility(View.GONE);
                    }
                } else {
                    // Identity 1 shows the manager badge and a mic label only for a non-zero
                    // micId. Any other non-zero identity shows the owner badge and no mic label.
                    holder.binding.roleText.setVisibility(View.VISIBLE);
                    if (item.getUserIdentity() == 1) {
                        holder.binding.micText.setVisibility(View.VISIBLE);
                        if (mode == 1) {
                            holder.binding.micText.setText(item.getMicId() + "麦");
                        } else {
                            holder.binding.micText.setText(item.getMicId() + 1 + "麦");
                        }
                        if (item.getMicId() != 0) {
                            holder.binding.micText.setVisibility(View.VISIBLE);
                            if (mode == 1) {
                                holder.binding.micText.setText(item.getMicId() + "麦");
                            } else {
                                holder.binding.micText.setText(item.getMicId() + 1 + "麦");
                            }
                        } else {
                            holder.binding.micText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.micText.setVisibility(View.GONE);
                    }
                    holder.binding.roleText.setText(item.getUserIdentity() == 1 ? "管理" : "房主");
                    holder.binding.roleText.setBackgroundResource(item.getUserIdentity() == 1 ? R.drawable.icon_perm_house_manger : R.drawable.icon_perm_house_owner);

                }

                holder.binding.actionButton.setOnClickListener(view -> onActionClick(item, view));
            } catch (Exception e) {

            }
        }

        /**
         * Does nothing if no listener was set; initAdapter always sets one, so the member menu
         * opens.
         */
        private void onActionClick(OnlineUser.UserListBean item, View view) {
            if (listener != null) {
                listener.onFuction(item.getUserId());
            }
        }
    }
}
