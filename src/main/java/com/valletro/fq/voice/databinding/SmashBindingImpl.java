/*
 * Binds a LinearLayout holding an image, a description text and a RecyclerView. mapBindings
 * collects the root into slot 0 and the three views into slots 1 to 3. The private constructor
 * casts and reorders those slots into SmashBinding's fields, keeps the root as mRoot and clears
 * its tag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock, and no view is updated when bindings run.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public
class SmashBindingImpl extends SmashBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
                sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // smash_desc_iv in slot 1 becomes smashImage, desc_tv in slot 2 becomes descText, and
            // recycler_view in slot 3 becomes recyclerView. With root slot 0 that makes four
            // slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put( R.id.smash_desc_iv, 1);
            sViewsWithIds.put( R.id.desc_tv, 2);
            sViewsWithIds.put( R.id.recycler_view, 3);

        }
        @NonNull
        private final LinearLayout mRoot;

        /**
         * -1 marks the binding pending from creation.
         */
        private long mDirtyFlags = -1;

        public
        SmashBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                    sViewsWithIds)
            );

        }

        private SmashBindingImpl(DataBindingComponent
                                                        bindingComponent, View root, Object[] bindings) {
                // Arguments follow SmashBinding's parameter order, so slot 2 comes first and slot
                // 1 last. Each cast throws ClassCastException if the view has another class.
                super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView)
                        bindings[3], (ImageView) bindings[1]);
                this.mRoot = (LinearLayout) bindings[0];
                this.mRoot.setTag(null);

                setRootTag(root);
                invalidateAll();

        }

                        @Override
                        public void invalidateAll() {
                        synchronized (this) {
                                    mDirtyFlags = 1;
                        }
                        // Schedules the rebind after leaving the lock.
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
                // After the reset, hasPendingBindings returns false until invalidateAll runs
                // again.
                mDirtyFlags = 0;
            }
    }
            }
