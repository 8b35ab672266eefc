/*
 * Binds the edit dialog layout. The public constructor has mapBindings walk the root and fill a
 * four-slot array: slot 0 holds the root and slots 1 to 3 hold the views listed in sViewsWithIds.
 * The private constructor casts those slots into the base fields. The long mDirtyFlags, guarded by
 * this object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which updates no view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class EditDialogBindingImpl extends EditDialogBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
        @Nullable
        private static final SparseIntArray
                sViewsWithIds;
        static {
            // Values are array slots, not view ids. The three entries plus root slot 0 give the
            // size 4 passed to mapBindings, so adding a view here means raising that count too.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put( R.id.ed_write_count, 1);
            sViewsWithIds.put( R.id.tv_cancel, 2);
            sViewsWithIds.put( R.id.tv_sure, 3);

        }
        @NonNull
        private final LinearLayout mRoot;

        /**
         * -1 sets every bit, so the binding reports pending work until the first executeBindings.
         */
        private long mDirtyFlags = -1;

        public
        EditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root){

                    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds)

    );
        }

        private EditDialogBindingImpl(DataBindingComponent
            bindingComponent, View root, Object[] bindings){
                super(bindingComponent, root, 0, (EditText)
                        bindings[1], (TextView) bindings[2]
                        , (TextView) bindings[3]);
                this.mRoot = (LinearLayout) bindings[0];
                // Clears the layout tag on the root once mapBindings has read it. setRootTag then
                // stores this binding on the root view so it can be looked up from that view.
                this.mRoot.setTag(null);

                setRootTag(root);
                invalidateAll();

        }

        @Override
          public void invalidateAll(){
                  synchronized (this) {
                    mDirtyFlags = 1;
                     }
         // Called after the lock is released, and it schedules executeBindings rather than running
         // it here.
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
            // Copying and zeroing under one lock means a concurrent invalidateAll is either seen
            // here or leaves the flag set for the next pass.
            mDirtyFlags = 0;

    }
}
}
