/*
 * One shared instance serves every call, and the setters return it so calls can be chained.
 * a(context) must run before a(payData), because the precheck reads the stored context.
 * a(listener) must also run before it, or a failed precheck goes unreported, since the failure is
 * only sent when a listener is set.
 */
package com.bramelio.plugin.c;

import android.content.Context;

import com.bramelio.plugin.conf.PayConfig;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.manager.pay.PayManager;
import com.bramelio.plugin.manager.route.PayRouter;
import com.bramelio.plugin.precheck.PayPrecheck;

/**
 * The pay plugin's entry: a() the instance, a(context) binds the screen, b() initialises,
 * a(listener) sets who gets the result, a(data) starts the payment. The payment goes through
 * PayPrecheck, which stops because no channel sub-package is in this app; the listener then gets
 * a failure, so nothing is ever paid here.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Context context;

    public static a_2 a() {
        return INSTANCE;
    }

    public a_2 a(Context context) {
        this.context = context;
        // Also stored in the static PayConfig.context, which MessageDispatcher wraps into a
        // TaskContext for every task, so both point to the same screen.
        PayConfig.context = context;
        return this;
    }

    public void b() {
        PayManager.getInstance().setInitialized(true);
    }

    public a_2 a(com.bramelio.plugin.manager.route.a.a_2 listener) {
        PayRouter.getInstance().setListener(listener);
        return this;
    }

    public void a(String payData) {
        PayPrecheck precheck = new PayPrecheck();
        if (precheck.checkEnvironment(context, payData)) {
            precheck.launchPayActivity();
        } else if (PayRouter.getInstance().hasListener()) {
            // The code travels by enum name and the text by getErrorMsg; onError adds the result
            // code "01".
            PayRouter.getInstance().onError(BRAMELIO_ERROR_CODE.PE004.name(), BRAMELIO_ERROR_CODE.PE004.getErrorMsg());
        }
    }
}
