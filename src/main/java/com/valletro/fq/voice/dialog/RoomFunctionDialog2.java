/*
 * Builds the grid of room tools opened from the room's bottom bar, and turns a tap on a tile into
 * an action. The caller first calls bindFunctions, which picks the fixed tools allowed for the
 * room type and the caller's position, appends server-supplied web entries and installs the tap
 * handler. The caller then calls showForRoom, which stores the room id and shows the dialog at the
 * bottom. The tap handler reads roomId only when a tile is tapped, so binding may come before
 * showForRoom. Two preference flags, IsMuteRemote and IsCloseSvga, decide the label and icon of
 * two tiles.
 */
package com.valletro.fq.voice.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.entity.RoomFunctionItem;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.EasyClickListener;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomBlackListActivity;
import com.valletro.fq.voice.activity.RoomManagersActivity;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.ListBindingBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：房间下侧的更多
 */
public class RoomFunctionDialog2 extends BaseDialog<ListBindingBase> {

    /**
     * Set only by showForRoom; every navigation and link built on a tap reads it at tap time.
     */
    private String roomId;

    MusicListAdapter functionAdapter;
    /**
     * Rebuilt on each bindFunctions call and handed to the adapter; the fixed tools come first and
     * the web entries after them.
     */
    public List<RoomFunctionItem> items;
    /**
     * Read from the IsMuteRemote preference, default false, on each bind; it picks the label and
     * icon of the first tile.
     */
    Boolean muteRemote;
    HeartValueDialog micUserDialog;

    public RoomFunctionDialog2(Activity context) {
        super(context);
        // The game rooms open this dialog too, so the room is kept only when it is a RoomActivity.
        roomActivity = context instanceof RoomActivity ? (RoomActivity) context : null;
        items = new ArrayList<>();
        // Adapter kind 8 with the bottom-function tile layout; the grid below lays the tiles out
        // four to a row.
        functionAdapter = new MusicListAdapter(8, R.layout.item_room_bottom_function);

        mBinding.functionList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.functionList.setAdapter(functionAdapter);
    }

