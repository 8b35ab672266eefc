// Stand-in for the Getui statistics SDK (com.getui.gs.sdk.GsManager): a reporting service that is
// not reachable here; init is accepted and nothing is reported.
package com.getui.gs.sdk;

import android.content.Context;

public class GsManager {

    private static final GsManager INSTANCE = new GsManager();

    private GsManager() {
    }

    public static GsManager getInstance() {
        return INSTANCE;
    }

    /**
     * This stub does nothing on init, unlike the Getui SDK, which starts its statistics service.
     */
    public void init(Context context) {
    }
}
