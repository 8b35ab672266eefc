// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): names shown for
// accounts.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /** The profile name, else the account. */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        NimUserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        // Ignores sessionType, while the kit's helper uses it to give the user's own P2P chat a
        // fixed title.
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }
}
