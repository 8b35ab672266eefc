/*
 * Progress bar that animates its primary and secondary progress toward a new value and can report
 * the values in between to a listener. setAnimationProgress starts two ObjectAnimators together
 * with different durations, so one bar moves quickly and the other trails behind it. The listener
 * is attached only to the 300 ms animator, so it sees the fast bar's values.
 */
package com.valletro.fq.mine.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimationProgressBar extends ProgressBar {
    public AnimationProgressBar(Context context) {
        this(context, null);
    }

    public AnimationProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnProgressUpdatedListener {
        void onProgressUpdated(int value);
    }

    /**
     * Must be set before setAnimationProgress, because addProgressListener checks it only when the
     * animators are built.
     */
    private OnProgressUpdatedListener progressListener = null;


    public void setOnProgressUpdatedListener(OnProgressUpdatedListener listener) {
        this.progressListener = listener;
    }

    /* 动态更改progressbar的progress和secondaryProgress值 */
    public synchronized void setAnimationProgress(int progress) {
        ObjectAnimator animatorBottom = null;
        ObjectAnimator animatorTop = null;

        // When the value rises or stays equal, secondary progress moves in 300 ms and progress
        // follows over 1300 ms; when it falls, progress drops in 300 ms and secondary trails over
        // 1300 ms. Example: from 20 to 60, secondary reaches 60 quickly while progress climbs
        // behind it.
        if (getProgress() <= progress) {
            animatorBottom = ObjectAnimator.ofInt(AnimationProgressBar.this, "secondaryProgress", getSecondaryProgress(), progress).setDuration(300L);
            animatorTop = ObjectAnimator.ofInt(AnimationProgressBar.this, "progress", getProgress(), progress).setDuration(1300L);
            addProgressListener(animatorBottom);
        } else {
            animatorBottom = ObjectAnimator.ofInt(AnimationProgressBar.this, "secondaryProgress", getSecondaryProgress(), progress).setDuration(1300L);
            animatorTop = ObjectAnimator.ofInt(AnimationProgressBar.this, "progress", getProgress(), progress).setDuration(300L);
            addProgressListener(animatorTop);
        }
        animatorBottom.start();
        animatorTop.start();

    }


    private void addProgressListener(ObjectAnimator objectAnimator) {
        if (progressListener != null) {
            objectAnimator.addUpdateListener(animation -> notifyProgressUpdated(animation));
        }
    }


    private void notifyProgressUpdated(ValueAnimator animation) {
        try {
            // The animated value is an Integer because ObjectAnimator.ofInt built the animator;
            // any exception from the listener is printed and swallowed, so the animation
            // continues.
            progressListener.onProgressUpdated((Integer) animation.getAnimatedValue())
            ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
