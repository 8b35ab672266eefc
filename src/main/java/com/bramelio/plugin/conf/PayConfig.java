package com.bramelio.plugin.conf;

import android.content.Context;

/**
 * The context of the current payment, set by the precheck.
 */
public final class PayConfig {
    /**
     * Static and not synchronised; it stays null until a_2.a(context) runs.
     */
    public static Context context;
}
