/*
 * Holds direct references to the views of the emoji item layout, looked up by id once when the
 * binding is built, and tracks whether a bind pass is pending. The layout declares no variables or
 * expressions, so a bind pass only resets the dirty state and never writes to a view; callers fill
 * the image and name through the inherited fields.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class EmojiBinding extends EmojiBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Maps each layout id to its slot in the array built by mapBindings: emoji_iv to 1 and
         * emoji_name to 2; slot 0 holds the root, hence the size of 3.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.emoji_iv, 1);
            viewsWithIds.put(R.id.emoji_name, 2);
        }
        // views
        private final RelativeLayout rootLayout;

        public EmojiBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
        private EmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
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
            // Reading and clearing the flags under one lock means an invalidateAll that lands
            // after the clear sets them again and is not lost; nothing is written to views
            // afterwards.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        }
        // dirty flag
        private  long dirtyFlags = 0xffffffffffffffffL;
}
