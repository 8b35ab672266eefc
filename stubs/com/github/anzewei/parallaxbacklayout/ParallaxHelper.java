// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout.ParallaxHelper), not served:
// the activity callbacks the Application registers, and one ParallaxBackLayout per activity
// (kept aside, not put into the window: there is no swipe-back here).
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

import java.util.HashMap;
import java.util.Map;

public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {
    private static ParallaxHelper instance;
    private final Map<Activity, ParallaxBackLayout> layouts = new HashMap<>();

    protected ParallaxHelper() {
    }

    public static synchronized ParallaxHelper getInstance() {
        if (instance == null) {
            instance = new ParallaxHelper();
        }
        return instance;
    }

    public static ParallaxBackLayout getParallaxBackLayout(Activity activity, boolean create) {
        Map<Activity, ParallaxBackLayout> layouts = getInstance().layouts;
        ParallaxBackLayout layout = layouts.get(activity);
        if (layout == null && create) {
            // The new layout is only kept in this map and is not attached to the activity's window
            // as the library does, so no swipe-back appears.
            layout = new ParallaxBackLayout(activity);
            layouts.put(activity, layout);
        }
        return layout;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
        layouts.remove(activity);
    }
}
