package com.valletro.fq.voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet for a mic seat's countdown: picks one of the fixed lengths and hands it to the
 * listener in seconds; the dialog closes after a choice or cancel.
 */
public class TimerPickerDialog extends Dialog {
    private static final int[] SECONDS = {30, 60, 3 * 60, 5 * 60, 10 * 60};
    private static final String[] LABELS = {"30秒", "1分钟", "3分钟", "5分钟", "10分钟"};

    private OnTimerListener listener;

    public TimerPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < SECONDS.length; i++) {
            final int seconds = SECONDS[i];
            root.addView(row(LABELS[i], Color.parseColor("#FF333333"), v -> {
                if (listener != null) {
                    listener.onTimerSelected(seconds);
                }
                dismiss();
            }));
        }
        root.addView(row("取消", Color.parseColor("#FF999999"), v -> dismiss()));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView row(String text, int color, android.view.View.OnClickListener click) {
        TextView view = new TextView(getContext());
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(15);
        view.setOnClickListener(click);
        return view;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public interface OnTimerListener {
        void onTimerSelected(int seconds);
    }
}
