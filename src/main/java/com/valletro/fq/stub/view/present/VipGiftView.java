/*
 * Splits VIP gifts into pages of eight and shows each page as a four-column grid, using the VIP
 * item layout inside a swipeable pager, with one gift selected across all pages. setData splits
 * the list. The inner pager adapter caches one RecyclerView per page index, refills it on each
 * instantiation and routes taps to selectItem. selectItem highlights the tapped cell, clears the
 * other cached pages, stores the gift and notifies the listener. Page 0 starts with its first gift
 * selected, without a listener call.
 */
package com.valletro.fq.stub.view.present;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.binding.GiftLockBaseBinding;
import com.valletro.fq.stub.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VipGiftView extends ViewPager {

    private VipGiftPagerAdapter adapter;

    public VipGiftView(Context context) {
        this(context, null);
    }

    public VipGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        adapter = new VipGiftPagerAdapter();
        setAdapter(adapter);
    }

    /**
     * Example: 25 gifts give pages of 8, 8, 8 and 1, because the last chunk runs to the end of the
     * list. Null or empty data gives zero pages.
     */
    public void setData(List<GiftBean> data) {
        List<List<GiftBean>> pages = new ArrayList<>();
        if (data != null) {
            int page = 0;
            int size = 8;
            while (page < data.size()) {
                int end = page + size;
                if (end <= data.size()) {
                    List<GiftBean> subList = data.subList(page, end);
                    pages.add(subList);
                    page = end;
                }else {
                    List<GiftBean> subList = data.subList(page, data.size());
                    pages.add(subList);
                    page += subList.size();
                }
            }

        }
        adapter.setPages(pages);
    }

    public void setOnSelectedListener(SelectListener<GiftBean> listener) {
        adapter.setOnSelectedListener(listener);
    }

    public void clearSelection() {
        adapter.clearSelection();
    }
    public GiftBean getSelected(){
        return adapter.getSelectedGift();
    }

    private static class VipGiftPagerAdapter extends PagerAdapter {

        /**
         * Cached grids keyed by page index. Entries stay after destroyItem, so a page swiped back
         * in keeps its adapter and highlight.
         */
        private SparseArray<RecyclerView> pageViews;

        private List<List<GiftBean>> pages;
        private SelectListener<GiftBean> listener;

        /**
         * The gift chosen last, shared by all pages; null after clearSelection.
         */
        private GiftBean selectedGift;

        public VipGiftPagerAdapter() {
            this.pageViews = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setPages(List<List<GiftBean>> data) {
            this.pages = data;
            notifyDataSetChanged();
        }

        public void setOnSelectedListener(SelectListener<GiftBean> listener) {
            this.listener = listener;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached grid is reused only when position is below the number of cached entries.
            // Otherwise a new grid is built and stored under position.
            RecyclerView view = position < pageViews.size() ? pageViews.get(position) : null;
            if (view == null) {
                view = new RecyclerView(container.getContext());
                view.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setNestedScrollingEnabled(false);
                view.setHasFixedSize(true);
                view.setOverScrollMode(OVER_SCROLL_NEVER);
                // Turns off the change animation, so selection rebinds are instant and only the
                // scale animation shows.
                if (view.getItemAnimator() != null) view.getItemAnimator().setChangeDuration(0);
                pageViews.put(position, view);

                VipGiftListAdapter listAdapter = new VipGiftListAdapter(container.getContext());
                listAdapter.setOnItemClickListener((itemView, index) -> selectItem(position, itemView, index));
                view.setAdapter(listAdapter);
                // Page 0 preselects its first gift without calling the listener. The index is
                // stored before setItems runs, so the first bind highlights it.
                if (position == 0) {
                    List<GiftBean> page = pages.get(0);
                    if (!page.isEmpty()) selectedGift = page.get(0);
                    listAdapter.setSelectedPosition(0);
                }
            }
            ((VipGiftListAdapter) view.getAdapter()).setItems(pages.get(position));
            container.addView(view);
            return view;
        }

        private void selectItem(int pagePosition, View itemView,int index) {
            // The cell view is not used here; only the page and the index reach the selection
            // logic.
            selectItem(pagePosition, index);
        }

        private void selectItem(int pagePosition, int itemPosition) {
            for (int i = 0; i < pageViews.size(); ++i) {
                // The loop index i is passed to get as the page key. The matching page takes the
                // tapped index and supplies selectedGift; every other cached page is set to -1.
                VipGiftListAdapter adapter = (VipGiftListAdapter) pageViews.get(i).getAdapter();
                if (adapter == null) continue;
                if (pagePosition == i) {
                    adapter.setSelectedPosition(itemPosition);
                    selectedGift = adapter.getItem(itemPosition);
                }else {
                    adapter.setSelectedPosition(-1);
                }
            }
            if (listener != null) {
                listener.onSelected(selectedGift);
            }
        }

        /**
         * Page -1 matches no cached page, so every grid is cleared and the listener, if set,
         * receives null.
         */
        public void clearSelection() {
            this.selectedGift = null;
            selectItem(-1, -1);
        }

        public GiftBean getSelectedGift() {
            return selectedGift;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object view) {
            container.removeView((View) view);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager re-instantiate all pages on notifyDataSetChanged,
            // which is how setPages refreshes visible grids.
            return POSITION_NONE;
        }
    }

    private static class VipGiftListAdapter extends BindingRecyclerAdapter<GiftBean, GiftLockBaseBinding> {
        private int selectedPosition = -1;

        private GiftTipHelper tipHelper;

        public VipGiftListAdapter(Context context) {
            super(context);
            tipHelper = new GiftTipHelper(context);
        }

        public void setSelectedPosition(int selectedPosition) {
            // An unchanged value returns early, so the animation does not replay. Otherwise the
            // old row and the new row are each notified to rebind. Out-of-range values such as -1
            // are stored without a notify.
            if (this.selectedPosition == selectedPosition) return;
            if (this.selectedPosition >= 0 && this.selectedPosition < getItemCount()) {
                int oldPosition = this.selectedPosition;
                this.selectedPosition = -1;
                notifyItemChanged(oldPosition);
            }
            this.selectedPosition = selectedPosition;
            if (this.selectedPosition >= 0 && this.selectedPosition < getItemCount()) {
                notifyItemChanged(this.selectedPosition);
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_vip_gift;
        }

        @Override
        protected void bindItem(BindingViewHolder<GiftLockBaseBinding> holder,GiftBean bean) {
            ImageLoader.loadImage(holder.binding.giftIv, bean.getGift_image());
            holder.binding.giftNameTv.setText(bean.getGift_name());


            // A priced gift shows its coin count with a suffix and one fixed name colour. A zero
            // price blanks the price text and uses the other colour.
            if (bean.getGift_coin() != 0) {
                holder.binding.giftPriceTv.setText(String.format(Locale.CHINA, "%dM豆", bean.getGift_coin()));
                holder.binding.giftNameTv.setTextColor(0xAAAAAAAA);
            } else {
                holder.binding.giftPriceTv.setText("");
                holder.binding.giftNameTv.setTextColor(0xFFF5A623);

            }

            ImageView iconVip = holder.binding.heartTv;
            // heartTv shows the tag image only when the tag is non-empty, and is hidden otherwise.
            if (!TextUtils.isEmpty(bean.getGift_tag())) {
                iconVip.setVisibility(VISIBLE);
                ImageLoader.loadImage(iconVip, bean.getGift_tag());
            } else {
                iconVip.setVisibility(GONE);
            }

            int position = holder.getAdapterPosition();
            holder.binding.getRoot().setSelected(this.selectedPosition == position);

            // Each bind replaces the cell's long-press listeners, so a recycled holder shows the
            // tip for its current gift.
            tipHelper.show(holder.itemView, bean);
            //选中动画
            if (selectedPosition == position){
                ScaleAnimation animation = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(false);
                animation.setRepeatCount(0);
                holder.binding.giftIv.startAnimation(animation);
            }else {
                holder.binding.giftIv.setScaleX(1.f);
                holder.binding.giftIv.setScaleY(1.f);
            }
        }
    }

}
