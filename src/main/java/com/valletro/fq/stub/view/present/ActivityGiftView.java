/*
 * Shows gifts as horizontally paged 4-column grids of up to eight gifts each, with one selection
 * shared across all pages. setData splits the list into pages and hands them to GiftPagerAdapter.
 * That adapter builds one RecyclerView per page, caches it by page position and reuses it when the
 * pager asks for that page again. A tap on any page goes through updateSelection, which marks the
 * tapped cell in that page's GiftAdapter, clears it in every other cached page, stores the gift
 * and notifies the listener. GiftAdapter rebinds only the old and new selected cells and plays a
 * grow animation on the selected one.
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

public class ActivityGiftView extends ViewPager {
    private GiftPagerAdapter pagerAdapter;

    public ActivityGiftView(Context context) {
        this(context, null);
    }

    public ActivityGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPager();
    }

    private void setupPager() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        pagerAdapter = new GiftPagerAdapter();
        setAdapter(pagerAdapter);
    }

    /**
     * Splits the gifts into consecutive pages of eight with a shorter last page; for example, 19
     * gifts give pages of 8, 8 and 3, and a null or empty list gives no pages. Pages are subList
     * views of data, so they follow the caller's list, and structural changes to that list
     * invalidate them.
     */
    public void setData(List<GiftBean> data) {
        List<List<GiftBean>> pages = new ArrayList<>();
        if (null != data) {
            for (int i = 0; i < data.size(); ) {
                if (i + 8 <= data.size()) {
                    List<GiftBean> page = data.subList(i, i + 8); //每页8个礼物
                    pages.add(page);
                    i += 8;
                } else {
                    List<GiftBean> page = data.subList(i, data.size());
                    pages.add(page);
                    i += page.size();
                }
            }
        }
        pagerAdapter.setPages(pages);
    }

    public void setOnSelectedListener(SelectListener<GiftBean> selectedListener) {
        pagerAdapter.setOnSelectedListener(selectedListener);
    }

    public void clearSelection() {
        pagerAdapter.resetSelection();
    }

    public GiftBean getSelected() {
        return pagerAdapter.getSelectedGift();
    }

    private static class GiftPagerAdapter extends PagerAdapter {

        private List<List<GiftBean>> pages;
        /**
         * Page RecyclerViews keyed by page position. Entries survive destroyItem so that a page
         * can be rebuilt from the cache, and the lookups below treat the keys as 0 to size-1.
         */
        private SparseArray<RecyclerView> recyclerViews = new SparseArray<>();
        /**
         * Gift selected across all pages, or null when nothing is selected.
         */
        private GiftBean selectedGift;
        private SelectListener<GiftBean> selectedListener;
        /**
         * Popup for the gift with id 376, created on first use and then reused.
         */
        GiftLuckyBoxPopup tipPopup;

        @Override
        public int getCount() {
            return null == pages ? 0 : pages.size();
        }

        public void setPages(List<List<GiftBean>> pages) {
            this.pages = pages;
            // New data starts with the first gift of the first page selected, as on first creation.
            selectedGift = null;
            if (!pages.isEmpty() && !pages.get(0).isEmpty()) {
                selectedGift = pages.get(0).get(0);
            }
            // Cached page 0 shows its first cell as selected and every other cached page shows
            // none, which matches selectedGift.
            for (int i = 0; i < recyclerViews.size(); i++) {
                GiftAdapter adapter = (GiftAdapter) recyclerViews.valueAt(i).getAdapter();
                if (adapter != null) {
                    adapter.setSelectedPosition(recyclerViews.keyAt(i) == 0 ? 0 : -1);
                }
            }
            // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every
            // page with the new page lists.
            notifyDataSetChanged();
        }

        public void setOnSelectedListener(SelectListener<GiftBean> selectedListener) {
            this.selectedListener = selectedListener;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recyclerView = null;
            // The cache is checked only when position is below the cache size. Otherwise a new
            // grid is built and stored under this position, replacing any existing entry.
            if (position < recyclerViews.size()) {
                recyclerView = recyclerViews.get(position);
            }
            if (null == recyclerView) {
                recyclerView = new RecyclerView(container.getContext());
                recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // A change duration of 0 keeps selection rebinds from cross-fading.
                if (null != recyclerView.getItemAnimator()) {
                    recyclerView.getItemAnimator().setChangeDuration(0L);
                }
                recyclerViews.put(position, recyclerView);
                GiftAdapter adapter = new GiftAdapter(container.getContext());
                // The listener captures this page's position, so index counts within this page
                // only.
                adapter.setOnItemClickListener((view, index) -> {
                    updateSelection(position, index);
                    // selectedGift has just been set by updateSelection. Tapping the gift with id
                    // 376 shows the popup above the cell, and tapping any other gift hides it.
                    if (selectedGift.getGift_id().equals("376")){
                        LogUtils.log("幸运盒子--->>");
                        if (tipPopup == null) {
                            tipPopup = new GiftLuckyBoxPopup(container.getContext());
                        }
                        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its
                        // natural height before it is first shown.
                        tipPopup.getContentView().measure(0, 0);
                        // A drop-down opens below its anchor, so moving it up by the cell height
                        // plus the popup height puts the popup's bottom at the cell's top.
                        int y = - view.getHeight() -  tipPopup.getContentView().getMeasuredHeight();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int x = 0;
                        int rightX = ScreenUtils2.getScreenWidth(container.getContext());
                        // Shifts the popup left by the overflow when it would pass the right
                        // screen edge; for example, a screen width of 1080, a cell at x 900 and a
                        // popup 300 wide give x = -120.
                        if (location[0] + tipPopup.getWidth() > rightX) {
                            x = rightX - location[0] - tipPopup.getWidth(); // 超出更偏左
                        }
                        tipPopup.showAsDropDown(view, x, y);
                    }else {
                        if (tipPopup != null) {
                            tipPopup.dismiss();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);

                // The first creation of page 0 selects its first gift as the default selection.
                if (position == 0) {
                    List<GiftBean> tmpList = pages.get(0);
                    if (!tmpList.isEmpty()) {
                        selectedGift = tmpList.get(0);
                    }
                    adapter.setSelectedPosition(0);
                }
            }
            GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
            // The page's gifts are bound every time, so a cached grid shows the current pages
            // after setPages.
            adapter.setItems(pages.get(position));
            container.addView(recyclerView);
            return recyclerView;
        }

        /**
         * Sets index on the page at position and -1 on every other cached page, then reports
         * selectedGift. A position that matches no page clears every page and leaves selectedGift
         * unchanged.
         */
        private void updateSelection(int position, int index) {
            for (int i = 0; i < recyclerViews.size(); i++) {
                GiftAdapter adapter = (GiftAdapter) recyclerViews.get(i).getAdapter();
                if (adapter == null) {
                    continue;
                }
                if (position == i) {
                    adapter.setSelectedPosition(index);
                    selectedGift = adapter.getItem(index);
                } else {
                    adapter.setSelectedPosition(-1);
                }
            }
            if (selectedListener != null) {
                selectedListener.onSelected(selectedGift);
            }
        }

        /**
         * Clearing selectedGift first means the listener receives null.
         */
        public void resetSelection() {
            selectedGift = null;
            updateSelection(-1, -1);
        }

        public GiftBean getSelectedGift() {
            return selectedGift;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the grid stays in recyclerViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private static class GiftAdapter extends BindingRecyclerAdapter<GiftBean, GiftPriceBaseBinding> {

        public GiftAdapter(Context context) {
            super(context);
            tipView = new GiftTipHelper(context);
        }

        /**
         * Selected cell within this page, or -1 for none. A value outside the item range can be
         * stored; it is then simply not drawn.
         */
        private int selectedPosition = -1;
        private GiftTipHelper tipView;

        /**
         * Clears the old value before notifying, so the old cell redraws as unselected, and then
         * notifies the new cell. Out-of-range values are stored but trigger no notification.
         */
        public void setSelectedPosition(int selectedPosition) {
            if (this.selectedPosition != selectedPosition) {
                if (this.selectedPosition >= 0 && this.selectedPosition < getItemCount()) {
                    int lastPosition = this.selectedPosition;
                    this.selectedPosition = -1;
                    notifyItemChanged(lastPosition);
                }
                this.selectedPosition = selectedPosition;
                if (this.selectedPosition >= 0 && this.selectedPosition < getItemCount()) {
                    notifyItemChanged(this.selectedPosition);
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_room_gift;
        }

        @Override
        protected void bindItem(BindingViewHolder<GiftPriceBaseBinding> holder, GiftBean gift) {
            ImageLoader.loadImage(holder.binding.giftIv, gift.getGift_image());

            holder.binding.giftNameTv.setText(gift.getGift_name());
            // A nonzero price shows the formatted coin text and a grey name, while a free gift
            // hides the price and uses a different name colour. heartTv also serves as the tag
            // image, so the tag check below decides its final visibility.
            if (gift.getGift_coin() != 0) {
                //礼物价格
                holder.binding.giftPriceTv.setText(String.format(Locale.CHINA, "%dM豆", gift.getGift_coin()));
                holder.binding.heartTv.setVisibility(View.VISIBLE);
                holder.binding.giftNameTv.setTextColor(0xAAAAAAAA);
            } else {
                holder.binding.heartTv.setVisibility(View.GONE);
                holder.binding.giftPriceTv.setText("");
                holder.binding.giftNameTv.setTextColor(0xFFF5A623);
            }
            // 礼物角标
            ImageView tagImageView = holder.binding.heartTv;
            if (!TextUtils.isEmpty(gift.getGift_tag())) {
                tagImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(tagImageView, gift.getGift_tag());
            } else {
                tagImageView.setVisibility(View.GONE);
            }

            //礼物点击选中逻辑
            int position = holder.getAdapterPosition();
            // Selection is compared by adapter position, the same index that setSelectedPosition
            // uses.
            holder.binding.getRoot().setSelected(selectedPosition == position); // 选中

            //礼物点击选中气泡提示逻辑
            tipView.show(holder.itemView, gift);

            // The selected cell's image grows from 60% to full size around its centre over 500 ms.
            // Other cells get their scale reset, because holders are reused.
            if (selectedPosition == position) {
                //礼物点击选中放大动画逻辑
                ScaleAnimation animation = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                animation.setFillAfter(false);//是否填充
                animation.setRepeatCount(0);
                holder.binding.giftIv.startAnimation(animation);
            } else {
                holder.binding.giftIv.setScaleX(1.0f);
                holder.binding.giftIv.setScaleY(1.0f);
            }

        }

    }
}
