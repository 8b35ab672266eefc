// Stand-in for the Getui one-click login SDK (com.g.gysdk.GYManager). One-click login is a
// carrier sign-in service that is not reachable here: it signs nobody in. Pre-login and login
// report failure (on the main thread, as the SDK answers asynchronously), so the callers fall back
// to their code-entry pages.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

import java.util.HashMap;
import java.util.Map;

public class GYManager {

    /** Result code reported when one-click login is not available. */
    public static final int CODE_UNAVAILABLE = 30001;

    private static final GYManager INSTANCE = new GYManager();

    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new HashMap<>();
    private AuthPageListener authPageListener;
    /** Raised by cancelELogin; results posted before it are not delivered. */
    private int generation;

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setDebug(boolean debug) {
    }

    public void setChannel(String channel) {
    }

    public void setAuthPageListener(AuthPageListener listener) {
        this.authPageListener = listener;
    }

    public void addRegisterViewConfig(String key, AuthRegisterViewConfig config) {
        registerViewConfigs.put(key, config);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        fail(callBack, "pre-login unavailable");
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        fail(callBack, "one-click login unavailable");
    }

    public void finishAuthActivity() {
    }

    /** Drops a login result that has not been delivered yet. */
    public void cancelELogin() {
        generation++;
    }

    private void fail(final GyCallBack callBack, final String msg) {
        if (callBack == null) {
            return;
        }
        final int posted = generation;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (posted == generation) {
                    callBack.onFailed(new GYResponse(CODE_UNAVAILABLE, msg, null));
                }
            }
        });
    }
}
