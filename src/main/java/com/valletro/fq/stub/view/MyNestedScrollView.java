/*
 * Passes every change of scroll position to one listener after NestedScrollView has handled it.
 * The view is passed along too, so one listener can serve several views.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tells a listener where it has scrolled to.
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface ScrollListener {
        void onScrolled(MyNestedScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    /**
     * Holds one listener: setting another replaces it, and null turns forwarding off.
     */
    private ScrollListener scrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass runs first, so the new position is already in place when the listener
        // hears about it.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }
    }
}
