package com.valletro.fq.mine.view.picker.builder;

import android.content.Context;

import com.valletro.fq.mine.view.picker.view.TimePickerView;

/**
 * Collects the look and behaviour of a year/month/day picker, then builds the TimePickerView.
 */
public class TimePickerBuilder {

    public final Context context;
    public final TimePickerView.OnTimeSelectListener listener;
    public int contentTextSize = 18;
    public boolean cyclic;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int bgColor = 0xFFFFFFFF;
    public boolean centerLabel = true;
    public String labelYear = "年", labelMonth = "月", labelDay = "日";
    public boolean dialog;
    public boolean outSideCancelable = true;
    public int dividerColor = 0xFFE5E5E5;
    public boolean dividerVisible = true;

    public TimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** Labels after year, month, day, hours, minutes, seconds; only the date ones are shown. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labelYear = year;
        this.labelMonth = month;
        this.labelDay = day;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** The wheels here have a fixed height, so the count of visible items is not used. */
    public TimePickerBuilder setItemsVisible(int count) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
        return this;
    }

    /** The wheels here are drawn flat. */
    public TimePickerBuilder setCurved(boolean curved) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
