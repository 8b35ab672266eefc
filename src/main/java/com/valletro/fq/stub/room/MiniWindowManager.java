/*
 * Single owner of the floating room card and of the current room kind. roomType, set while a join
 * connects, selects among the three room back ends (1 voice via RoomSocketManager, 4 via
 * RoomController, 5 via RoomController2) both for the open check and for teardown. openMiniWindow
 * shows the card only once overlay permission is held and asks for it through a dialog otherwise.
 * destroyCurrentRoom removes the card, finishes the room's activity and leaves the room.
 */
package com.valletro.fq.stub.room;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.PermissionUtils;
import com.valletro.fq.core.view.floatwindow.FloatActivity;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.dialog.AlertDialog;

/**
 * Description: 房间全局悬浮窗管理类
 */
public class MiniWindowManager {

	/**
	 * volatile so the double-checked lock in getInstance never hands out a partly built instance.
	 */
	private static volatile MiniWindowManager instance;

	private MiniWindowManager() {
	}

	public static MiniWindowManager getInstance() {
		if (instance == null) {
			synchronized (MiniWindowManager.class) {
				if (instance == null) {
					instance = new MiniWindowManager();
				}
			}
		}
		return instance;
	}

	/**
	 * One card for the manager's lifetime; refresh, show and destroy calls all go to this
	 * instance.
	 */
	private MiniRoomWindow miniWindow = new MiniRoomWindow();

	/**
	 * 设置小窗口的顶部偏移量
	 * @param offset
	 */
	public void setTopOffset(int offset) {
		miniWindow.setTopOffset(offset);
	}

	/**
	 * Updated only as a side effect of isMiniRoomOpen, so it reflects the last check rather than
	 * the live room.
	 */
	private String roomId;

	public String getRoomId() {
		return roomId;
	}

	/**
	 * 是否有房间小程序窗口打开
	 */
	public boolean isMiniRoomOpen() {
		int roomType = getRoomType();
		boolean isOpen = false;
		// For an unset or unknown type (the field starts at 0) no case matches, the result is
		// false and roomId keeps its earlier value.
		switch (roomType) {
			case 1://语音房
				isOpen = RoomSocketManager.getInstance().getRoomState() != null;
				if (RoomSocketManager.getInstance().getRoomState() == null) {
					roomId = "";
				} else {
					roomId = RoomSocketManager.getInstance().getRoomState().getTitle();
				}
				break;
			case 4://你画我猜
				isOpen = RoomController.getInstance().getRoomStore() != null;
				if (RoomController.getInstance().getRoomStore() == null) {
					roomId = "";
				} else {
					roomId = RoomController.getInstance().getRoomStore().getTitle();
				}
				break;
			case 5://谁是卧底
				isOpen = RoomController2.getInstance().getRoomInfoStore() != null;
				if (RoomController2.getInstance().getRoomInfoStore() == null) {
					roomId = "";
				} else {
					roomId = RoomController2.getInstance().getRoomInfoStore().getTitle();
				}
				break;
		}
		LogUtils.log("isMini===>>>>" + getRoomType() + "===>>>>" + isOpen);
		return isOpen;
	}

	/**
	 * Written by RoomJoiner just before it connects; read by the branches here and by
	 * MiniRoomWindow.
	 */
	int roomType;

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	public int getRoomType() {
		LogUtils.log("isMini===getRoomType>>>>" + roomType);
		return roomType;
	}

	/**
	 * 刷新小窗口
	 */
	public void refreshMiniView() {
		if (miniWindow != null) {
			miniWindow.refreshView();
		}
	}

	/**
	 * 打开小程序
	 */
	public void openMiniWindow(Activity activity) {
		// The calling activity is finished first, then the card is shown on the application
		// context so it does not depend on that activity.
		if (PermissionUtils.canDrawOverlays(activity)) {
		    activity.finish();
			miniWindow.showWindow(ApplicationUtils.getApplication());
		} else {
			AlertDialog alertDialog = new AlertDialog(activity);
			alertDialog.setMessage("悬浮窗权限", R.color.black, 15f);
			alertDialog.setSubMessage("您的手机没有授予悬浮窗权限，请开启后再试", R.color.black, 15);
			alertDialog.setLeftButton("暂不开启", R.color.FF333333, (v, dialog) -> MiniWindowManager.dismissDialog(v, dialog));
			// On a grant the permission callback runs the same finish-then-show steps; a denial
			// leaves the activity open with no card.
			alertDialog.setRightButton("现在去开启", R.color.white, (v, dialog) -> MiniWindowManager.this.onGrantPermission(activity, v, dialog));
			alertDialog.show();
		}
	}

	private static void dismissDialog(View v, Dialog dialog) {
		dialog.dismiss();
	}

	private void onGrantPermission(Activity activity, View v, Dialog dialog) {
		dialog.dismiss();
		FloatActivity.requestPermission(new com.valletro.fq.core.view.floatwindow.permission.PermissionCallback() {
			@Override
			public void onGranted() {
				activity.finish();
				miniWindow.showWindow(ApplicationUtils.getApplication());
			}

			@Override
			public void onDenied() {

			}
		}, activity);
	}

	/**
	 * 关闭小程序窗口
	 */
	public void hideMiniWindow() {
		miniWindow.destroyWindow();
	}


	/**
	 * 销毁当前正在打开的房间
	 */
	public void destroyCurrentRoom() {
		// The card is removed first, then the room's activity is found by class name and finished,
		// then the session is left; a failed class lookup is printed and the session is still
		// left.
		hideMiniWindow();
		LogUtils.log("isMini=destroy==>>>>" + getRoomType());
		switch (getRoomType()) {
			case 1:
				try {
					//销毁RoomActivity页面
					Class activityClass = Class.forName("com.valletro.fq.voice.activity.RoomActivity");
					Activity activity = (Activity) ActivityTrackerImpl.getInstance().getActivity(activityClass);
					if (activity != null) {
						activity.finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				RoomSocketManager.getInstance().release();
				break;
			case 5:
				// Only ClassNotFoundException is caught here, unlike the voice branch, so other
				// exceptions from the lookup reach the caller.
				try {
					Class activityClass = Class.forName("com.example.game.activity.UndercoverActivity");
					Activity activity = (Activity) ActivityTrackerImpl.getInstance().getActivity(activityClass);
					if (activity != null) {
						activity.finish();
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				RoomController2.getInstance().leaveRoom();
				break;
			case 4:
				try {
					Class activityClass = Class.forName("com.example.game.activity.DrawGuessActivity");
					Activity activity = (Activity) ActivityTrackerImpl.getInstance().getActivity(activityClass);
					if (activity != null) {
						activity.finish();
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				RoomController.getInstance().leaveRoom();
				break;
		}

	}

}
