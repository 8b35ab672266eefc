/*
 * Splits the user's pack items into pages of eight and shows each page as a four-column grid
 * inside a swipeable pager, with one item selected across all pages. setData splits the list, and
 * the inner pager adapter caches one RecyclerView per page index and refills it each time the page
 * is instantiated. A tap goes through selectItem, which highlights the cell on its page, clears
 * the other cached pages and tells the listener. Nothing starts selected. getSelected reads the
 * selection back from the page adapters rather than from the stored field.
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
import com.valletro.fq.stub.binding.GiftPriceBaseBinding;
import com.valletro.fq.stub.entity.PackBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MePackView extends ViewPager {

    private PackPagerAdapter adapter;

    public MePackView(Context context) {
        this(context, null);
    }

    public MePackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        adapter = new PackPagerAdapter();
        setAdapter(adapter);
    }

    /**
     * Example: 10 packs give pages [0,8) and [8,10). Null or empty data gives zero pages.
     */
    public void setData(List<PackBean> data) {
        List<List<PackBean>> pages = new ArrayList<>();
        if (data != null) {
            int page = 0;
            int size = 8;
            while (page < data.size()) {
                int end = page + size;
                if (end <= data.size()) {
                    List<PackBean> subList = data.subList(page, end);
                    pages.add(subList);
                    page = end;
                }else {
                    List<PackBean> subList = data.subList(page, data.size());
                    pages.add(subList);
                    page += subList.size();
                }
            }

        }

        adapter.setPages(pages);
    }

    /**
     * Returns the number of pages, not the number of items.
     */
    public int getCount(){
        return  adapter.getCount();
    }

    public void setOnSelectedListener(SelectListener<PackBean> listener) {
        adapter.setOnSelectedListener(listener);
    }

    public void clearSelection() {
        adapter.clearSelection();
    }
    public PackBean getSelected(){
        return adapter.getSelectedPack();
    }

    private static class PackPagerAdapter extends PagerAdapter {

        private SparseArray<RecyclerView> pageViews;

        private List<List<PackBean>> pages;
        private SelectListener<PackBean> listener;

        /**
         * Set by taps and cleared by clearSelection; getSelectedPack does not read it.
         */
        private PackBean selectedPack;

        public PackPagerAdapter() {
            this.pageViews = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setPages(List<List<PackBean>> data) {
            this.pages = data;
            // Drops cached grids whose page index no longer exists. The loop walks backwards
            // because removeAt shifts the entries after it. Example: with cached pages 0, 1 and 2
            // and a new count of 2, only page 2 is removed.
            for (int i = pageViews.size() - 1; i >= 0; --i) {
                if (pageViews.keyAt(i) >= getCount()) pageViews.removeAt(i);
            }
            notifyDataSetChanged();
        }

        public void setOnSelectedListener(SelectListener<PackBean> listener) {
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

                PackListAdapter listAdapter = new PackListAdapter(container.getContext());
                // The lambda captures the page index, so selectItem knows which page the tap came
                // from.
                listAdapter.setOnItemClickListener((itemView, index) -> selectItem(position, itemView, index));
                view.setAdapter(listAdapter);
            }
            ((PackListAdapter) view.getAdapter()).setItems(pages.get(position));
            container.addView(view);
            return view;
        }

        private void selectItem(int pagePosition,  View itemView,int index) {
            selectItem(pagePosition, index);

        }

        private void selectItem(int pagePosition, int itemPosition) {
            for (int i = 0; i < pageViews.size(); ++i) {
                // valueAt and keyAt walk the cache entry by entry, so the page compared is the
                // stored key, not the loop counter.
                PackListAdapter adapter = (PackListAdapter) pageViews.valueAt(i).getAdapter();
                if (adapter == null) continue;
                if (pagePosition == pageViews.keyAt(i)) {
                    adapter.setSelectedPosition(itemPosition);
                    selectedPack = adapter.getItem(itemPosition);
                }else {
                    adapter.setSelectedPosition(-1);
                }
            }
            // The listener receives the tapped pack, or null after clearSelection, because page -1
            // matches no cached grid.
            if (listener != null){
                listener.onSelected(selectedPack);
            }
        }

        public void clearSelection() {
            this.selectedPack = null;
            selectItem(-1, -1);
        }

        public PackBean getSelectedPack() {
            // Returns the item at the first in-range stored index found among the cached pages. A
            // stale index beyond a page's current items counts as none. Returns null when no page
            // has a selection.
            for (int i = 0; i < pageViews.size(); ++i) {
                PackListAdapter adapter = (PackListAdapter) pageViews.valueAt(i).getAdapter();
                if (adapter != null && adapter.getSelectedPosition() != -1){
                  return adapter.getItem(adapter.getSelectedPosition());

                }
            }

            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object view) {
            container.removeView((View) view);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager re-instantiate every page on notifyDataSetChanged, so
            // new pages reach grids already on screen.
            return POSITION_NONE;
        }
    }

    private static class PackListAdapter extends BindingRecyclerAdapter<PackBean, GiftPriceBaseBinding> {
        private int selectedPosition = -1;

        private GiftTipHelper tipHelper;

        public PackListAdapter(Context context) {
            super(context);
            tipHelper = new GiftTipHelper(context);
        }

        public void setSelectedPosition(int selectedPosition) {
            // An unchanged value returns early, so no row is rebound and no animation replays.
            // Otherwise the old row and the new row are each notified. Out-of-range values such as
            // -1 are stored without a notify.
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

        public int getSelectedPosition(){
            // Returns -1 for an index left past the current items. For example, index 5 on a page
            // now holding 3 items gives -1.
            return this.selectedPosition >= 0 && this.selectedPosition < getItemCount() ? this.selectedPosition:-1;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_room_gift;
        }

        @Override
        protected void bindItem(BindingViewHolder<GiftPriceBaseBinding> holder,PackBean bean) {
            ImageLoader.loadImage(holder.binding.giftIv, bean.getGift_image());
            // Joins the name and the pack count with an "x". A name "A" with pack_num 3 shows as
            // "Ax3".
            holder.binding.giftNameTv.setText(String.format(Locale.CHINA, "%sx%s", bean.getGift_name(),bean.getPack_num()));
            //赠送数量
            bean.getGift_number();

            // The pack with id "6666" shows no price and hides heartTv. Every other pack shows its
            // coin value with a suffix.
            if(android.text.TextUtils.equals(bean.getGift_id(),"6666")){
                holder.binding.giftPriceTv.setText("");

                holder.binding.heartTv.setVisibility(View.GONE);
            }else {
                holder.binding.heartTv.setVisibility(View.VISIBLE);
                holder.binding.giftPriceTv.setText(String.format(Locale.CHINA, "%sM豆", bean.getGift_coin()));
            }


            // heartTv is also the classification icon. This check runs last, so it alone decides
            // whether the icon ends up visible.
            ImageView iconVip = holder.binding.heartTv;
            if (!TextUtils.isEmpty(bean.getGift_classification())) {
                iconVip.setVisibility(VISIBLE);
                ImageLoader.loadImage(iconVip, bean.getGift_classification());
            } else {
                iconVip.setVisibility(GONE);
            }

            int position = holder.getAdapterPosition();
            holder.binding.getRoot().setSelected(this.selectedPosition == position);

            // Each bind replaces the cell's long-press listeners, so a recycled holder shows the
            // tip for its current pack.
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
