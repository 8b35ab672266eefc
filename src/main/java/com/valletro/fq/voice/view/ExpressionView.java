/*
 * Shows a list of emoticons as swipeable pages of up to 18 entries, each page a six-column
 * RecyclerView grid. setEmoticons filters and splits the list, then hands the pages to
 * EmoticonPagerAdapter, which also writes the showAll and sending flags into the outer view.
 * EmoticonAdapter reads those shared flags whenever it binds a cell, to dim and disable it. A
 * tapped cell's emoticon goes through onItemClicked and dispatchChecked to the listener registered
 * with setIsOnMicro. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged rebuilds the visible pages, so cells pick up changed flags.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.EmojiBindingBase;
import com.valletro.fq.voice.dialog.EmojiDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExpressionView extends ViewPager {
    private EmoticonPagerAdapter adapter;
    /**
     * Both inner adapters share these flags: setPages and setIsSending write them, and
     * EmoticonAdapter.bindItem reads them for every cell.
     */
    private boolean showAll, sending;

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new EmoticonPagerAdapter();
        setAdapter(adapter);
    }

    /**
     * With showAll false, emoticons must be non-null because the loop reads its size, and entries
     * whose type equals "2" are left out. With showAll true the caller's list is used as is, and a
     * null list yields zero pages.
     */
    public void setEmoticons(boolean showAll, boolean isSending, List<EmojiBean.EmoticonBean> emoticons) {
        List<EmojiBean.EmoticonBean> showEmoticons = new ArrayList<>();
        if (!showAll) {
            for (int i = 0; i < emoticons.size(); i++) {
                if (!TextUtils.equals(emoticons.get(i).getType(), "2")) {
                    showEmoticons.add(emoticons.get(i));
                }
            }
        } else {
            showEmoticons = emoticons;
        }
        // split into pages of 18 emoticons
        final List<List<EmojiBean.EmoticonBean>> pages = new ArrayList<>();
        List<EmojiBean.EmoticonBean> pageData;
        int pos = 0;
        if (showEmoticons != null) {
            // The pages are subList views over showEmoticons, which is the caller's own list when
            // showAll is true, so that list must not be structurally changed while the pages are
            // shown. Worked example: 40 entries take pos from 0 to 18 to 36; then 36 + 18 exceeds
            // 40, so the last page is subList(36, 40) with 4 items. An empty list leaves pages
            // empty.
            while (pos < showEmoticons.size()) {
                if (pos + 18 <= showEmoticons.size()) {
                    pageData = showEmoticons.subList(pos, pos + 18);
                    pages.add(pageData);
                    pos += 18;
                } else {
                    pageData = showEmoticons.subList(pos, showEmoticons.size());
                    pages.add(pageData);
                    pos += pageData.size();
                }
            }
        }
        // Setting the flags and the pages in one call means a single notifyDataSetChanged rebinds
        // every cell with the matching state.
        adapter.setPages(pages, showAll, isSending);
    }

    /**
     * The pager adapter returns POSITION_NONE, so this notify makes the ViewPager destroy and
     * re-instantiate its pages, which rebinds each cell against the new flag.
     */
    public void setIsSending(boolean isSending) {
        this.sending = isSending;
        adapter.notifyDataSetChanged();
    }

    /**
     * Registers the callback that receives the emoticon of a tapped cell; with a null listener,
     * clicks are dropped in dispatchChecked.
     */
    public void setIsOnMicro(EmojiDialog.OnEmojiCheckedListener listener) {
        adapter.setOnEmojioCheckedListener(listener);
    }

    public class EmoticonPagerAdapter extends PagerAdapter {
        private List<List<EmojiBean.EmoticonBean>> pages = new ArrayList<>();
        /**
         * Caches each page's grid by position, so a page that scrolls out and back reuses its
         * RecyclerView and adapter instead of building new ones.
         */
        private SparseArray<RecyclerView> pageViews = new SparseArray<>();
        private EmojiDialog.OnEmojiCheckedListener listener;

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setPages(List<List<EmojiBean.EmoticonBean>> pages, boolean showAll, boolean isSending) {
            // Copies the pages into the adapter's own list, so this field is never null and
            // getCount's null branch is never taken.
            this.pages.clear();
            this.pages.addAll(pages);
            ExpressionView.this.showAll = showAll;
            ExpressionView.this.sending = isSending;
            notifyDataSetChanged();
        }

        public void setOnEmojioCheckedListener(EmojiDialog.OnEmojiCheckedListener listener) {
            this.listener = listener;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView pageView = null;

            // A cached grid is looked up only when position is below the number of cached entries.
            // A missing key gives null, and the code then builds a new grid.
            if (position < pageViews.size()) {
                pageView = pageViews.get(position);
            }

            if (pageView == null) {
                pageView = new RecyclerView(container.getContext());
                // Six columns lay a full page of 18 out as three rows.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(container.getContext(), 6);
                pageView.setLayoutManager(layoutManager);
                pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                pageView.setNestedScrollingEnabled(false);
                pageView.setHasFixedSize(true);
                pageView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                if (pageView.getItemAnimator() != null) {
                    // Zero change duration makes rebound cells update at once rather than
                    // cross-fade.
                    pageView.getItemAnimator().setChangeDuration(0L);
                }
                pageViews.put(position, pageView);
                EmoticonAdapter adapter = new EmoticonAdapter(container.getContext());
                // The lambda captures this page's adapter, so the click position is resolved
                // against the items of the tapped page.
                adapter.setOnItemClickListener((v, pos) -> EmoticonPagerAdapter.this.onItemClicked(adapter, v, pos));
                pageView.setAdapter(adapter);
            }
            // This runs for cached and new grids alike, so a reused page always shows the current
            // page data. Re-adding a cached grid works because destroyItem removed it from the
            // container.
            EmoticonAdapter adapter = (EmoticonAdapter) pageView.getAdapter();
            adapter.setItems(pages.get(position));
            container.addView(pageView);

            return pageView;
        }

        private void onItemClicked(EmoticonAdapter adapter, View view, int pos) {
            dispatchChecked(adapter.getItem(pos));
        }

        private void dispatchChecked(EmojiBean.EmoticonBean item) {
            if (listener != null) {
                listener.onEmojiChecked(item);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NotNull Object object) {
            // POSITION_NONE marks every page as stale on each notify, forcing instantiateItem to
            // run again with fresh data.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class EmoticonAdapter extends BindingRecyclerAdapter<EmojiBean.EmoticonBean, EmojiBindingBase> {

        public EmoticonAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_emoji;
        }

        @Override
        protected void bindItem(BindingViewHolder<EmojiBindingBase> holder, EmojiBean.EmoticonBean item) {
            ImageLoader.loadImage(holder.binding.emojiIv, item.getFace_image());
            holder.binding.emojiName.setText(item.getFace_name());
            // The cell is drawn at half alpha and disabled when sending is true, or when showAll
            // is false and its type equals "2". Example: sending false, showAll true, type "2"
            // gives full alpha and an enabled cell.
            if (sending || (!(showAll || !TextUtils.equals(item.getType(), "2")))) {
                holder.binding.emojiIv.setAlpha(0.5f);
                holder.itemView.setEnabled(false);
            } else {
                holder.binding.emojiIv.setAlpha(1.0f);
                holder.itemView.setEnabled(true);
            }
        }
    }
}
