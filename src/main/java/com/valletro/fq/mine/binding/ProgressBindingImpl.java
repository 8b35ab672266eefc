/*
 * Binds the progress layout to ProgressBinding. mapBindings fills a five-slot array with the root
 * LinearLayout and four views found by id. The private constructor casts those views into the
 * parent's fields, then tags the root and marks itself dirty. The flag word is shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings, and a rebind only clears
 * it.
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

public class ProgressBindingImpl extends ProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings: empty_view 1, title_bar 2, progressbar 3, container 4.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1L has all bits set, so a pending state is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is container, emptyView, progressBar, titleBar, so the slots are taken
        // as 4, 1, 3, 2. Slot 1 stays a plain View because the empty view is stored untyped.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (View) bindings[1]
            , (AnimationProgressBar) bindings[3]
            , (TitleBar) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, then setRootTag binds this object to the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the flags and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that executeBindings uses to read and clear the
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit. It becomes false only after executeBindings stores 0.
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
            // Clearing inside the lock keeps a parallel invalidateAll from being lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
