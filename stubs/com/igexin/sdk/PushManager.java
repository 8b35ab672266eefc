// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): push is a service that is not
// reachable here, so initialising and alias calls are accepted and nothing is ever pushed.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * This stub does nothing here, unlike the Getui SDK, which starts its push service.
     */
    public void initialize(Context context) {
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return false;
    }
}
