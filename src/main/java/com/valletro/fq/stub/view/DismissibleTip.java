/*
 * Shows a view that slides down from the top of a FrameLayout, usually an Activity's decor view,
 * and slides it away after a delay, on a tap, or when it is dragged upward. show measures the tip
 * once and adds it to the container when it has no parent. It then animates translationY to 0 and
 * posts this Runnable, whose run calls hide, after duration. hide drops the pending post and
 * animates back to the hidden offset, removing the view from the container when that animation
 * ends. One animator field is shared, so a new show or hide cancels the one running. setView or
 * setViewLayout must come before show, because it supplies the view and attaches the touch
 * handling that drives dragging, clicking and re-showing.
 */
package com.valletro.fq.stub.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class DismissibleTip implements Runnable {
    private FrameLayout container;
    /**
     * Stays 0 when built from a FrameLayout directly; only the Activity constructor fills it.
     */
    private int statusBarHeight;
    private View tipView;

    /**
     * Milliseconds the tip stays shown before run hides it.
     */
    private long duration = 3000;
    private Handler handler;
    /**
     * 0 means not measured yet; show measures only then and reuses the value afterwards.
     */
    private int tipHeight;
    private Interpolator interpolator;
    private ValueAnimator animator;
    private View.OnClickListener clickListener;

    /**
     * The tip's on-screen Y as recorded by the show animation, used as the lowest point a drag may
     * reach and as the reference when deciding to hide on release.
     */
    private float restY;
    private float lastY;
    private float downX;
    private float downY;
    private int touchSlop;
    /**
     * True while the current touch is still a tap, that is, while it has not left the touch slop.
     */
    private boolean pressed;

    //顶部弹出通知view
    public DismissibleTip(FrameLayout container) {
        this.interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        // A Handler made this way is bound to the calling thread's Looper, so the tip must be
        // built on a thread that has one, such as the main thread.
        this.handler = new Handler();

        this.container = container;
        this.touchSlop = ViewConfiguration.get(this.container.getContext())
                .getScaledTouchSlop();
    }

    public DismissibleTip(Activity activity) {
        // Assumes the window's decor view is a FrameLayout; the tip is added on top of the whole
        // window content.
        this((FrameLayout) activity.getWindow().getDecorView());
        this.statusBarHeight = getStatusBarHeight(activity);
    }

    public DismissibleTip setView(View layout) {
        this.tipView = layout;
        setupTouchListener();
        return this;
    }

    public DismissibleTip setViewLayout(int layoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.container
                .getContext());
        // Inflating against the container without attaching gives the view the container's layout
        // params, which measureHeight then reads.
        View layout = layoutInflater.inflate(layoutId, this.container, false);
        return this.setView(layout);
    }

    public <T extends View> T findView(int id) {
        return (T) this.tipView.findViewById(id);
    }

    public DismissibleTip setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public DismissibleTip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    private int measureHeight() {
        ViewGroup.LayoutParams layoutParams = this.tipView.getLayoutParams();
        if (layoutParams == null) {
            // A view without params is treated as full width and wrap-content height.
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Pushes the tip below the status bar; since measureHeight only runs while tipHeight is 0,
        // the margin is normally added once.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += this.statusBarHeight;
        }

        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so only a fixed pixel size is
        // measured exactly; other sizes fall to the open specs below.
        int widthSpec = layoutParams.width > 0 ? View.MeasureSpec
                .makeMeasureSpec(layoutParams.width,
                        View.MeasureSpec.EXACTLY) : View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.AT_MOST);
        int heightSpec = layoutParams.height > 0 ? View.MeasureSpec
                .makeMeasureSpec(layoutParams.height,
                        View.MeasureSpec.EXACTLY) : View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.tipView.measure(widthSpec, heightSpec);

        return this.tipView.getMeasuredHeight();
    }

    public void show() {
        if (this.tipHeight == 0) {
            this.tipHeight = measureHeight();
        }

        if (this.animator != null) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also ends it,
            // which would run animateOut's end listener and remove the view that is about to be
            // shown.
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }

        // When the tip is still attached, for example after a drag, it animates back from its
        // current translation instead of jumping to the hidden offset.
        if (this.tipView.getParent() == null) {
            this.container.addView(this.tipView);
            this.tipView.setTranslationY(getHiddenOffset());
        }

        this.animateIn(this.tipView.getTranslationY(), 0);
        this.handler.postDelayed(this, this.duration);
    }

    public void hide() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }

        this.handler.removeCallbacks(this);
        this.animateOut(this.tipView.getTranslationY(), getHiddenOffset());
    }

    private float getHiddenOffset() {
        // Enough to move the tip fully above the top edge, e.g. tipHeight 120 and statusBarHeight
        // 60 give -180.
        return -(this.tipHeight + this.statusBarHeight);
    }

    public void run() {
        this.hide();
    }

    private void animateIn(float start, float end) {
        this.animator = ValueAnimator.ofFloat(start, end);
        this.animator.setInterpolator(this.interpolator);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if (tipView != null && container != null) {
                    float value = (Float) animation.getAnimatedValue();
                    tipView.setTranslationY(value);
                    // Refreshed every frame, so after the animation ends restY holds the resting
                    // Y.
                    restY = tipView.getY();
                } else {
                    animator.cancel();
                    animator = null;
                }
            }
        });
        this.animator.start();
    }

    private void animateOut(float start, float end) {
        this.animator = ValueAnimator.ofFloat(start, end);
        this.animator.setInterpolator(this.interpolator);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if (tipView != null && container != null) {
                    float value = (Float) animation.getAnimatedValue();
                    tipView.setTranslationY(value);
                } else {
                    animator.cancel();
                    animator = null;
                }
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (tipView != null && container != null) {
                    // Removing the view here lets the next show add it again and restart from the
                    // hidden offset.
                    container.removeView(tipView);
                }
            }
        });
        this.animator.start();
    }

    private void setupTouchListener() {
        this.tipView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressed = true;
                        downX = event.getRawX();
                        downY = event.getRawY();
                        lastY = downY;
                        // Holding a finger on the tip cancels the pending auto-hide; release
                        // either hides it or calls show, which schedules a new one.
                        handler.removeCallbacks(DismissibleTip.this);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        // Moves the tip by the change since the previous event, not since the
                        // first touch.
                        dragTo(rawY);
                        lastY = rawY;
                        // Once the finger leaves the slop in either direction the gesture stays a
                        // drag for the rest of the touch, so release will not count as a click.
                        if (!isWithinTouchSlop(rawX, rawY)) {
                            pressed = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap with a click listener runs the listener and then hides the tip.
                        if (clickListener != null && pressed) {
                            clickListener.onClick(view);
                            hide();
                        } else {
                            // Hides only when the tip was dragged up by more than the status bar
                            // height, e.g. restY 60, view Y -10 and a status bar of 60 give 70 >
                            // 60 and hide. Smaller moves call show to slide back. With the
                            // FrameLayout constructor the threshold is 0, so any upward drag
                            // hides.
                            if (restY - view.getY() > statusBarHeight) {
                                hide();
                            } else {
                                show();
                            }
                        }
                }
                // Consuming every event keeps the view receiving MOVE and UP for the whole
                // gesture.
                return true;
            }
        });
    }

    private void dragTo(float rawY) {
        float dy = rawY - lastY;
        float newY = tipView.getY() + dy;
        // Only positions above restY are applied, so the tip can be dragged up but never below its
        // resting place.
        if (newY < restY) {
            tipView.setY(newY);
        }
    }

    private boolean isWithinTouchSlop(float currentX, float currentY) {
        return Math.abs(currentX - downX) < touchSlop
                && Math.abs(currentY - downY) < touchSlop;
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status bar height dimension by name in the "android"
        // package.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
