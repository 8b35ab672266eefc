/*
 * Binds a small layout with a LinearLayout root and two id-bearing views, line and iv_but.
 * Construction finds them in one pass, hands them to the base fields and schedules a first bind
 * pass; with no variables in the layout, that pass just clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class LineBinding extends LineBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.line, 1);
            viewsWithIds.put(R.id.iv_but, 2);
        }
        // views
        private final LinearLayout rootLayout;

        public LineBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        private LineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base takes the image first, so slot 2 (iv_but) comes before slot 1 (line); line
            // is kept as a plain View, so any widget type at that id passes the cast.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                );
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Replaces the all-ones starting flags with 1, still nonzero, and queues the first
            // pass.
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
