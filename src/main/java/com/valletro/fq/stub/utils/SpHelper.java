/*
 * Reads and writes single typed values in a named private SharedPreferences file, choosing the
 * typed editor or getter from the runtime class name of the value or default. Only Integer,
 * Boolean, String, Float and Long are handled.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    public static void put(Context context, String file_name, String key, Object data) {
        // data must be non-null because its class is read first. A value of any other type writes
        // nothing, yet the commit still runs.
        String type = data.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) data);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) data);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) data);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) data);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) data);
        }
        // commit writes synchronously, and its success flag is discarded.
        editor.commit();
    }

    /**
     * The default's class decides which getter is used, so it must be non-null and of the stored
     * type. An unsupported type reaches the RuntimeException below.
     */
    public static <T> T get(Context context, String file_name, String key, Object defaultObject) {
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);

        if ("Integer".equals(type)) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultObject));
        } else if ("Boolean".equals(type)) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultObject));
        } else if ("String".equals(type)) {
            return (T) sp.getString(key, (String) defaultObject);
        } else if ("Float".equals(type)) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultObject));
        } else if ("Long".equals(type)) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultObject));
        }
        throw new RuntimeException("get SharedPrefrences error!!");
    }


    public static void remove(Context context, String file_name, String key) {
        SharedPreferences sp = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();

    }
}
