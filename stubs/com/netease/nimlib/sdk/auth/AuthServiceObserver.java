// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): online status changes
// (LOGINED after login, UNLOGIN after logout).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
