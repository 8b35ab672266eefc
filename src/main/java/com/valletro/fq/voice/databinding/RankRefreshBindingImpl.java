/*
 * Concrete binding for the ranking list. mapBindings fills a four-slot array: slot 0 holds the
 * root, and slots 1 to 3 hold the RecyclerView, the empty view and the bottom text. The private
 * constructor casts those slots into RankRefreshBinding's fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock, and
 * executeBindings writes to no view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public
class RankRefreshBindingImpl extends RankRefreshBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
        sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // rank_empty in slot 2 fills emptyView and tv_bottom in slot 3 fills bottomText, so
            // the field names differ from the ids.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put( R.id.recycler_view, 1);
            sViewsWithIds.put( R.id.rank_empty, 2);
            sViewsWithIds.put( R.id.tv_bottom, 3);

        }

        /**
         * -1 keeps the binding pending until the first executeBindings.
         */
        private long mDirtyFlags = -1;

                public
                RankRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {

                    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
}




                        private RankRefreshBindingImpl(DataBindingComponent
                        bindingComponent, View root, Object[] bindings) {

                            // Slot 0 is cast to WrapRefreshLayout, so the layout root must be that
                            // class or construction throws ClassCastException.
                            super(bindingComponent, root, 0, (LinearLayout)
                                    bindings[2], (RecyclerView) bindings[1],
                                    (WrapRefreshLayout) bindings[0], (TextView) bindings[3]);
                        // No separate mRoot field exists here, so the root's tag is cleared
                        // through refreshLayout.
                        this.refreshLayout.setTag(null);

                        setRootTag(root);
                        invalidateAll();
                        }

                        @Override
                        public void invalidateAll() {
                        synchronized (this) {
                                    mDirtyFlags = 1;
                        }
                        // Schedules executeBindings instead of running it inside this call.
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
                // From here hasPendingBindings returns false until invalidateAll runs again.
                mDirtyFlags = 0;
            }
    }
            }
