/*
 * Binds the tab-pager layout. mapBindings places the root LinearLayout and three id-bearing views
 * in a four-slot array. The private constructor casts the views into TabPagerBinding2's fields,
 * reordering the slots to fit that class's parameters. It then tags the root and marks itself
 * dirty. The layout binds no variables, so rebinding only clears the dirty-flag word shared under
 * the instance lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.mine.R;

public class TabPagerBindingImpl2 extends TabPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tab_layout takes slot 1, back_iv slot 2 and view_pager slot 3. Slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Initialised to -1L with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants backIv first, so the slots are read as 2, 1, 3 rather than in numeric
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (XTabLayout) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping, and setRootTag then records this binding
        // on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1L and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any previous value with the single bit 0x1L while holding the instance
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending is true for any set bit and false only after a cleared pass.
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
            // The read and the reset share one lock hold, so no invalidation between them is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
