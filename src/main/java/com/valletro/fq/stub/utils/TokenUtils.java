/*
 * Builds lowercase MD5 signatures from the stored user's token, optionally with a suffix appended
 * before hashing. When no user is stored, both methods return an empty string.
 */
package com.valletro.fq.stub.utils;

import com.valletro.fq.core.utils.Md5Utils;
import com.valletro.fq.stub.data.User;

public class TokenUtils {
    public static String getSignature() {
        User user = UserManager.getUser();
        if (null != user) {
            return PhoneUtils.toLowerCase(Md5Utils.md5(user.getToken()));
        } else {
            return "";
        }
    }

    public static String getSignatureWithSuffix(String suffix) {
        User user = UserManager.getUser();
        if (null != user) {
            return PhoneUtils.toLowerCase(Md5Utils.md5(user.getToken() + suffix));
        } else {
            return "";
        }
    }
}
