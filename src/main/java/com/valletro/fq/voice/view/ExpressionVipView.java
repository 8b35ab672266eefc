/*
 * Shows emoticons as swipeable pages of up to 18 entries in six-column grids, and adds a lock
 * overlay for entries that need a user level. setEmoticons filters and splits the list and passes
 * the pages to VipEmoticonPagerAdapter, which writes the showAll and sending flags into the outer
 * view. VipEmoticonAdapter reads those flags and the current user's level each time it binds a
 * cell. Taps reach the listener set through setIsOnMicro. Any notifyDataSetChanged, including
 * refresh, rebuilds the visible pages because getItemPosition always returns POSITION_NONE.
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
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.EmojiLockBindingBase;
import com.valletro.fq.voice.dialog.EmojiDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExpressionVipView extends ViewPager {
    private VipEmoticonPagerAdapter adapter;
    /**
     * Both inner adapters share these flags: setPages and setIsSending write them, and
     * VipEmoticonAdapter.bindItem reads them for every cell.
     */
    private boolean showAll, sending;

    public ExpressionVipView(Context context) {
        this(context, null);
    }

    public ExpressionVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new VipEmoticonPagerAdapter();
        setAdapter(adapter);
    }

    /**
     * When showAll is false, emoticons must be non-null because the loop reads its size, and
     * entries whose type equals "2" are dropped. When showAll is true the caller's list is used
     * directly, and null yields no pages.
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
            // Each page is a subList view over showEmoticons, which is the caller's list when
            // showAll is true, so that list must not be structurally changed afterwards. Example:
            // 20 entries give a page of 18 (pos 0 to 18), then 18 + 18 exceeds 20, so the last
            // page is subList(18, 20) with 2 items.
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
        adapter.setPages(pages, showAll, isSending);
    }

    /**
     * With POSITION_NONE in the pager adapter, this notify re-instantiates the pages so every cell
     * rebinds with the new sending value.
     */
    public void setIsSending(boolean isSending) {
        this.sending = isSending;
        adapter.notifyDataSetChanged();
    }

    public void setIsOnMicro(EmojiDialog.OnEmojiCheckedListener listener) {
        adapter.setOnEmojioCheckedListener(listener);
    }

    /**
     * Rebinds all visible cells without changing data, so each cell reads UserManager's user level
     * again for its lock state.
     */
    public void refresh(){
        adapter.notifyDataSetChanged();
    }

    public class VipEmoticonPagerAdapter extends PagerAdapter {
        private List<List<EmojiBean.EmoticonBean>> pages = new ArrayList<>();
        /**
         * Caches grids by position, so a page revisited in the pager reuses its RecyclerView and
         * adapter.
         */
        private SparseArray<RecyclerView> pageViews = new SparseArray<>();
        private EmojiDialog.OnEmojiCheckedListener listener;

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setPages(List<List<EmojiBean.EmoticonBean>> pages, boolean showAll, boolean isSending) {
            this.pages.clear();
            // Copies into the adapter's own list, so this field is never null after construction.
            this.pages.addAll(pages);
            ExpressionVipView.this.showAll = showAll;
            ExpressionVipView.this.sending = isSending;
            notifyDataSetChanged();
        }

        public void setOnEmojioCheckedListener(EmojiDialog.OnEmojiCheckedListener listener) {
            this.listener = listener;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView pageView = null;

            // Reuse happens only when position is below the cached count and a grid exists under
            // that key; otherwise a new grid is built and stored under position.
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
                    // Zero change duration stops rebound cells from cross-fading.
                    pageView.getItemAnimator().setChangeDuration(0L);
                }
                pageViews.put(position, pageView);
                VipEmoticonAdapter adapter = new VipEmoticonAdapter(container.getContext());
                // Clicks resolve their position against the adapter of the page that was tapped,
                // which the lambda captures.
                adapter.setOnItemClickListener((v, pos) -> VipEmoticonPagerAdapter.this.onItemClicked(adapter, v, pos));
                pageView.setAdapter(adapter);
            }
            // Runs for new and cached grids, so the page data is always refreshed; addView works
            // on reuse because destroyItem detached the grid.
            VipEmoticonAdapter adapter = (VipEmoticonAdapter) pageView.getAdapter();
            adapter.setItems(pages.get(position));
            container.addView(pageView);

            return pageView;
        }

        private void onItemClicked(VipEmoticonAdapter adapter, View view, int pos) {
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
            // POSITION_NONE forces ViewPager to drop and re-instantiate every page on each notify.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class VipEmoticonAdapter extends BindingRecyclerAdapter<EmojiBean.EmoticonBean, EmojiLockBindingBase> {

        public VipEmoticonAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_emoji_vip;
        }

        @Override
        protected void bindItem(BindingViewHolder<EmojiLockBindingBase> holder, EmojiBean.EmoticonBean item) {
            ImageLoader.loadImage(holder.binding.emojiIv, item.getFace_image());
            holder.binding.emojiName.setText(item.getFace_name());
            // The cell is half-alpha and disabled when sending is true, or when showAll is false
            // and the type equals "2". The block below can reset the alpha but never re-enables
            // the cell.
            if (sending || (!(showAll || !TextUtils.equals(item.getType(), "2")))) {
                holder.binding.emojiIv.setAlpha(0.5f);
                holder.itemView.setEnabled(false);
            } else {
                holder.binding.emojiIv.setAlpha(1.0f);
                holder.itemView.setEnabled(true);
            }
            LogUtils.print("vip等级--->>>" + UserManager.getVip2());
            try {
                // Entries with getIs_vip() above zero stay locked, at half alpha with lockIv
                // visible, unless the user's getLv_dengji() is at least 30. Example: level 29
                // locks the cell and level 30 unlocks it. Non-vip entries get full alpha even when
                // the check above dimmed them, for instance while sending.
                if (item.getIs_vip() > 0) {
                    if (  UserManager.getUserInfo().getLv_dengji() >= 30) {
                        holder.binding.emojiIv.setAlpha(1.0f);
                        holder.binding.lockIv.setVisibility(View.GONE);
                    } else {
                        holder.binding.emojiIv.setAlpha(0.5f);
                        holder.binding.lockIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.binding.emojiIv.setAlpha(1.0f);
                    holder.binding.lockIv.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
        }
    }
}
