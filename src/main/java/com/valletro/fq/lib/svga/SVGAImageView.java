package com.valletro.fq.lib.svga;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The view that plays SVGA animations. The animation player itself is not in this build (a plain
 * stand-in): playing one keeps its state and reports it finished at once, so queues of animations
 * move on as they do when each has played.
 */
public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGADynamicEntity dynamicItem;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, null);
    }

    /**
     * Sets the animation with images for its named layers.
     */
    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        animating = true;
        post(() -> {
            if (animating) {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    /**
     * Shows the given frame and plays from it when andPlay is true.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }

    /**
     * Whether an animation is playing.
     */
    public boolean isAnimating() {
        return animating;
    }

    public void stopAnimation() {
        animating = false;
    }
}
