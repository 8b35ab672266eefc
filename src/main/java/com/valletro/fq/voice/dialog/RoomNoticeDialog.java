package com.valletro.fq.voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the room notice (the room description) with a title and a close button.
 */
public class RoomNoticeDialog extends Dialog {
    private String title;
    private String content;

    public RoomNoticeDialog(Context context) {
        super(context);
    }

    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        root.setBackground(background);

        TextView titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#FF333333"));
        titleView.setTextSize(16);
        titleView.setText(title);
        root.addView(titleView);

        ScrollView scrollView = new ScrollView(getContext());
        TextView contentView = new TextView(getContext());
        contentView.setPadding(0, padding, 0, padding);
        contentView.setTextColor(Color.parseColor("#FF666666"));
        contentView.setTextSize(14);
        contentView.setText(TextUtils.isEmpty(content) ? "暂无公告" : content);
        scrollView.addView(contentView);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView closeView = new TextView(getContext());
        closeView.setGravity(Gravity.CENTER);
        closeView.setTextColor(Color.parseColor("#FF7B5CFF"));
        closeView.setTextSize(15);
        closeView.setText("知道了");
        closeView.setOnClickListener(v -> dismiss());
        root.addView(closeView);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), (int) (300 * density));
        }
    }
}
