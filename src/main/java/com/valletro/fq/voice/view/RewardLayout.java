/*
 * Vertical LinearLayout whose three constructors all chain to the last one, so every way of
 * creating it sets the orientation.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container in the room layouts for the stacked banners (small gifts, room entries, rewards): a
 * vertical LinearLayout the banners are added to.
 */
public class RewardLayout extends LinearLayout {

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super has read the XML attributes, so it overrides any orientation given
        // in the layout.
        setOrientation(VERTICAL);
    }
}
