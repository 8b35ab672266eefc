// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): profiles of IM
// accounts.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface IUserInfoProvider {
    NimUserInfo getUserInfo(String account);

    void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback);
}
