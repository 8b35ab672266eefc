/*
 * Builds a date picker dialog in code from a TimePickerBuilder's options, with a bar of two tagged
 * text buttons over three WheelViews fed by NumberAdapter. The wheels work by index: the year
 * index is an offset from START_YEAR, the month index is the 0-based Calendar month and the day
 * index is the day minus one. Turning the year or month wheel calls updateDays, which rebuilds the
 * day wheel for that month's length. getDate turns the three indices back into a Date, and onClick
 * passes it on and closes the dialog.
 */
package com.valletro.fq.mine.view.picker.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.valletro.fq.mine.view.picker.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Year/month/day picker in a dialog (centred when built with isDialog(true), else at the bottom):
 * a cancel/confirm bar over three wheels. Confirm hands the picked date to the listener.
 */
public class TimePickerView implements View.OnClickListener {

    /**
     * Called only when the confirm button is clicked and the builder set a listener; the date is
     * midnight of the picked day in the default time zone, and v is the confirm view.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Year shown at index 0 of the year wheel; index i stands for START_YEAR + i, so index 5 shows
     * 1905.
     */
    private static final int START_YEAR = 1900;

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final TextView submitTv;
    private final int endYear;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        endYear = Calendar.getInstance().get(Calendar.YEAR);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = barButton("取消", Gravity.START | Gravity.CENTER_VERTICAL);
        cancelTv.setTag("cancel");
        submitTv = barButton("确定", Gravity.END | Gravity.CENTER_VERTICAL);
        submitTv.setTag("submit");
        bar.addView(cancelTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(builder.bgColor);
        yearWheel = wheel();
        monthWheel = wheel();
        dayWheel = wheel();
        // 200 dp in pixels: on a density of 3.0 this is 600 px.
        int height = (int) (builder.context.getResources().getDisplayMetrics().density * 200);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, height, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, height, 1));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(wheels);

        yearWheel.setAdapter(new NumberAdapter(START_YEAR, endYear, builder.labelYear));
        monthWheel.setAdapter(new NumberAdapter(1, 12, builder.labelMonth));
        // A new year or month can change the number of days, so both listeners rebuild the day
        // wheel; updateDays reads the wheels itself and ignores the index.
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
        // Must run after the adapters and listeners are set, since setDate reads and rebuilds the
        // wheels; the picker opens on today.
        setDate(Calendar.getInstance());

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barButton(String text, int gravity) {
        TextView tv = new TextView(options.context);
        int pad = (int) (options.context.getResources().getDisplayMetrics().density * 15);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(options.textColorCenter);
        tv.setGravity(gravity);
        tv.setOnClickListener(this);
        return tv;
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(options.context);
        wheel.setCyclic(options.cyclic);
        wheel.setTextSize(options.contentTextSize);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerVisible ? options.dividerColor : 0);
        return wheel;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the old day index but caps it at the month's last day: index 30 (the 31st) moving
        // to a 28-day February gives min(30, 27) = 27, the 28th. With no day adapter yet, it
        // starts at index 0.
        int current = Math.min(dayWheel.getAdapter() == null ? 0 : dayWheel.getCurrentItem(), days - 1);
        dayWheel.setAdapter(new NumberAdapter(1, days, options.labelDay));
        dayWheel.setCurrentItem(current);
    }

    /** Shows the given date on the wheels; years outside 1900..this year are clamped. */
    public void setDate(Calendar date) {
        // A year of 1850 becomes 1900, index 0; a year after endYear becomes the last index.
        int year = Math.max(START_YEAR, Math.min(endYear, date.get(Calendar.YEAR)));
        yearWheel.setCurrentItem(year - START_YEAR);
        monthWheel.setCurrentItem(date.get(Calendar.MONTH));
        // Dropping the adapter makes the next updateDays start at index 0 instead of carrying the
        // old day over.
        dayWheel.setAdapter(null);
        updateDays();
        // The first updateDays gave the day wheel this month's range so the day index can be set;
        // the second reads that index back and rebuilds the wheel with it, capped at the month's
        // days.
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        updateDays();
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        return c.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss; only the one tagged "submit" reports the date, and only when a
        // listener was given.
        if ("submit".equals(v.getTag()) && options.listener != null) {
            options.listener.onTimeSelect(getDate(), v);
        }
        dismiss();
    }

    /**
     * Shows the numbers min to max inclusive, each followed by the label, so 1 to 12 gives 12
     * items; a null label becomes empty so no "null" text is appended.
     */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // Index 5 with min 1900 gives "1905" followed by the label.
            return (min + index) + label;
        }
    }
}
