/*
 * Concrete binding for a RelativeLayout holding two tag flow layouts. mapBindings fills a
 * three-slot array: slot 0 holds the root, and slots 1 and 2 hold the views whose ids are rfl_room
 * and rfl_game. The private constructor passes those two slots to RoomTagsBinding, keeps the root
 * as mRoot, tags it and marks the binding dirty. The dirty flag is cleared by executeBindings,
 * which sets no view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public
class RoomTagsBindingImpl extends RoomTagsBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
                sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // rfl_room takes slot 1 and rfl_game takes slot 2, and with root slot 0 that gives the
            // size 3 passed to mapBindings.
            sViewsWithIds.put( R.id.rfl_room, 1);
            sViewsWithIds.put( R.id.rfl_game, 2);

        }
        @NonNull
        private final RelativeLayout mRoot;

        /**
         * -1 keeps the binding pending until the first executeBindings.
         */
        private long mDirtyFlags = -1;

                public
                RoomTagsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {

                    this(bindingComponent, root, mapBindings(bindingComponent,
                            root, 3, sIncludes, sViewsWithIds));

}




                        private RoomTagsBindingImpl(DataBindingComponent
                        bindingComponent, View root, Object[] bindings) {
                                super(bindingComponent, root, 0, (TagFlowLayout) bindings[2], (TagFlowLayout) bindings[1]);
                        this.mRoot = (RelativeLayout) bindings[0];
                        // Drops the root's layout tag once mapBindings has read it.
                        this.mRoot.setTag(null);

                        setRootTag(root);
                        invalidateAll();
                        }

                        @Override
                        public void invalidateAll() {
                        synchronized (this) {
                                    mDirtyFlags = 1;
                        }
                        // Schedules executeBindings and does not run it here.
                        requestRebind();
                        }

                        @Override
                        public boolean hasPendingBindings() {
                        synchronized (this) {
                                    if (mDirtyFlags != 0) {
                                    return true;
                                    }
                                    return false;
                        }
                        }

                        @Override
                        protected void executeBindings() {
            long dirtyFlags = 0;
    synchronized (this) {
    dirtyFlags = mDirtyFlags;
                // hasPendingBindings returns false from here until the next invalidateAll.
                mDirtyFlags = 0;
            }
    }
            }
