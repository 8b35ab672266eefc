package com.bramelio.plugin.manager.route;

import com.bramelio.plugin.conf.flags.CALLMHT_STATUS_CODE;
import com.bramelio.plugin.manager.route.a.a_2;

/**
 * Routes a payment's result to the merchant app's listener set for the latest request. The plugin itself
 * only ever reports failures here; a made payment is reported only through onResult by a caller
 * outside the plugin (a test).
 */
public final class PayRouter {
    private static final PayRouter INSTANCE = new PayRouter();

    /**
     * Only one listener is held; setting another replaces it, so results go to the most recent
     * caller.
     */
    private a_2 listener;

    public static PayRouter getInstance() {
        return INSTANCE;
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public boolean hasListener() {
        return listener != null;
    }

    public void onError(String errorCode, String errorMsg) {
        // Wraps a failure as result code "01" with the given error code and message.
        onResult(new com.bramelio.plugin.manager.route.dto.a_2(CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode(),
                errorCode, errorMsg));
    }

    public void onResult(com.bramelio.plugin.manager.route.dto.a_2 result) {
        // The field is read once, so a listener cleared or replaced during the call is never
        // dereferenced as null; with no listener, the result is dropped.
        a_2 l = listener;
        if (l != null) {
            l.a(result);
        }
    }
}
