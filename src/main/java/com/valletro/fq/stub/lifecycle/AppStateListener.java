/*
 * A callback pair for app foreground and background changes; foreground carries the resumed
 * activity.
 */
package com.valletro.fq.stub.lifecycle;

import android.app.Activity;

public interface AppStateListener {
    void onAppForeground(Activity activity);
    void onAppBackground();
}
