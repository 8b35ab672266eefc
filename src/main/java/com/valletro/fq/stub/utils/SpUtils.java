/*
 * Typed access to one private SharedPreferences file obtained through the application context. put
 * returns whether the commit succeeded, which UserManager and RoomMusicCache check before updating
 * their memory caches.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valletro.fq.core.utils.ApplicationUtils;

public class SpUtils {
    private static SharedPreferences getPreferences() {
        return ApplicationUtils.getApplication().getApplicationContext
                ().getSharedPreferences("Mua_sp_name", Context.MODE_PRIVATE);
    }

    public static boolean put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof String) {
            // An empty string writes nothing, leaving any earlier value under the key, yet commit
            // still reports true.
            if (!TextUtils.isEmpty((String) value)) {
                editor.putString(key, (String) value);
            }
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Every value not matched above is cast to Long, so null throws NullPointerException
            // and other types throw ClassCastException.
            editor.putLong(key, (Long) value);
        }

        return editor.commit();
    }

    public static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {

        return getPreferences().getBoolean(key, defaultValue);
    }

    public static boolean remove(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        return editor.commit();
    }

}
