// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): the kit's state:
// options, providers (profiles from the backend stand-in), logged-in account, view holders of custom
// attachments.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import backend.BackendState;

public class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static CustomPushContentProvider customPushContentProvider;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new ConcurrentHashMap<>();

    /** No robots are known. */
    private static final RobotInfoProvider robotInfoProvider = account -> null;

    /**
     * The profiles the app's backend registers with the IM service: the name and avatar that the
     * backend stand-in holds for the account; an account it does not know is named after itself.
     */
    private static final IUserInfoProvider userInfoProvider = new IUserInfoProvider() {
        @Override
        public NimUserInfo getUserInfo(String account) {
            BackendServer backend = BackendServer.get();
            BackendState.Account profile = backend == null ? null : backend.state().account(account);
            return profile == null ? new AccountUserInfo(account, account, null)
                    : new AccountUserInfo(account, profile.nickname, profile.avatar);
        }

        // Always reports success with code 200, posted to the main thread, from the same local
        // lookup as getUserInfo. The kit's default provider fetches unknown accounts from the NIM
        // server and can report failure.
        @Override
        public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
            NimUserInfo info = getUserInfo(account);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true, info, 200));
            }
        }
    };

    private static class AccountUserInfo implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        AccountUserInfo(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NimUIKitImpl.options = options != null ? options : new UIKitOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        if (options == null) {
            options = new UIKitOptions();
        }
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** View holder registered for this attachment's class, or null. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(MsgAttachment attachment) {
        return attachment != null ? viewHolders.get(attachment.getClass()) : null;
    }
}
