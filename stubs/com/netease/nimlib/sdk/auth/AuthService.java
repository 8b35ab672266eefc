// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): login and logout. Login
// succeeds for any non-empty account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
