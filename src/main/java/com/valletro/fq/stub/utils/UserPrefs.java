/*
 * Stores user-level flags and values in the private preferences file named "user" through
 * SpHelper. The start page is saved as a Gson JSON string and parsed back on read.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.entity.StartPageBean;

public class UserPrefs {
    private static final String FILE_NAME = "user";

    /**
     * Keeps the signed-in user's id.
     */
    public static void saveUid(String uid) {
        // Uses the application context, and uid must be non-null because SpHelper.put reads its
        // class.
        SpHelper.put(ApplicationUtils.getApplication(), FILE_NAME, "uid", uid);
    }

    public static void clearDynamicEdit(Context context) {
        SpHelper.remove(context, FILE_NAME, "DynamicEditSaveBean");
    }

    public static void setAgreement(Context context, boolean isClicked) {
        SpHelper.put(context, FILE_NAME, "Agreement", isClicked);
    }

    public static boolean isAgreed(Context context) {
        // Returns false when nothing was stored.
        return (Boolean) SpHelper.get(context, FILE_NAME, "Agreement", false);
    }

    public static void setTime(Context context, long time) {
        SpHelper.put(context, FILE_NAME, "time", time);
    }

    public static long getTime(Context context) {
        // The default must be a Long, 0L, so that SpHelper picks getLong. A result of 0 means no
        // time was saved.
        return (Long) SpHelper.get(context, FILE_NAME, "time", 0L);
    }

    public static void setStartPage(Context context, StartPageBean startPageBean) {
         SpHelper.put(context, FILE_NAME, "StartPage",  new Gson().toJson(startPageBean));

    }

    public static   StartPageBean getStartPage(Context context) {
        String startPage = (String) SpHelper.get(context, FILE_NAME, "StartPage", "");
        new StartPageBean();
        // When nothing is saved, this returns null instead of an empty bean.
        if (startPage==null||"".equals(startPage)) {
            return null;
        }
        return   new Gson().fromJson(startPage, StartPageBean.class);



    }

}
