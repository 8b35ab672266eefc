/*
 * Shows a draggable floating card for the room the user has minimised and keeps it in step with
 * app visibility. The room kind comes from MiniWindowManager's room type: 1 reads
 * RoomSocketManager, 5 reads RoomController2 and 4 reads RoomController. The same three-way split
 * decides how the card is filled, which room a tap rejoins and what closing it tears down.
 * showWindow creates the window on first use and registers this object for activity callbacks, so
 * the card hides when the app leaves the foreground and shows again when an activity starts;
 * destroyWindow removes both.
 */
package com.valletro.fq.stub.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.floatwindow.FloatWindowManager;
import com.valletro.fq.core.view.floatwindow.impl.FloatWindow;
import com.valletro.fq.core.view.floatwindow.enums.MoveType;
import com.valletro.fq.core.view.floatwindow.enums.Screen;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityCallbacks;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.binding.RoomInfoBinding;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.model.RoomState;
import com.valletro.fq.stub.utils.ImageUrlUtils;

/**
 * Description: 房间全局窗口
 */
public class MiniRoomWindow extends ActivityCallbacks {

    /**
     * Inflated anew by each createWindow; refreshView writes into it, so it must exist before a
     * refresh can change anything.
     */
    RoomInfoBinding binding;

    /**
     * Holds the room title that refreshView last read; the draw-and-guess paths leave it
     * unchanged.
     */
    private String currentRoomId;

    private void createWindow(Context context) {
        // Inflated with no parent because the floating window manager, not an activity layout,
        // holds the root view.
        binding = (RoomInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_mini, null, false);
        LogUtils.log("isMini=create==>>>>" + MiniWindowManager.getInstance().getRoomType());
        // Filled before the window is shown, so the tag lookups inside refreshView still find no
        // window and take the first-show branch, which also sets the ID text and the tap handler.
        refreshView();
        binding.closeImage.setOnClickListener(v -> onCloseClick(v));
        // Built on the application context, so the window outlives any single activity.
        FloatWindowManager.Builder builder = FloatWindowManager.builder(context.getApplicationContext())
                .setView(binding.getRoot())
                .setPosition(Screen.WIDTH, 0f)
                .setMoveType(MoveType.ACTIVE)
                .setDraggable(true)
                .withTag("RoomMiniUtils");
        // With a positive offset the card's bottom edge is placed at that offset: the root is
        // measured unconstrained (0, 0 is MeasureSpec.UNSPECIFIED), so an offset of 600 and a
        // measured height of 150 give a y offset of 450. With zero or a negative offset the size
        // is set from the screen height with factor 0.8 instead.
        if (topOffset > 0) {
            binding.getRoot().measure(0, 0);
            int h = binding.getRoot().getMeasuredHeight();
            builder.setYOffset(topOffset - h);
        } else {
            builder.setSize(Screen.HEIGHT, 0.8f);
        }
        builder.show();
        // Registered after showing; the listener is removed only in destroyWindow.
        registerListener();
    }

    /**
     * Leaves the room of the current type before removing the card; an unknown type goes straight
     * to removing the window.
     */
    private void onCloseClick(View v) {
        switch (MiniWindowManager.getInstance().getRoomType()) {
            case 1://语音房
                RoomSocketManager.getInstance().release();
                break;
            case 5://谁是卧底
                RoomController2.getInstance().leaveRoom();
                break;
            case 4://你画我猜
                RoomController.getInstance().leaveRoom();
                break;
        }
        destroyWindow();
    }

