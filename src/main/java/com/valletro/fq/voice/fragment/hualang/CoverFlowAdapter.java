package com.valletro.fq.voice.fragment.hualang;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of the cover flow: the selected page is shown full size and opaque, the others shrunk,
 * faded and pushed towards it, blending while the pager scrolls.
 */
public class CoverFlowAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private static final float MIN_SCALE = 0.83f;
    private static final float MIN_ALPHA = 0.5f;
    private static final int SIDE_OFFSET_DP = 60;

    private final List<View> viewList;
    private final Context context;
    private PageSelectListener onPageSelectListener;

    public CoverFlowAdapter(List<View> viewList, Context context) {
        this.viewList = viewList;
        this.context = context;
    }

    public void setOnPageSelectListener(PageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    /** Converts dp to pixels for the side pages' translation. */
    public float getTranslation(int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < viewList.size()) {
            apply(viewList.get(position), 1f - positionOffset, SIDE_OFFSET_DP * positionOffset);
        }
        if (position + 1 < viewList.size()) {
            apply(viewList.get(position + 1), positionOffset, SIDE_OFFSET_DP * (1f - positionOffset) * -1f);
        }
    }

    /** weight 1 is the selected look, 0 the side look. */
    private void apply(View view, float weight, float offsetDp) {
        float scale = MIN_SCALE + (1f - MIN_SCALE) * weight;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * weight);
        view.setTranslationX(offsetDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            if (i == position) {
                apply(view, 1f, 0);
                view.bringToFront();
            } else {
                apply(view, 0f, i < position ? SIDE_OFFSET_DP : -SIDE_OFFSET_DP);
            }
        }
        if (onPageSelectListener != null) {
            onPageSelectListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
