// Stand-in for the ColorOS media (karaoke) service of the device (com.coloros.ocs.mediaunit): the
// device service is not here, so this local binder answers the KaraokeService calls itself: every
// client that attaches is accepted (0) and can detach again (0); no audio is processed.
package com.coloros.ocs.mediaunit;

import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class MediaService extends KaraokeService.Stub {

    private static MediaService instance;

    private final Map<String, IBinder> clients = new HashMap<>();

    private MediaService() {
    }

    public static synchronized MediaService getInstance(Context context) {
        if (instance == null) {
            instance = new MediaService();
        }
        return instance;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public synchronized int attachClient(IBinder binder, String str) {
        clients.put(str, binder);
        return 0;
    }

    @Override
    public synchronized int detachClient(String str) {
        clients.remove(str);
        return 0;
    }
}