    /**
     * 刷新小窗口
     */
    public void refreshView() {
        // Each type has two branches keyed on whether the tagged window already exists: the
        // first-show branch also writes the "ID: " text and binds tap-to-rejoin, while the
        // already-shown branch refreshes only the avatar and the name, so the tap keeps the
        // snapshot captured when the window was made. Any exception, including one from a missing
        // room state or a binding not yet inflated, is swallowed.
        try {
            switch (MiniWindowManager.getInstance().getRoomType()) {
                case 1:
                    if (FloatWindowManager.findWindow("RoomMiniUtils") == null && RoomSocketManager.getInstance().getRoomState() != null) {
                        RoomSnapshot roomState = RoomSocketManager.getInstance().getRoomState();
                        currentRoomId = roomState.getTitle();
                        // The avatar is loaded only when the URL is non-empty and is not the
                        // literal text "null" in any case; otherwise the image view is left as it
                        // was.
                        if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                            ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                        }
                        binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        binding.roomIdText.setText("ID: " + roomState.getTitle());
                        // The lambda captures this snapshot, so a later tap rejoins this room's
                        // title even if the manager's state object is replaced.
                        binding.getRoot().setOnClickListener(v -> enterVoiceRoom(roomState, v));
                    } else {
                        RoomSnapshot roomState = RoomSocketManager.getInstance().getRoomState();
                        if (roomState != null) {
                            currentRoomId = roomState.getTitle();
                            if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                    !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                                ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                            }
                            binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        }
                    }
                    break;
                case 5:
                    if (FloatWindowManager.findWindow("RoomMiniUtils") == null && RoomController2.getInstance().getRoomInfoStore() != null) {
                        RoomState roomState = RoomController2.getInstance().getRoomInfoStore();
                        if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                            ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                        }
                        binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        binding.roomIdText.setText("ID: " + roomState.getTitle());
                        binding.getRoot().setOnClickListener(v -> enterUndercoverRoom(roomState, v));
                    } else {
                        RoomState roomState = RoomController2.getInstance().getRoomInfoStore();
                        if (roomState != null) {
                            currentRoomId = roomState.getTitle();
                            if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                    !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                                ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                            }
                            binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        }
                    }
                    break;
                case 4:
                    if (FloatWindowManager.findWindow("RoomMiniUtils") == null && RoomController.getInstance().getRoomStore() != null) {
                        RoomState roomState = RoomController.getInstance().getRoomStore();
                        if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                            ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                        }
                        binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        binding.roomIdText.setText("ID: " + roomState.getTitle());
                        binding.getRoot().setOnClickListener(v -> enterDrawGuessRoom(roomState, v));
                    } else {
                        RoomState roomState = RoomController.getInstance().getRoomStore();
                        if (roomState != null) {
                            if (!TextUtils.isEmpty(roomState.getRoomData().getRoomOwnerHeadUrl()) &&
                                    !"null".equalsIgnoreCase(roomState.getRoomData().getRoomOwnerHeadUrl())) {
                                ImageLoader.loadCircleThumbnail(binding.roomImage, ImageUrlUtils.appendResizeParam(roomState.getRoomData().getRoomOwnerHeadUrl()),
                                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                            }
                            binding.roomNameText.setText(roomState.getRoomData().getRoomData().getRoomName());
                        }
                    }
                    break;
            }
        } catch (Exception e) {
        }

    }

    /**
     * All three entry points rejoin by the room title through a fresh RoomJoiner, passing the
     * activity currently tracked as on top; because each tap uses a new joiner, RoomJoiner's
     * two-second repeat guard does not carry across taps.
     */
    private static void enterVoiceRoom(RoomSnapshot roomState, View v) {
        new RoomJoiner().joinRoom(roomState.getTitle(), ActivityTrackerImpl.getInstance().getCurrentActivity());
    }

    private static void enterUndercoverRoom(RoomState roomState, View v) {
        new RoomJoiner().joinRoom(roomState.getTitle(), ActivityTrackerImpl.getInstance().getCurrentActivity());
    }

    private static void enterDrawGuessRoom(RoomState roomState, View v) {
        new RoomJoiner().joinRoom(roomState.getTitle(), ActivityTrackerImpl.getInstance().getCurrentActivity());
    }

    /**
     * Read only in createWindow, so a change takes effect only when the window is next created.
     */
    private int topOffset;

    public void setTopOffset(int offset) {
        topOffset = offset;
    }

    private void registerListener() {
        ActivityTrackerImpl.getInstance().addListener(this);
    }

    private void unregisterListener() {
        ActivityTrackerImpl.getInstance().removeListener(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showWindow(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Hides rather than removes, so the card and its bindings survive the app going to the
        // background; the foreground check keeps it visible while moving between the app's own
        // activities.
        if (!ActivityTrackerImpl.getInstance().isAppInForeground()) {
            hideWindow();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Same rule as onActivityPaused, applied again once the activity is fully stopped.
        if (!ActivityTrackerImpl.getInstance().isAppInForeground()) {
            hideWindow();
        }
    }

    public void showWindow(Context context) {
        if (FloatWindowManager.findWindow("RoomMiniUtils") == null) {
            createWindow(context);
        }
        // The second lookup shows the window whether it already existed or was just made by
        // createWindow.
        if (FloatWindowManager.findWindow("RoomMiniUtils") != null) {
            FloatWindowManager.findWindow("RoomMiniUtils").show();
        }
    }

    public void hideWindow() {
        FloatWindow floatWindow = FloatWindowManager.findWindow("RoomMiniUtils");
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

    public void destroyWindow() {
        try {
            // Removes the window, then drops the activity listener; after this, activity starts no
            // longer bring the card back until showWindow runs again.
            FloatWindowManager.removeWindow("RoomMiniUtils");
            unregisterListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
