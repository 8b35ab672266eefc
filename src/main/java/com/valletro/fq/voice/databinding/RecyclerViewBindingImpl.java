/*
 * Binds a layout made of a LinearLayout root and one RecyclerView with id recycler_view.
 * mapBindings collects both into a two-slot array. The private constructor passes slot 1 to
 * RecyclerViewBinding, keeps slot 0 as mRoot, tags the root and marks the binding dirty. The dirty
 * flag, shared under this object's lock, is raised by invalidateAll and lowered by
 * executeBindings, which sets no view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public
class RecyclerViewBindingImpl extends RecyclerViewBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
        sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // One id in slot 1 plus root slot 0 gives the count of 2 passed to mapBindings.
            sViewsWithIds.put( R.id.recycler_view, 1);

        }
        /**
         * Kept so its tag can be cleared during construction; no other shown code reads it.
         */
        @NonNull
        private final LinearLayout mRoot;

        /**
         * -1 marks the binding as pending from the start.
         */
        private long mDirtyFlags = -1;

                public
                RecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {

                    this(bindingComponent, root, mapBindings(bindingComponent,
                        root, 2, sIncludes, sViewsWithIds));

}




                        private RecyclerViewBindingImpl(DataBindingComponent
                        bindingComponent, View root, Object[] bindings) {
                                super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
                        this.mRoot = (LinearLayout) bindings[0];
                        // Clears the root's layout tag once mapBindings has read it.
                        this.mRoot.setTag(null);

                        setRootTag(root);
                        invalidateAll();
                        }

                        @Override
                        public void invalidateAll() {
                        synchronized (this) {
                                    mDirtyFlags = 1;
                        }
                        // Schedules executeBindings rather than running it directly.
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
                // Clearing under the lock makes hasPendingBindings report false until the next
                // invalidateAll.
                mDirtyFlags = 0;
            }
    }
            }
