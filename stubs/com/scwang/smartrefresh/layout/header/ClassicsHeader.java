// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader), not served:
// a plain text header that keeps its settings.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private float drawableSize;
    private float drawableMarginRight;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** size in dp */
    public ClassicsHeader setDrawableSize(float size) {
        // The size is stored only; no arrow or progress drawable exists here to size, unlike
        // ClassicsHeader.
        drawableSize = size;
        return this;
    }

    /** size in sp */
    public ClassicsHeader setTextSizeTitle(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** margin in dp */
    public ClassicsHeader setDrawableMarginRight(float margin) {
        drawableMarginRight = margin;
        return this;
    }
}
