/*
 * Builds a list of tappable text rows and divider views at run time inside the layout's
 * rootLayout. Each add method appends to the end of rootLayout in call order and returns the
 * dialog, so calls can be chained, and clear() removes all of them. A row tap calls that row's
 * listener with the row view and the dialog, then always dismisses.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ContainerBinding;
import com.valletro.fq.stub.utils.ViewUtils;

/**
 * Description: 选择列表弹窗
 *
 */
public class OptionListDialog extends BaseDialog<ContainerBinding> {

    /**
     * Defaults for rows added through addItem and its variants: 16sp text in a 45dp row, grey
     * text, and light grey dividers.
     */
    private final int textSize = 16;
    private final int itemHeight = 45;
    private int textColor = 0xFF666666;
    private int dividerColor = 0xFFEEEEEE;
    /**
     * Used in two places: as this window's dim amount, and as the dp height of the line added by
     * addItemWithDivider.
     */
    private final float dimAmount = 0.5f;

    public OptionListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_abs;
    }

    /**
     * 清空弹窗布局
     */
    public void clear() {
        mBinding.rootLayout.removeAllViews();
    }

    /**
     * Adds a default row, then a divider 0.5dp tall, which addDivider raises to at least one
     * pixel.
     */
    public OptionListDialog addItemWithDivider(String text, ItemClickListener listener) {
        addCustomItem(text, textColor, textSize, itemHeight, listener);
        return addDivider(dividerColor,dimAmount);
    }

    public OptionListDialog addItem(String text, ItemClickListener listener) {
        return addCustomItem(text, textColor, textSize, itemHeight, listener);

    }

    /**
     * Uses the same color as a divider but spacerHeight dp tall, so a value such as 8 gives a grey
     * gap between groups of rows.
     */
    public OptionListDialog addItemWithSpacer(String text, int spacerHeight, ItemClickListener listener) {
        addItem(text, listener);
        return addDivider(dividerColor, spacerHeight);
    }

    /**
     * All row variants end here. The explicit color, size and height override the defaults, and
     * the height is in dp, converted per screen.
     */
    public OptionListDialog addCustomItem(String text, int textColor, int textSize, int itemHeight, ItemClickListener listener) {
        TextView textView = new TextView(mContext);
        // The height is itemHeight in dp, 45 by default.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, itemHeight)));
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        ViewUtils.throttleClicks(textView, o -> onItemClicked(listener, textView, o));
        mBinding.rootLayout.addView(textView);
        return this;
    }

    /**
     * The dialog dismisses after every row tap, even with a null listener, so a listener does not
     * need to close it.
     */
    private void onItemClicked(ItemClickListener listener, TextView textView, Object o) throws Exception {
        if (listener != null) {
            listener.onClick(textView,this);
        }
        dismiss();
    }

    /**
     * Shares the divider path; the int height is widened to the float parameter.
     */
    public OptionListDialog addSpacer(int spacerHeight) {
        return addDivider(dividerColor, spacerHeight);
    }

    public OptionListDialog addDivider(int color, float dimAmount) {
        View line = new View(mContext);
        // The converted height is clamped to one pixel, so a fractional dp height that converts to
        // 0 still draws a line.
        int height = Math.max(DensityUtils.dpToPx(mContext, dimAmount), 1);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        line.setBackgroundColor(color);
        mBinding.rootLayout.addView(line);
        return this;
    }

    @Override
    protected float getDimAmount() {
        return dimAmount;
    }

    public interface ItemClickListener {
        void onClick(View clickView, OptionListDialog dialog);
    }
}
