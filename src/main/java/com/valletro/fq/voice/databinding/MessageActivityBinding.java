/*
 * Binds the message screen layout: back image, title, a list container holding a background view
 * and the message RecyclerView. It keeps no root field of its own; the root arrives as slot 0 and
 * is stored in the base as rootLayout, next to messageContainer from slot 1. Those two slots are
 * filled by mapBindings from the views' binding tags rather than from the id table. Nothing is
 * bound, so a pass only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class MessageActivityBinding extends MessageActivityBindingBase {

        private static final ViewDataBinding.IncludedLayouts includes = null;
        /**
         * Ids start at slot 2 because slots 0 and 1 belong to the tagged root and container; the
         * highest slot is 6, so the array size is 7.
         */
        private static final SparseIntArray viewsWithIds;
        static {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.back_iv, 2);
            viewsWithIds.put(R.id.title_tv, 3);
            viewsWithIds.put(R.id.message_activity_list_view_container, 4);
            viewsWithIds.put(R.id.message_activity_background, 5);
            viewsWithIds.put(R.id.messageListView, 6);
        }

        public MessageActivityBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        }
        private MessageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                );
            // Both tag-found views have their tags cleared after lookup, so the layout's binding
            // tags do not stay on views that app code may tag itself.
            this.messageContainer.setTag(null);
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