    private RoomActivity roomActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uncommon_function;
    }

    /**
     * Filters the eight fixed tools by roomType and indPosition, adds one tile per non-null
     * TameList entry, replaces the adapter data and installs the tap handler. Room types other
     * than 1, 4 and 5 get no fixed tools. Example: roomType 1, indPosition 0 and a caller not on a
     * mic gives the tiles with tags 0, 5 and 7, then the web entries.
     */
    public void bindFunctions(int roomType, List<RoomData.MicroInfosBean> microinfos, int indPosition, List<RoomData.TameListBean> TameList, EasyClickListener easyClickListener) {
        items.clear();
        muteRemote = SpUtils.getBoolean("IsMuteRemote", false);
        // Defaults to true when never stored; this one captured value drives the tile text here
        // and also the toggle that is written on tap.
        boolean isCloseSvga = SpUtils.getBoolean("IsCloseSvga", true);
        // titles, iconRes and tagIds are parallel arrays. Index i is the tile's id, which the tap
        // switch below dispatches on, so the three arrays must keep the same length and order.
        String[] titles = {muteRemote ? "\u5f00\u542f\u58f0\u97f3" : "\u9759\u97f3", "\u4e3b\u9898", "\u97f3\u4e50", "\u7ba1\u7406\u5458", "\u5fc3\u52a8\u7ba1\u7406", "\u4efb\u52a1\u4e2d\u5fc3", "\u9ed1\u540d\u5355", isCloseSvga ? "\u5173\u95ed\u52a8\u6548" : "\u5f00\u542f\u52a8\u6548"};

        int[] iconRes = {
                muteRemote ? R.drawable.ic_remote_cancel : R.drawable.ic_remote,
                R.drawable.room_theme_iv,
                R.drawable.room_music_iv,
                R.drawable.room_managers_iv,
                R.drawable.room_heartvalue_iv,
                R.drawable.room_task_iv,
                R.drawable.room_forbidden_iv,
                isCloseSvga ? R.drawable.gift_close : R.drawable.gift_open,
        };
        int[] tagIds = {0,
                1, 2, 3, 4, 5, 6, 7};

        for (int i = 0; i < titles.length; i++) {
            switch (roomType) {
                case 1: // 语聊房
                    // A positive indPosition shows every tool except music, which is added only
                    // while the current user sits on a mic; the inner indPosition check always
                    // holds here.
                    if (indPosition > 0) {
                        if (i != 2) {
                            LogUtils.log("\u53ea\u6709\u8bed\u804a\u623f\u80fd\u653e\u97f3\u4e50====>>>" + i + "---" + indPosition);
                            items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));
                        } else if (RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid())) {
                            if (indPosition >= 0) {
                                LogUtils.log("\u53ea\u6709\u8bed\u804a\u623f\u80fd\u653e\u97f3\u4e50====>>>" + i + "---" + indPosition);
                                items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));
                            }
                        }
                    } else {
                        // Otherwise only tools 0, 2, 5 and 7 are offered, and music again only for
                        // a user on a mic.
                        if (i == 0 || i == 2 || i == 5 || i == 7) {
                            if (i == 2) {
                                if (RoomSocketManager.getInstance().isUserOnMic(UserManager.getUser().getUid())) {
                                    items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));
                                }
                            } else {
                                items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));
                            }
                        }
                    }
                    break;
                case 4:
                case 5:
                    // For room types 4 and 5, a positive indPosition shows all tools except 2 and
                    // 4; otherwise only tool 5 is shown.
                    if (indPosition > 0) {
                        if (i != 2 && i != 4) {
                            items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));
                        }
                    } else {
                        if (i == 5) {
                            items.add(new RoomFunctionItem(titles[i], iconRes[i], tagIds[i]));

                        }
                    }
                    break;
            }

        }
        // Server entries get id -1, so the tap handler routes them by type and link instead of by
        // tag.
        if (TameList != null && TameList.size() > 0) {
            for (int i = 0; i < TameList.size(); i++) {
                if (TameList.get(i) != null) {
                    RoomFunctionItem item = new RoomFunctionItem(TameList.get(i).name, TameList.get(i).image, -1, TameList.get(i).url, TameList.get(i).type, TameList.get(i).show_type);
                    items.add(item);
                }
            }
        }
        // Clearing and then adding replaces the tiles from any earlier bind, so rebinding does not
        // duplicate them.
        functionAdapter.getData().clear();
        functionAdapter.addData(items);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomFunctionItem item = (RoomFunctionItem) functionAdapter.getItem(position);
            // The dialog closes before any action runs, so the screens and dialogs opened below
            // appear over the room.
            dismiss();
            // Only type "h5" with a non-empty link does anything. The room id is joined with '&'
            // as an extra query parameter.
            if (item.getId() == -1) {
                switch (item.getType()) {
                    case "h5":
                        if (!TextUtils.isEmpty(item.getLinkUrl())) {
                            if (!TextUtils.isEmpty(item.getShow_type()) && item.getShow_type().equals("0")) {
                                // show_type "0" uses the popup opener, except on Android 8.0 and
                                // 8.1 (API 26–27), which get the plain opener like every other
                                // show_type.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                                    ClipboardUtils.open(item.getTitle(), item.getLinkUrl() + "&roomId=" + roomId);
                                } else {
                                    ClipboardUtils.openPopup(item.getTitle(), item.getLinkUrl() + "&roomId=" + roomId);
                                }
                            } else {
                                ClipboardUtils.open(item.getTitle(), item.getLinkUrl() + "&roomId=" + roomId);
                            }
                            dismiss();
                            break;
                        }

                }
                return;
            }
            switch (item.getId()) {
                // Ids 0, 2 and 5 are handed back to the caller as listener codes 1, 0 and 2
                // respectively.
                case 0:
                    LogUtils.log("aaaaaaaa \u97f3\u91cf");
                    if (easyClickListener != null) {
                        easyClickListener.onEasyClick(1);
                    }
                    break;
                case 1:
                    ARouterUtils.buildRoute("/voice/roomtheme/").withString("roomId", roomId).navigation();
                    break;
                case 2:
                    if (easyClickListener != null) {
                        easyClickListener.onEasyClick(0);
                    }
                    break;
                case 3:
                    // The managers screen gets the same indPosition that chose the tiles.
                    mContext.startActivity(RoomManagersActivity.createIntent(mContext, roomId, indPosition));
                    break;
                case 4:// 心动值管理
                    if (micUserDialog == null) {
                        micUserDialog = new HeartValueDialog(mContext);
                    }
                    // microinfos must be non-null by the time this tile is tapped.
                    LogUtils.log("\u9ea6\u4f4d\u7528\u6237\u4fe1\u606f--" + microinfos.size());
                    micUserDialog.setMicroInfos(microinfos);
                    micUserDialog.setRoomId(roomId);
                    break;
                case 5:
                    if (easyClickListener != null) {
                        easyClickListener.onEasyClick(2);
                    }
                    break;
                case 6:
                    mContext.startActivity(RoomBlackListActivity.newIntent(mContext, roomId, 2));
                    break;
                case 7:
                    // The toast and the stored value both come from the flag captured at bind
                    // time: true stores false. The tile text only changes on the next bind.
                    SafeToastUtils.showShortToast(isCloseSvga ? "\u5173\u95ed\u4e86\u623f\u95f4\u52a8\u6548" : "\u5f00\u542f\u4e86\u623f\u95f4\u52a8\u6548");
                    SpUtils.put("IsCloseSvga", !isCloseSvga);
                    LogUtils.log("\u623f\u95f4\u7279\u6548-setting-->" + SpUtils.getBoolean("IsCloseSvga", true));
                    dismiss();
                    break;
            }
        });
    }


    /**
     * Stores the room id used by all tap actions, then shows the dialog at the bottom.
     */
    public void showForRoom(String tempRoomId) {
        roomId = tempRoomId;
        super.showAtBottom();
    }
}
