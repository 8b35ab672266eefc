/*
 * Binds the progress-container layout. mapBindings collects the root LinearLayout and three
 * id-bearing views into a four-slot array. The private constructor casts the views into
 * ProgressContainerBinding's fields, tags the root and marks itself dirty. No variables are bound,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one shared
 * flag word under the instance lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.view.AnimationProgressBar;
import com.valletro.fq.stub.view.TitleBar;

public class ProgressContainerBindingImpl extends ProgressContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title_bar takes slot 1, progressbar slot 2 and container slot 3, and slot 0 belongs to
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Initialised to -1L with every bit set, so the binding is pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProgressContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: one for the root and three for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, progressBar, titleBar, so the slots are read in the
        // reverse order 3, 2, 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (AnimationProgressBar) bindings[2]
            , (TitleBar) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here before setRootTag
        // records this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1L and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses whatever bits were set to 0x1L under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever the word is non-zero. -1L and 0x1L both count.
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
            // The flags are copied and zeroed as one step, so an invalidateAll that runs later
            // sets the bit again rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
