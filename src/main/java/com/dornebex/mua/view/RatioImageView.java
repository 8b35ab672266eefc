/*
 * An ImageView that can tie its measured height to its measured width through a ratio, and that
 * tints its drawable gray while it is pressed. The ratio comes from the styled attribute in the
 * two-argument constructor or from setRatio, and onMeasure reads it on every measure pass.
 * setRatio does not request a layout itself, so a new value applies at the next measure. Touch
 * handling only swaps the drawable's color filter and leaves the rest to ImageView.
 */
package com.dornebex.mua.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.dornebex.mua.R;

public class RatioImageView extends ImageView {
    /**
     * Zero means no ratio, and the height is then measured as ImageView normally measures it.
     */
    private float ratio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);

        // Index 0 is the first entry of R.styleable.RatioImageView; the default of 0 leaves the
        // ratio off.
        ratio = array.getFloat(0, 0);
        array.recycle();
    }

    /**
     * This constructor does not read the styled attribute, so a view built through it starts with
     * ratio 0.
     */
    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

        // With a ratio set, the height is fixed to width / ratio
        if (ratio != 0) {
            // Example: a width of 300 px with ratio 1.5 gives an exact height of 200 px, and 301
            // px also gives 200 because the int cast truncates 200.67. The parent's height mode
            // and size are replaced by EXACTLY.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (availableWidth / ratio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate() gives this drawable its own state before the filter is set, so
                    // other drawables loaded from the same resource keep their colors. MULTIPLY
                    // with gray darkens every pixel.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Release and cancel both clear the filter, so the gray tint lasts only while the
            // finger is down.
            case MotionEvent.ACTION_CANCEL:
                Drawable drawableC = getDrawable();
                if (drawableC != null) {
                    drawableC.mutate().clearColorFilter();
                }
                break;
            default:
                break;
        }
        // The base handler still runs, so clicks and long clicks behave as they do in ImageView.
        return super.onTouchEvent(event);
    }
}
