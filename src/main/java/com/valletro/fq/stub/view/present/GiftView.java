/*
 * Splits a flat gift list into pages of eight and shows each page as a four-column grid inside a
 * swipeable pager, with one gift selected across all pages. setData splits the list and hands the
 * pages to the inner pager adapter. That adapter builds and caches one RecyclerView per page index
 * and fills it with that page's gifts. A tap on any cell goes through selectItem, which highlights
 * the cell on its page, clears every other cached page, records the gift and notifies the
 * listener. Page 0 starts with its first gift selected, and tapping the gift with id "376" also
 * opens a popup above the cell.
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
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.binding.GiftPriceBaseBinding;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftView extends ViewPager {

    private GiftPagerAdapter adapter;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        adapter = new GiftPagerAdapter();
        setAdapter(adapter);
    }

    /**
     * Example: 19 gifts give pages [0,8), [8,16) and [16,19), because the last chunk runs to the
     * end of the list. Null or empty data gives no pages, so the pager shows nothing.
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

    private static class GiftPagerAdapter extends PagerAdapter {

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
        GiftLuckyBoxPopup popup;

        public GiftPagerAdapter() {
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
                // Turns off the change animation, so the notifyItemChanged calls from selection
                // rebind rows at once and only the scale animation in bindItem shows.
                if (view.getItemAnimator() != null) view.getItemAnimator().setChangeDuration(0);
                pageViews.put(position, view);

                GiftListAdapter listAdapter = new GiftListAdapter(container.getContext());
                // The lambda captures this page's index, so selectItem knows which page the tap
                // came from.
                listAdapter.setOnItemClickListener((itemView, index) -> selectItem(position, container, itemView, index));
                view.setAdapter(listAdapter);
                // Page 0 preselects its first gift without calling the listener. The index is
                // stored even before setItems runs, so the first bind highlights the cell.
                if (position == 0) {
                    List<GiftBean> page = pages.get(0);
                    if (!page.isEmpty()) selectedGift = page.get(0);
                    listAdapter.setSelectedPosition(0);
                }
            }
            ((GiftListAdapter) view.getAdapter()).setItems(pages.get(position));
            container.addView(view);
            return view;
        }

        private void selectItem(int pagePosition, ViewGroup container, View itemView,int index) {
            selectItem(pagePosition, index);
            // Reads the selectedGift just set by the call above. The popup is placed directly
            // above the cell with no gap, and shifts left when it would pass the right screen
            // edge.
            if (selectedGift.getGift_id().equals("376")){
                LogUtils.log("幸运盒子--->>");
                if (popup == null) {
                    popup =  new GiftLuckyBoxPopup(container.getContext());
                }
                popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
                int yoff = -(itemView.getHeight() + popup.getContentView().getMeasuredHeight());
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                int screeWidth = ScreenUtils2.getScreenWidth(container.getContext());
                int xoff = location[0] + popup.getWidth() > screeWidth ? screeWidth - location[0] - popup.getWidth() : 0;
                popup.showAsDropDown(itemView,xoff,yoff);
            }else {
                // Any other gift closes a lucky box popup left open by an earlier tap.
                if (popup != null){
                    popup.dismiss();
                }
            }
        }

        private void selectItem(int pagePosition, int itemPosition) {
            // The loop index i is passed to get as the page key, the same keys that
            // instantiateItem stores. The matching page gets the new index and supplies
            // selectedGift; every other cached page is cleared to -1.
            for (int i = 0; i < pageViews.size(); ++i) {
                GiftListAdapter adapter = (GiftListAdapter) pageViews.get(i).getAdapter();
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
         * Page -1 matches no cached page, so every grid is cleared, selectedGift stays null and
         * the listener, if set, receives null.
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

        /**
         * POSITION_NONE makes the pager re-instantiate every page on notifyDataSetChanged. This is
         * how setPages refreshes grids that are already on screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private static class GiftListAdapter extends BindingRecyclerAdapter<GiftBean, GiftPriceBaseBinding> {
        private int selectedPosition = -1;

        private GiftTipHelper tipHelper;

        public GiftListAdapter(Context context) {
            super(context);
            // One tip helper per page adapter, shared by all the cells on that page.
            tipHelper = new GiftTipHelper(context);
        }

        public void setSelectedPosition(int selectedPosition) {
            // An unchanged value returns early, so tapping the selected cell again does not replay
            // the animation. Otherwise the old row and the new row are each notified to rebind.
            // Out-of-range values such as -1 are stored without a notify.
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
            return R.layout.item_room_gift;
        }

        @Override
        protected void bindItem(BindingViewHolder<GiftPriceBaseBinding> holder, GiftBean bean) {
            ImageLoader.loadImage(holder.binding.giftIv, bean.getGift_image());
            holder.binding.giftNameTv.setText(bean.getGift_name());


            // A priced gift shows its coin count with a suffix and one fixed name colour. A zero
            // price blanks the price text and uses the other name colour.
            if (bean.getGift_coin() != 0) {
                holder.binding.giftPriceTv.setText(String.format(Locale.CHINA, "%dM豆", bean.getGift_coin()));
                holder.binding.heartTv.setVisibility(View.VISIBLE);
                holder.binding.giftNameTv.setTextColor(0xAAAAAAAA);

            } else {
                holder.binding.heartTv.setVisibility(View.GONE);
                holder.binding.giftPriceTv.setText("");
                holder.binding.giftNameTv.setTextColor(0xFFF5A623);

            }
            //赠送数量
            bean.getGift_number();
            // heartTv is also the tag icon. This check runs after the price branch, so it alone
            // decides whether the icon ends up visible.
            ImageView iconVip = holder.binding.heartTv;
            if (!TextUtils.isEmpty(bean.getGift_tag())) {
                iconVip.setVisibility(VISIBLE);
                ImageLoader.loadImage(iconVip, bean.getGift_tag());
            } else {
                iconVip.setVisibility(GONE);
            }
            int position = holder.getAdapterPosition();
            // Compares the holder's position with selectedPosition to set the root's selected
            // state for this row.
            holder.binding.getRoot().setSelected(this.selectedPosition == position);

            // Each bind replaces the cell's touch and long-click listeners, so a recycled holder
            // always shows the tip for its current gift.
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
                // Rows that are not selected get full scale, so a recycled holder never keeps a
                // different size.
                holder.binding.giftIv.setScaleX(1.f);
                holder.binding.giftIv.setScaleY(1.f);
            }
        }
    }

}
