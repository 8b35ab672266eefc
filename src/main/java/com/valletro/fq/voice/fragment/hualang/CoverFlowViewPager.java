/*
 * A compound view that inflates a layout holding a ViewPager and feeds it a CoverFlowAdapter to
 * show a gallery of pages. Callers pass their views to setViewList, which wraps each one in a
 * shrunken, half-transparent, shifted FrameLayout before the adapter shows it. The adapter also
 * listens for page changes and reports selections back to this view. This view then forwards them
 * to any listener set through setOnPageSelectListener.
 */
package com.valletro.fq.voice.fragment.hualang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.voice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 画廊效果的 ViewPager
 */
public class CoverFlowViewPager extends RelativeLayout implements PageSelectListener {

    private ViewPager viewPager;
    private CoverFlowAdapter    adapter;

    private List<View> viewList = new ArrayList<>();

    private PageSelectListener pageSelectListener;

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_cover_flow, this);
        viewPager = findViewById(R.id.vp_conver_flow);

        setupPager();
    }

    private void setupPager() {
        adapter = new CoverFlowAdapter(viewList, getContext());
        adapter.setOnPageSelectListener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // Keeps five pages attached on each side of the current one, instead of ViewPager's
        // default of one.
        viewPager.setOffscreenPageLimit(5);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch that reaches this layout's own handler.
                return true;  //true 就没有了滑动事件
            }
        });
    }

    public void setViewList(List<View> viewList) {
        if (viewList == null) {
            return;
        }
        this.viewList.clear();
        for (View view : viewList) {
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setScaleX(0.83f);
            frameLayout.setScaleY(0.83f);
            frameLayout.setAlpha(0.5f);
            // Each wrapper starts at 0.83 scale and half alpha, shifted by the offset that
            // adapter.getTranslation(-60) returns. A null list is ignored and leaves the old pages
            // in place.
            frameLayout.setTranslationX(adapter.getTranslation(-60));
            frameLayout.addView(view);
            this.viewList.add(frameLayout);
        }
        adapter.notifyDataSetChanged();
        if (!this.viewList.isEmpty()) {
            this.viewList.get(0).bringToFront();
        }

    }

    public void setOnPageSelectListener(PageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public void onPageSelected(int position) {
        if (pageSelectListener != null) {
            pageSelectListener.onPageSelected(position);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int currentItem) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentItem);
        }
    }
}
