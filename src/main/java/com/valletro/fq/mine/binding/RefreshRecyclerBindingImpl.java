/*
 * Binds the refresh-list layout. mapBindings fills a three-slot array with the root LinearLayout,
 * the refresh layout and the recycler view. The private constructor casts the two child views into
 * RefreshRecyclerBinding2's fields, tags the root and marks itself dirty. No variables are bound,
 * so invalidateAll, hasPendingBindings and executeBindings only share and reset one dirty-flag
 * word under the instance lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // refresh_layout takes slot 1 and recycler_view slot 2, and the root keeps slot 0.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts at -1L with every bit set, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recyclerView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (WrapRefreshLayout) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it, then setRootTag links this
        // binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1L and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with executeBindings, which reads and clears the same word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to 0 happens under the lock, so an invalidateAll cannot slip in between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
