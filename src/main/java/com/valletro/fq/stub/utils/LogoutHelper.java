/*
 * Tears down session state in order: current room window, storage token, push alias, stored user,
 * RTC engine and socket. It then routes to the login screen and finishes the tracked activities
 * once the route is found. An exception at any step skips all later steps and is only printed.
 */
package com.valletro.fq.stub.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.igexin.sdk.PushManager;
import com.valletro.fq.core.websocket.SocketClient;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.OssTokenManager;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;

/**
 * 做一些退出后的工作
 *
 */
public class LogoutHelper {

	public static void logout() {
		try {
			MiniWindowManager.getInstance().destroyCurrentRoom();
			OssTokenManager.getInstance().clearToken();
			if (UserManager.getUser() != null) {
				// The alias is unbound using the uid before the user is cleared, because the uid
				// is no longer available afterwards.
				PushManager.getInstance().unBindAlias(ApplicationUtils.getApplication(), UserManager.getUser().getUid(), false);
			}
			// Records under "LOGON_FAILURE" whether a user was still present; this has to be read
			// before clearUser runs.
			SpUtils.put("LOGON_FAILURE", UserManager.getUser() != null);
			if (UserManager.getUser() != null) {
				UserManager.clearUser();
			}
			AgoraEngine.getInstance().release();
			SocketClient.getInstance().disconnect();
			SocketClient.getInstance().reset();
			ARouterUtils.buildRoute("/main/login").navigation(null, new NavCallback() {
				@Override
				public void onFound(Postcard postcard) {
					// finishAll runs when the login route is found, so the open activities are
					// closed as login is opened.
					ActivityTrackerImpl.getInstance().finishAll();
				}

				@Override
				public void onArrival(Postcard postcard) {

				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}

	}
}
