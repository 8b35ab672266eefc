/*
 * Stores an incoming link under one preference key, and handle later reads and deletes it and
 * joins the room named by its room_id query parameter. The RoomJoiner is made on the first join
 * and then kept, so release can close its dialogs. saveSchemeUrl must run before handle, or handle
 * does nothing.
 */
package com.dornebex.mua.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.SpUtils;

/**
 * Handles a link that SchemeActivity received while the app was running: the saved link's room_id
 * is joined. The link is saved first so that a later handle (or a new intent) reads the latest one.
 */
public class DeepLinkHandler {
    private static final String KEY_SCHEME_URL = "SCHEME_URL";

    private final Context context;
    private RoomJoiner roomJoiner;

    public DeepLinkHandler(Context context) {
        this.context = context;
    }

    public static void saveSchemeUrl(String url) {
        SpUtils.put(KEY_SCHEME_URL, url);
    }

    /**
     * Joins the room that the saved link names; a link is handled once, so it is removed here.
     */
    public void handle() {
        String url = SpUtils.getString(KEY_SCHEME_URL, "");
        // The link is removed before parsing, so a link without room_id is also dropped and is not
        // tried again on the next handle.
        SpUtils.remove(KEY_SCHEME_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String roomId = Uri.parse(url).getQueryParameter("room_id");
        if (!TextUtils.isEmpty(roomId)) {
            if (roomJoiner == null) {
                roomJoiner = new RoomJoiner();
            }
            roomJoiner.joinRoom(roomId, context);
        }
    }

    public void handleNewIntent() {
        handle();
    }

    public void release() {
        if (roomJoiner != null) {
            roomJoiner.dismissDialogs();
        }
    }
}
