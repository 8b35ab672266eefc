package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valletro.fq.core.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * SmartRefreshLayout with a fixed classic header and footer and shared tuning, applied in every
 * constructor.
 */
public class WrapRefreshLayout extends SmartRefreshLayout {
    private ClassicsFooter footer;

    public WrapRefreshLayout(Context context) {
        this(context, null);
    }

    public WrapRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout(context);
    }

    private void initLayout(Context context) {
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setDrawableSize(20f);
        classicsHeader.setTextSizeTitle(14f);
        classicsHeader.setDrawableMarginRight(10f);
        a(classicsHeader);
        footer = new ClassicsFooter(context);
        footer.setDrawableSize(20f);
        footer.setTextSizeTitle(14f);
        a(footer);

        e(0.5f);
        b(300);
        d(80f);
        // The only value here converted from dp to pixels; the others are passed as given.
        c((float) DensityUtils.dp2px(context, 25f));
        f(2f);
        g(1f);

        g(false);
        e(false);
        i(true);
        j(true);
    }

    @Override
    public SmartRefreshLayout a() {
        return super.c(0);
    }

    public void setFooterAccentColor(int color) {
        // Only valid after construction, since the footer is created in initLayout.
        footer.setAccentColor(color);
    }
}
