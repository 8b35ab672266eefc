// Stand-in for AutoSize (me.jessyan.autosize.AutoSize), not served: on each activity created it calls
// the configured onAdaptListener before and after, without changing the screen density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // Unlike the library, no design width or height is read from the manifest meta-data, and
        // only the screen width in pixels is stored.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(context)[0]);
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
                if (listener != null) {
                    // The two calls run back to back with nothing between them, so onAdaptAfter
                    // sees the system density unchanged.
                    listener.onAdaptBefore(activity, activity);
                    listener.onAdaptAfter(activity, activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
