/*
 * Keeps one RoomMusicLocalBean in a static field backed by JSON in SpUtils storage, loading it
 * lazily on first read. Both methods lock the class, and a save updates memory only if the write
 * commits.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.data.RoomMusicLocalBean;

public class RoomMusicCache {
    private static RoomMusicLocalBean cachedRoomMusic = null;
    
    private static String cacheKey = RoomMusicLocalBean.class.getName();
    
    public synchronized static RoomMusicLocalBean getRoomMusic() {
        if (null == cachedRoomMusic) {
            // An empty stored string leaves the field null, so callers get null and the next call
            // reads storage again.
            String roomMusic = SpUtils.getString(cacheKey, "");
            if (!TextUtils.isEmpty(roomMusic)) {
                cachedRoomMusic = JsonUtils.fromJson(roomMusic, RoomMusicLocalBean.class);
            }
        }
        
        return cachedRoomMusic;
    }
    
    public synchronized static void saveRoomMusic(RoomMusicLocalBean roomMusic) {
        if (null == roomMusic) {
            return;
        }
        if (SpUtils.put(cacheKey, JsonUtils.toJson(roomMusic))) {
            cachedRoomMusic = roomMusic;
        }
    }

}
