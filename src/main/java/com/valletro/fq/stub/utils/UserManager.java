/*
 * Holds the signed-in User in a static cache backed by JSON in SpUtils storage, loaded lazily on
 * the first getUser and written through on save. A separate profile UserInfoBean is kept only in
 * memory.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ProfileBean;

public class UserManager {
    private static ProfileBean.UserInfoBean userInfo = null;
    private static User cachedUser = null;


    private static String cacheKey = User.class.getName()+"Mua";
    
    public static ProfileBean.UserInfoBean getUserInfo() {
        return userInfo;
    }
    
    /**
     * Not synchronized and never persisted, unlike the User cache.
     */
    public static void setUserInfo(ProfileBean.UserInfoBean userI) {
        UserManager.userInfo = userI;
    }
    
    public synchronized static User getUser() {
        if (null == cachedUser) {
            String user = SpUtils.getString(cacheKey, "");
            if (!TextUtils.isEmpty(user)) {
                cachedUser = JsonUtils.fromJson(user, User.class);
            }
        }

        return cachedUser;
    }

    /**
     * Returns 0 when no user is stored.
     */
    public static int getVip2() {
        if (getUser() != null) {
            return getUser().getVip();
        }
        return 0;
    }

    public synchronized static void saveUser(User user) {
        if (null == user) {
            return;
        }
        // The memory copy changes only after the write commits, so a failed write keeps the
        // previous user.
        if (SpUtils.put(cacheKey, JsonUtils.toJson(user))) {
            cachedUser = user;
        }
    }

    /**
     * False when no user is stored or its mobile is null or empty.
     */
    public static boolean hasMobile() {
        return null != getUser() && !TextUtils.isEmpty(getUser().getMobile());
    }

    /**
     * 删除本地保存的用户数据, 成功后清除内存缓存
     */
    public synchronized static void clearUser() {
        if (SpUtils.remove(cacheKey)) {
            cachedUser = null;
        }
    }
    
    /**
     * 清除内存中缓存的用户
     */
    public synchronized static void clearCachedUser() {
        cachedUser = null;
    }
}
