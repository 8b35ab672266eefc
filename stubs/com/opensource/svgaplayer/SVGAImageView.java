// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), not served. Plain stand-in: an
// ImageView that keeps the video item and playing state and draws nothing of the animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private boolean animating;
    private int frame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /**
     * This only sets the flag, and it is true just when a video item is set; SVGAPlayer's
     * startAnimation runs a frame animator, but no drawing or callback happens here.
     */
    public void startAnimation() {
        animating = videoItem != null;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
        if (andPlay) {
            startAnimation();
        } else {
            animating = false;
        }
    }

    public void stopAnimation() {
        animating = false;
    }

    /** This stand-in also lets go of the video item. */
    public void pauseAnimation() {
        stopAnimation();
        videoItem = null;
    }

}
