/*
 * Gives the rank screen typed access to twelve id-bearing views: search, rank and room views in a
 * title layout, three RankView entries named wealth, luck and heart, two LinearLayout holders, a
 * banner, a tab layout and a view pager. Construction resolves them in one walk of the tree into a
 * 13-slot array and passes each, cast to its type, to the base class. The layout binds no values,
 * so each pass only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RankBinding3 extends RankBindingBase2 {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * wealth_iv and heart_iv, slots 5 and 8, are cast to LinearLayout and become wealthLayout
         * and heartLayout, so the layout must use LinearLayout at those ids.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.title_layout, 1);
            viewsWithIds.put(R.id.search_tv, 2);
            viewsWithIds.put(R.id.rank_iv, 3);
            viewsWithIds.put(R.id.room_iv, 4);
            viewsWithIds.put(R.id.wealth_iv, 5);
            viewsWithIds.put(R.id.wealth_rank, 6);
            viewsWithIds.put(R.id.luck_rank, 7);
            viewsWithIds.put(R.id.heart_iv, 8);
            viewsWithIds.put(R.id.heart_rank, 9);
            viewsWithIds.put(R.id.banner, 10);
            viewsWithIds.put(R.id.tab_layout, 11);
            viewsWithIds.put(R.id.view_pager, 12);
        }
        // views
        private final RelativeLayout rootLayout;

        public RankBinding3(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
        }
        private RankBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Argument order is the base's, not the slots': banner (slot 10) first, heart_iv (8)
            // second, heart_rank (9) third. A wrong order still compiles wherever types match, as
            // with the three RankViews, and binds the wrong view.
            super(bindingComponent, root, 0
                , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (com.valletro.fq.voice.view.RankView) bindings[9]
                , (com.valletro.fq.voice.view.RankView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (com.valletro.fq.voice.view.RankView) bindings[6]
                );
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
