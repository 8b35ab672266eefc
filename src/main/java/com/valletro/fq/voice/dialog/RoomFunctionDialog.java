/*
 * Builds the in-room function grid, whose entries depend on the caller's identity and the room
 * flags, and routes taps to a RoomFunctionListener, to secondary dialogs, to network calls or to
 * navigation. Each showRoomMenu call rebuilds the item list and replaces the adapter's data and
 * click handler, capturing that call's arguments. showForRoom stores the room id used by the
 * report entry and shows the dialog at the bottom. Lock requests run on an IO thread and deliver
 * results on the main thread. KickDialog and RoomCloseDialog are created once and reused, while
 * each lock creates a new RoomPassDialog.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.entity.RoomFunctionItem;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomSetActivity;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.FunctionListBaseBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class RoomFunctionDialog extends BaseDialog<FunctionListBaseBinding> {

    /**
     * Icons for the seven-entry manager menu, rebuilt by showRoomMenu from the current flags.
     * Index i pairs with menuLabels[i] and menuIds[i].
     */
    int[] menuIcons;
    String[] menuLabels;
    /**
     * Action ids for the manager menu, matched by the switch in the click handler. The last entry
     * is 7 (exit) because id 6 is the report entry, which only the default menu shows.
     */
    int[] menuIds = {0, 1, 2, 3, 4, 5, 7};
    private Context context;
    private RoomFunctionListener listener;
    public List<RoomFunctionItem> items;

    public interface RoomFunctionListener {
        public void onRoomOpenChanged(boolean isOpen);
        public void onPublicMsgChanged(boolean isOpen);

        public void onMinimize();

        public void onExit(int code);

        public void onShare();
    }


    /**
     * Shared grid adapter, created with type 8 and the bottom-function item layout and laid out in
     * four columns.
     */
    MusicListAdapter adapter;

    /**
     * Menu for UserIdentity 0: collapse, feedback, share and exit, with ids 4, 6, 5 and 7 aligned
     * by index.
     */
    String[] defaultLabels = {"收起房间", "意见反馈", "分享房间", "退出房间"};
    int[] defaultIcons = {R.drawable.room_mini_iv, R.drawable.room_report_iv, R.drawable.room_share_iv, R.drawable.room_opt_exit};
    int[] defaultIds = {4, 6, 5, 7};

    public RoomFunctionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        items = new ArrayList<>();
        adapter = new MusicListAdapter(8, R.layout.item_room_bottom_function);
        mBinding.functionList.setLayoutManager(new GridLayoutManager(context, 4));
        mBinding.functionList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_function;
    }

    public void setListener(RoomFunctionListener listener) {
        this.listener = listener;
    }


    /**
     * Clears and refills items before updating the grid. UserIdentity 0 gets the four default
     * entries. Any other value gets manager entries 1 to 6 (ids 1, 2, 3, 4, 5, 7), and
     * UserIdentity 2 also gets entry 0, the open/close toggle, first, for seven in all. Labels and
     * icons follow roomOpen, roomMsgState and isLock; for example, isLock true shows the unlock
     * label and icon. mode and selected are only read later, by the click handler.
     */
    public void showRoomMenu(int UserIdentity, boolean isLock, String roomId, boolean selected, boolean roomMsgState, int mode, boolean roomOpen) {
        items.clear();
        LogUtils.log(new Object[]{"房间功能-UserIdentity-" + UserIdentity + "-isLock-" + isLock + "-mRoomId-" + roomId + "-selected-" + selected});
        menuIcons = new int[]{roomOpen ? R.drawable.room_opt_open : R.drawable.room_close_iv,
                roomMsgState ? R.drawable.ic_screen_msg_room :
                        R.drawable.ic_screen_unmsg_room, isLock ? R.drawable.ic_unlock_room : R.drawable.ic_lock_rooma, R.drawable.ic_manger_room,
                R.drawable.room_mini_iv, R.drawable.room_share_iv, R.drawable.room_opt_exit};
        if (UserIdentity == 0) {
            for (int i = 0; i < defaultLabels.length; i++) {
                items.add(new RoomFunctionItem(defaultLabels[i], defaultIcons[i], defaultIds[i]));
            }

        } else {
            menuLabels = new String[]{roomOpen?"开启房间":"关闭房间",roomMsgState ? "开启公屏" : "关闭公屏", isLock ? "房间解锁" : "房间加锁", "房间管理", "收起房间", "分享房间", "退出房间"};
            if (UserIdentity == 2) {
                items.add(new RoomFunctionItem(menuLabels[0], menuIcons[0], menuIds[0]));
            }
            for (int i = 1; i < menuLabels.length; i++) {
                items.add(new RoomFunctionItem(menuLabels[i], menuIcons[i], menuIds[i]));
            }
        }

        // The old data is cleared first so that repeated calls do not pile earlier entries onto
        // the grid.
        adapter.getData().clear();
        adapter.addData((Collection) items);
        // The listener is replaced on every call, so a tap acts on the arguments of the latest
        // showRoomMenu call.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomFunctionItem item = (RoomFunctionItem) RoomFunctionDialog.this.adapter.getItem(position);
                // The menu closes before any action is taken. With no listener, nothing else runs,
                // including the activity start for id 3 and the report navigation for id 6.
                dismiss();
                if(listener == null) {
                    return;
                }
                switch (item.getId()) {
                    case 0:
                        // An open room is reported straight away. Otherwise a KickDialog is shown,
                        // and the change is passed on only from its onCancelled callback, because
                        // its onConfirmed does nothing.
                        if(roomOpen){
                            listener.onRoomOpenChanged(roomOpen);
                        }else{
                            // Created lazily and reused. Its listener is replaced on each use so
                            // that it captures the current roomOpen.
                            if (kickDialog == null) {
                                kickDialog = new KickDialog(context);
                            }
                            kickDialog.setListener(new KickDialog.KickListener() {
                                @Override
                                public void onConfirmed() {

                                }
                                @Override
                                public void onCancelled() {
                                    listener.onRoomOpenChanged(roomOpen);
                                }
                            });
                            kickDialog.show();
                        }

                        break;
                    case 1:
                        // Mode 4 blocks the public-message toggle with a toast. The menu has
                        // already been dismissed at this point.
                        if (mode == 4) {
                            SafeToastUtils.showShortToast("你画我猜不可关闭公屏");
                            return;
                        }
                        listener.onPublicMsgChanged(roomMsgState);
                        break;
                    case 2:
                        // Unlocking calls lockRoom with the fixed value "1" and 2 as the last
                        // argument. Locking first asks for a value through a RoomPassDialog and
                        // sends that value with 1 as the last argument.
                        if (isLock) {
                            //解锁
                            RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).lockRoom(roomId, "1", 2)
                                    .compose(schedulerTransformer())
                                    .subscribe(new NewSubscriberCallBack<Object>() {
                                        @Override
                                        protected void onSuccess(Object t) {
                                            SafeToastUtils.showShortToast("操作成功");
                                        }

                                        @Override
                                        protected void onError(int errorCode, String errorMsg) {
                                            SafeToastUtils.showShortToast(errorMsg);
                                        }
                                    });
                        } else {
                            // A fresh dialog is made each time, and the field keeps it so
                            // lockRoomWithPassword can dismiss it on success.
                            confirmDialog = new RoomPassDialog(context);
                            confirmDialog.setSubmitListener(value -> {
                                lockRoomWithPassword(roomId, value);
                            });
                            confirmDialog.show();
                        }
                        break;
                    case 3:
                        context.startActivity(RoomSetActivity.createIntent(context, roomId, UserIdentity));
                        break;

                    case 4:
                        listener.onMinimize();
                        break;
                    case 5:
                        listener.onShare();
                        break;
                    case 6:
                        // Uses the roomId field set by showForRoom, not the roomId argument of
                        // showRoomMenu. showForRoom must therefore have been called for the report
                        // to carry a room id.
                        ARouterUtils.buildRoute("/voice/report")
                                .withString("roomId", RoomFunctionDialog.this.roomId)
                                .navigation();
                        break;
                    case 7:
                        // Selected users and UserIdentity 2 exit with code 0 at once. Everyone
                        // else confirms through a reused RoomCloseDialog, where confirm calls
                        // onExit(1) and cancel calls onExit(0).
                        if (selected || UserIdentity == 2) {
                            listener.onExit(0);
                            return;
                        }
                        if (extraDialog == null) {
                            extraDialog = new RoomCloseDialog(context);
                        }
                        extraDialog.setListener(new RoomCloseDialog.RoomCloseListener() {
                            @Override
                            public void onConfirm() {
                                listener.onExit(1);
                            }

                            @Override
                            public void onCancel() {
                                listener.onExit(0);
                            }
                        });
                        extraDialog.show();
                        break;
                    default:
                        break;
                }
            }

            // On success it shows a toast and dismisses whichever RoomPassDialog the confirmDialog
            // field currently holds. On error it shows the server message, and the password dialog
            // stays open.
            private void lockRoomWithPassword(String roomId, String value) {
                RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).lockRoom(roomId, value, 1)
                        .compose(schedulerTransformer())
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onSuccess(Object t) {
                                SafeToastUtils.showShortToast("操作成功");
                                confirmDialog.dismiss();
                            }

                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                SafeToastUtils.showShortToast(errorMsg);
                            }
                        });
            }
        });


    }

    KickDialog kickDialog;

    RoomCloseDialog extraDialog;




    /**
     * subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) brings the
     * callbacks back there, where the toasts and the dialog dismissal run.
     */
    private static Observable applySchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A typed wrapper that lets compose apply applySchedulers, which takes and returns a raw
     * Observable.
     */
    protected final <S> Observable.Transformer<S, S> schedulerTransformer() {
        return observable -> applySchedulers(observable);
    }


    private String roomId;

    /**
     * Stores the room id for the report entry, then shows the dialog anchored at the bottom.
     */
    public void showForRoom(String roomId) {
        this.roomId = roomId;
        super.showAtBottom();
    }


    RoomPassDialog confirmDialog;

}
