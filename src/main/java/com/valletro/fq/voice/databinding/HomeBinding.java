/*
 * Gives the home screen code typed access to its twelve id-bearing views, among them a banner, two
 * RecyclerViews, a refresh layout, a tab layout and a view pager. Construction looks every id up
 * in one walk of the view tree, casts each slot to its widget type and passes the views to the
 * base class. Nothing is bound from data, so the dirty flag only tells the framework whether a
 * pass is still queued.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class HomeBinding extends HomeBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Slots 1 to 12 come from this table and slot 0 is the root, so mapBindings is asked for
         * 13 entries; adding an id means raising that count and adding a constructor argument.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.title_layout, 1);
            viewsWithIds.put(R.id.search_tv, 2);
            viewsWithIds.put(R.id.rank_iv, 3);
            viewsWithIds.put(R.id.room_iv, 4);
            viewsWithIds.put(R.id.refresh_layout, 5);
            viewsWithIds.put(R.id.banner, 6);
            viewsWithIds.put(R.id.recommend_rl, 7);
            viewsWithIds.put(R.id.recommend_rv, 8);
            viewsWithIds.put(R.id.new_hall_rl, 9);
            viewsWithIds.put(R.id.new_hall_rv, 10);
            viewsWithIds.put(R.id.tab_layout, 11);
            viewsWithIds.put(R.id.view_pager, 12);
        }
        // views
        private final RelativeLayout rootLayout;

        public HomeBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
        }
        private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the base parameter order, not slot order: banner is slot 6 and goes
            // first as bannerView, while new_hall_rl, slot 9, goes second and is cast to
            // LinearLayout. If the layout's view at any of these ids has another type, the cast
            // throws ClassCastException here.
            super(bindingComponent, root, 0
                , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[12]
                );
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Setting the single bit marks the whole binding dirty; requestRebind then
                    // schedules a pass that runs executeBindings.
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
}
