// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout), not
// served. Plain stand-in: a FrameLayout that keeps its settings and slide callback; there is no
// swipe-back gesture, so the callback is never called.
package com.github.anzewei.parallaxbacklayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.anzewei.parallaxbacklayout.transform.ITransform;

public class ParallaxBackLayout extends FrameLayout {
    private int edgeMode;
    private int edgeFlag;
    private int layoutType;
    private ITransform transform;
    private ParallaxSlideCallback slideCallback;

    public ParallaxBackLayout(Context context) {
        this(context, null);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeMode(int edgeMode) {
        this.edgeMode = edgeMode;
    }

    public void setEdgeFlag(int edgeFlag) {
        this.edgeFlag = edgeFlag;
    }

    public void setLayoutType(int layoutType, ITransform transform) {
        this.layoutType = layoutType;
        this.transform = transform;
    }

    public void setSlideCallback(ParallaxSlideCallback slideCallback) {
        this.slideCallback = slideCallback;
    }

    public interface ParallaxSlideCallback {
        void onStateChanged(int state);

        void onPositionChanged(float percent);
    }
}
