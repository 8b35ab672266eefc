// Stand-in for BackgroundLibrary (com.noober.background.view.BLRelativeLayout), not served: a plain RelativeLayout.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        // Attributes passed in attrs, such as the bl_ ones, get no special handling here;
        // BackgroundLibrary's view builds its background drawable from them.
        super(context, attrs);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
