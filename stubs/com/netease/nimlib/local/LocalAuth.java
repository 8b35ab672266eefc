// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): AuthService and
// AuthServiceObserver. Any account logs in, whatever the token (only an empty account fails);
// status observers hear LOGINED and UNLOGIN.
package com.netease.nimlib.local;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalAuth implements AuthService, AuthServiceObserver {

    private static final LocalAuth INSTANCE = new LocalAuth();

    public static LocalAuth get() {
        return INSTANCE;
    }

    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    private LocalAuth() {
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    boolean isLoggedIn() {
        return status == StatusCode.LOGINED;
    }

    /** Login of the account saved earlier, done by NIMClient.init. */
    public void autoLogin(LoginInfo info) {
        if (!TextUtils.isEmpty(info.getAccount())) {
            setLoggedIn(info.getAccount());
        }
    }

    /**
     * Finishes at once with no token check. The NIM SDK's login checks the token with its server,
     * completes later and fails on a wrong token.
     */
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return LocalFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        setLoggedIn(info.getAccount());
        return LocalFuture.success(info);
    }

    @Override
    public void logout() {
        if (status == StatusCode.UNLOGIN) {
            return;
        }
        account = null;
        status = StatusCode.UNLOGIN;
        LocalMessaging.notify(statusObservers, StatusCode.UNLOGIN);
    }

    private void setLoggedIn(String account) {
        this.account = account;
        this.status = StatusCode.LOGINED;
        LocalMessaging.notify(statusObservers, StatusCode.LOGINED);
        LocalMessaging.get().loggedIn(account);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalMessaging.toggle(statusObservers, observer, register);
    }
}
