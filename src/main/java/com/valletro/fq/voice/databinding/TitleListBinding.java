/*
 * Binds a titled list layout: a title text, a RecyclerView and an emptyBg text, with the
 * LinearLayout root passed to the base as rootLayout rather than kept here. Construction resolves
 * the views by id in one walk, hands them over in base parameter order and queues a pass that,
 * with no bound values, only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class TitleListBinding extends TitleListBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.title_tv, 1);
            viewsWithIds.put(R.id.recycler_view, 2);
            viewsWithIds.put(R.id.emptyBg, 3);
        }

        public TitleListBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
        private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order differs from argument order: emptyBg is slot 3 but goes first, the root
            // (slot 0) second, recycler_view (2) third and title_tv (1) last. emptyBg and title_tv
            // are both TextViews, so swapping them compiles.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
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
