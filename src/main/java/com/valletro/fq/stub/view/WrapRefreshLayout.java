/*
 * A SmartRefreshLayout preset with a classic header and footer and fixed drag, height and
 * load-more settings. Every constructor chains to the three-argument one, so all of this is
 * applied however the view is created. finishRefresh with no arguments ends the refresh with no
 * delay. setFooterAccentColor recolors the footer created here.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valletro.fq.core.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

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
        setRefreshHeader(classicsHeader);
        // The footer is kept in a field so its accent color can be changed later.
        footer = new ClassicsFooter(context);
        footer.setDrawableSize(20f);
        footer.setTextSizeTitle(14f);
        setRefreshFooter(footer);

        // The content moves half as far as the finger while dragging.
        setDragRate(0.5f);
        setReboundDuration(300);
        setHeaderHeight(80f);
        setFooterHeight(DensityUtils.dp2px(context, 25f));
        setHeaderMaxDragRate(2f);
        setFooterMaxDragRate(1f);

        // Loading more only starts when the user pulls the footer, not when the list reaches its
        // end.
        setEnableAutoLoadMore(false);
        setEnableOverScrollBounce(false);
        setEnableScrollContentWhenLoaded(true);
        // When there is no more data the footer stays after the last item instead of staying
        // pinned to the bottom.
        setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Passes a delay of 0 so the header closes as soon as refresh is reported finished.
        return super.finishRefresh(0);
    }

    public void setFooterAccentColor(int color) {
        footer.setAccentColor(color);
    }
}
