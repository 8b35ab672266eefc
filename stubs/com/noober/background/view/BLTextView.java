// Stand-in for BackgroundLibrary (com.noober.background.view.BLTextView), not served: a plain TextView.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        // Attributes passed in attrs, such as the bl_ ones, get no special handling here;
        // BackgroundLibrary's view builds its background drawable from them.
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
