/*
 * Binds a layout of three FixedTabLayout views and a NoScrollViewPager under a LinearLayout root,
 * and passes them to MainTabBaseBinding. The views are found once by id into a 5-slot array, with
 * slot 0 as the root. No values are bound, so the dirty flag only signals a queued pass, which
 * clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class TabPagerBinding3 extends MainTabBaseBinding {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tab_layout, 1);
            viewsWithIds.put(R.id.tab_layout_a, 2);
            viewsWithIds.put(R.id.room_tab_layout, 3);
            viewsWithIds.put(R.id.view_pager, 4);
        }
        // views
        private final LinearLayout rootLayout;

        public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
        }
        private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments reach the base in the order room_tab_layout (slot 3), tab_layout (1),
            // tab_layout_a (2), view_pager (4). The three tab slots share one type, so a
            // reordering still compiles but wires the wrong view.
            super(bindingComponent, root, 0
                , (com.valletro.fq.stub.view.FixedTabLayout) bindings[3]
                , (com.valletro.fq.stub.view.FixedTabLayout) bindings[1]
                , (com.valletro.fq.stub.view.FixedTabLayout) bindings[2]
                , (com.valletro.fq.core.view.NoScrollViewPager) bindings[4]
                );
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Queues the first pass only after the root is tagged.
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
