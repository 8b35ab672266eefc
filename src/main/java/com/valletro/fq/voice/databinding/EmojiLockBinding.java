/*
 * Binds the emoji item layout that adds a lock image. It resolves three views by id when built,
 * exposes them through the base class fields and keeps a dirty flag for the binding framework. No
 * values are bound, so each bind pass only clears that flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class EmojiLockBinding extends EmojiLockBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * iv_lock takes slot 2 and emoji_name slot 3, so the constructor passes slot 3 before slot
         * 2 to match the base parameter order of image, name, lock; swapping them would fail the
         * TextView cast.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.emoji_iv, 1);
            viewsWithIds.put(R.id.iv_lock, 2);
            viewsWithIds.put(R.id.emoji_name, 3);
        }
        // views
        private final RelativeLayout rootLayout;

        public EmojiLockBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
        private EmojiLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                );
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Tags the root with this binding so the framework can later find the binding from the
            // view; invalidateAll must come after it so the first pass is scheduled.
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
