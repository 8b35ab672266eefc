/*
 * Highlights a tapped ClickableSpan in a TextView while it is pressed, and fires the span's click
 * when the finger lifts. On ACTION_DOWN, onTouchEvent maps the touch point to a text offset and
 * stores the spans found there in a field. It then selects the first span and lays a
 * BackgroundColorSpan over it. ACTION_UP clicks that stored span and removes the highlight, and
 * any action other than DOWN, MOVE or UP only removes it. Because the later branches read the
 * fields set on DOWN, a gesture is expected to start with ACTION_DOWN. Every event is finally
 * handed to Touch.onTouchEvent so the text can still scroll.
 */
package com.valletro.fq.stub.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.R;

public class ClickSpanMovementMethod extends BaseMovementMethod {
    private static final int transparentColorRes = R.color.transparent;
    private static final int highlightColorRes = R.color.FCCCCCC;
    public final String tag = ClickSpanMovementMethod.class.getSimpleName();
    private boolean noSpanTouched = true;
    private int backgroundColor;
    private int highlightColor;
    private ClickableSpan[] clickableSpans;
    private BackgroundColorSpan highlightSpan;

    public ClickSpanMovementMethod() {
        // Both colors are resolved from the application's resources here, so the application
        // object must already be available when this is constructed.
        backgroundColor = ApplicationUtils.getApplication().getResources().getColor(transparentColorRes);
        highlightColor = ApplicationUtils.getApplication().getResources().getColor(highlightColorRes);
    }

    /**
     * Takes a resolved color value, not a resource id; only the transparent color still comes from
     * resources.
     */
    public ClickSpanMovementMethod(int highlightColor) {
        this.highlightColor = highlightColor;
        backgroundColor = ApplicationUtils.getApplication().getResources().getColor(transparentColorRes);
    }

    private void setNoSpanTouched(boolean hasTouched) {
        this.noSpanTouched = hasTouched;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates: padding is removed and scroll is
            // added, e.g. a touch at y=120 with top padding 20 and scrollY 300 gives layout y=400.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at the offset returns every ClickableSpan covering that
            // character; the array is kept for the ACTION_UP branch.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);

            if (clickableSpans.length > 0) {
                setNoSpanTouched(false);
                // Only the first span found is selected, highlighted and later clicked.
                Selection.setSelection(buffer, buffer.getSpanStart(clickableSpans[0]), buffer.getSpanEnd(clickableSpans[0]));
                highlightSpan = new BackgroundColorSpan(highlightColor);
                // The highlight covers exactly the span's range, and EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge outside it.
                buffer.setSpan(highlightSpan, buffer.getSpanStart(clickableSpans[0]), buffer.getSpanEnd(clickableSpans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setNoSpanTouched(true);
                widget.setBackgroundColor(backgroundColor);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // moves leave the highlight as it is
        } else if (action == MotionEvent.ACTION_UP) {
            // Uses the spans stored by the last ACTION_DOWN, not the lift position, so a finger
            // that slides off the span still triggers it.
            if (clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(transparentColorRes);
        } else {
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(transparentColorRes);
        }
        // The result of the default touch handling is returned as this method's result.
        return Touch.onTouchEvent(widget, buffer, event);
    }

}
