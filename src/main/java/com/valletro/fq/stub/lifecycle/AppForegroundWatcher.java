/*
 * Turns the activity pause and resume callbacks from ActivityTrackerImpl into app background and
 * foreground events for one AppStateListener. Each instance registers itself when constructed and
 * stays registered until unregister is called. The inBackground flag links a background event to
 * the next resume.
 */
package com.valletro.fq.stub.lifecycle;

import android.app.Activity;

import com.valletro.fq.stub.activity.ActivityCallbacks;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;

public class AppForegroundWatcher extends ActivityCallbacks {

    private AppStateListener listener;

    private boolean inBackground;

    {
        // As an instance initializer, this registers every instance before any setter can run.
        register();
    }

    public void setOnAppActiveListener(AppStateListener listener) {
        this.listener = listener;
    }

    private void register() {
        ActivityTrackerImpl.getInstance().addListener(this);
    }

    public void unregister() {
        ActivityTrackerImpl.getInstance().removeListener(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after a background event reports foreground. Because inBackground
        // starts false, a resume before any background event is ignored.
        if (inBackground) {
            inBackground = false;
            if (listener != null) {
                listener.onAppForeground(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Each pause that the tracker reports as leaving the app out of the foreground signals
        // background, even when already marked.
        if (!ActivityTrackerImpl.getInstance().isAppInForeground()) {
            inBackground = true;
            if (listener != null) {
                listener.onAppBackground();
            }
        }
    }
}
