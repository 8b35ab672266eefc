/*
 * A plain LinearLayout that only sets vertical orientation in its constructor and adds no
 * scrolling of its own.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical strip of lines in the smash-egg panel (its lines are added by the screen).
 */
public class SmoothScrollLayout extends LinearLayout {

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
