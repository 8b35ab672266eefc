/*
 * Reads and writes two strings in the private nim_account preferences, and both read as null until
 * they are saved. prefs() goes through NimConfigProvider.getContext, so NimConfigProvider.init
 * must run first. Writes use apply, which updates the in-memory values at once and saves to disk
 * in the background, so a read right after a save already sees the new value.
 */
package com.dornebex.mua.netease_im.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornebex.mua.netease_im.NimConfigProvider;

/**
 * The IM account and token saved after an IM login, read at start-up for the automatic login.
 * saveAccountId is the name one caller uses for saveAccount.
 */
public class NimAccount {

    private static final String PREFS_NAME = "nim_account";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs() {
        return NimConfigProvider.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getAccount() {
        return prefs().getString(KEY_ACCOUNT, null);
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public static void saveAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    public static void saveAccountId(String account) {
        saveAccount(account);
    }

    public static void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }
}
