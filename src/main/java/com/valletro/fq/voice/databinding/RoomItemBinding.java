/*
 * Binds a room list item: a LinearLayout root holding room_iv and room_name_tv, looked up once by
 * id and handed to the base class as public fields. There are no bound variables, so the binding
 * only keeps a dirty flag that tells the framework whether a pass is queued, and each pass clears
 * it without touching the views.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RoomItemBinding extends RoomItemBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * room_iv gets slot 1 and room_name_tv slot 2, which is also the base parameter order;
         * slot 0 is the root, so 3 slots.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.room_iv, 1);
            viewsWithIds.put(R.id.room_name_tv, 2);
        }
        // views
        private final LinearLayout rootLayout;

        public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // The flag starts at all ones and is reset to 1 here, still nonzero, so
                    // hasPendingBindings reports true until the pass runs.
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
