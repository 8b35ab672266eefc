/*
 * Shows hot topics as pages in a ViewPager, where each page is a two-column RecyclerView grid of
 * topic entries. setPages stores the page lists and notifies the pager. instantiateItem reuses a
 * cached RecyclerView for the position, or builds one, and reloads its data each time. Because
 * getItemPosition returns POSITION_NONE, every notify re-creates all pages, and each one then
 * picks up the current data.
 */
package com.valletro.fq.dynamic.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.DynamicTagTopicBean.HotTopicListBean;
import com.valletro.fq.stub.utils.ClipboardUtils;

import java.util.List;

/**
 * 动态热门话题
 */

public class HotTopicPagerAdapter extends PagerAdapter {

    /**
     * One inner list per page; when it is null, the pager reports zero pages.
     */
    private List<List<HotTopicListBean>> pages;
    /**
     * Cached page views by position, kept after destroyItem so they can be reused.
     */
    private SparseArray<RecyclerView> pageViews;

    public HotTopicPagerAdapter() {
        pageViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    public void setPages(List<List<HotTopicListBean>> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The cache is consulted only when position is below the number of cached entries. With
        // pages 0 and 1 cached, position 2 builds a new view.
        RecyclerView rvPage = position < pageViews.size() ? pageViews.get(position) : null;
        if (rvPage == null) {
            rvPage = new RecyclerView(container.getContext());
            GridLayoutManager manager = new GridLayoutManager(container.getContext(), 2);

            rvPage.setLayoutManager(manager);
            rvPage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rvPage.setNestedScrollingEnabled(false);
            rvPage.setHasFixedSize(true);
            rvPage.setOverScrollMode(View.OVER_SCROLL_NEVER);

            if (rvPage.getItemAnimator() != null) {
                rvPage.getItemAnimator().setChangeDuration(0L);
            }

            pageViews.put(position, rvPage);

            // Tapping an entry looks up its bean by the clicked position and opens that topic's
            // detail, passing the id as a string.
            MixedItemAdapter adapter = new MixedItemAdapter(7, R.layout.item_dynamic_head);
            adapter.setOnItemClickListener((quickAdapter, view, position1) -> {
                HotTopicListBean hot = (HotTopicListBean) adapter.getData().get(position1);
                ClipboardUtils.openTopicDetail(hot.id + "", hot.topic_name, hot.tag_name);
            });
            rvPage.setAdapter(adapter);
        }

        ((MixedItemAdapter) rvPage.getAdapter()).replaceData(pages.get(position));

        container.addView(rvPage);
        return rvPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the cached RecyclerView stays in pageViews.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their RecyclerView itself, the object that instantiateItem returns.
        return view == o;
    }
}
