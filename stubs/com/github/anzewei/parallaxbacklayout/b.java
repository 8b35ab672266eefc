// Stand-in for ParallaxBackLayout: minified name b of ParallaxHelper, as the code writes it
// (a() = getInstance, a(activity, create) = getParallaxBackLayout).
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

public class b extends ParallaxHelper {
    private b() {
    }

    public static ParallaxHelper a() {
        return getInstance();
    }

    public static ParallaxBackLayout a(Activity activity, boolean create) {
        return getParallaxBackLayout(activity, create);
    }
}
