/*
 * Builds its five children in code, reads the title, right text and right image from XML
 * attributes, and exposes the children through getters for screens to change. Both left buttons
 * call the hosting activity's onBackPressed, so a screen that overrides onBackPressed decides what
 * back does.
 */
package com.valletro.fq.stub.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletro.fq.stub.R;

/**
 * The title row of a screen: a back arrow on the left (closes the screen; a second "volley"
 * close button can replace it), the title in the middle, and an optional text or image button on
 * the right (the text one is empty, the image one hidden, until a screen fills them).
 */
public class TitleBar extends RelativeLayout {
    private ImageView leftImg;
    private ImageView leftVolleyImg;
    private TextView titleTv;
    private TextView rightTv;
    private ImageView rightImg;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // The layout may give the title, the right text and the right image (which it then shows).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleTv.setText(a.getString(R.styleable.TitleBar_tb_title));
        rightTv.setText(a.getString(R.styleable.TitleBar_tb_rightText));
        int rightImage = a.getResourceId(R.styleable.TitleBar_tb_rightImage, 0);
        if (rightImage != 0) {
            rightImg.setImageResource(rightImage);
            rightImg.setVisibility(VISIBLE);
        }
        // recycle must come after the last read, because the array can be reused.
        a.recycle();
    }

    private int dp(float value) {
        // The result is truncated to an int; for example, 44 dp at density 2.75 gives 121 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        // Keeps the bar at least 44 dp high even when the children are smaller.
        setMinimumHeight(dp(44));

        leftImg = new ImageView(context);
        leftImg.setImageResource(R.drawable.h6b_ic_title_back);
        leftImg.setPadding(dp(12), dp(10), dp(12), dp(10));
        LayoutParams leftLp = new LayoutParams(dp(48), dp(44));
        leftLp.addRule(ALIGN_PARENT_START);
        leftLp.addRule(CENTER_VERTICAL);
        addView(leftImg, leftLp);
        // Uses the same onBackClick handler as the second back button.
        leftImg.setOnClickListener(this::onBackClick);

        leftVolleyImg = new ImageView(context);
        leftVolleyImg.setImageResource(R.drawable.h6b_ic_title_back);
        leftVolleyImg.setPadding(dp(12), dp(10), dp(12), dp(10));
        leftVolleyImg.setVisibility(GONE);
        // Copies size and rules from the back arrow, so it takes the very same spot and shows only
        // when a screen makes it visible.
        addView(leftVolleyImg, new LayoutParams(leftLp));
        leftVolleyImg.setOnClickListener(this::onBackClick);

        titleTv = new TextView(context);
        titleTv.setTextColor(Color.parseColor("#FF333333"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than on the space between the side buttons, so a long
        // title can run under them.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleLp);

        rightTv = new TextView(context);
        rightTv.setTextColor(Color.parseColor("#FF333333"));
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setPadding(dp(12), 0, dp(12), 0);
        LayoutParams rightTvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        // rightTv and rightImg both sit at the end edge. The image is added later, so it draws
        // above the text when both are shown.
        rightTvLp.addRule(ALIGN_PARENT_END);
        rightTvLp.addRule(CENTER_VERTICAL);
        addView(rightTv, rightTvLp);

        rightImg = new ImageView(context);
        rightImg.setPadding(dp(12), dp(10), dp(12), dp(10));
        rightImg.setVisibility(GONE);
        LayoutParams rightImgLp = new LayoutParams(dp(48), dp(44));
        rightImgLp.addRule(ALIGN_PARENT_END);
        rightImgLp.addRule(CENTER_VERTICAL);
        addView(rightImg, rightImgLp);
    }

    private void onBackClick(View v) {
        // When the view's context is a wrapper rather than an Activity itself, a click does
        // nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * The getters hand out the children themselves, for changes beyond what setTitle offers.
     */
    public TextView getTitleTv() {
        return titleTv;
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public ImageView getLeftVolleyImg() {
        return leftVolleyImg;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public ImageView getRightImg() {
        return rightImg;
    }
}
