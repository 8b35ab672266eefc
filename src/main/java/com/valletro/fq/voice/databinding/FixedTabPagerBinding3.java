/*
 * Maps a two-view tab-and-pager layout onto TabPagerBinding2. mapBindings fills a three-slot array
 * with the root at 0, the tab strip at 1 and the pager at 2, and the constructor passes slots 1
 * and 2 up as a FixedTabLayout and a NoScrollViewPager. After clearing the root tag and
 * registering itself on the root it marks itself dirty, and executeBindings later just clears that
 * flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;
import com.valletro.fq.voice.R;

public class FixedTabPagerBinding3 extends TabPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public FixedTabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));

    }

    private FixedTabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FixedTabLayout) bindings[1]
                , (NoScrollViewPager) bindings[2]
        );
        // The root is kept only here; the parent receives just the tab strip and the pager.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a later pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // These numbers must match the indexes the constructor casts: tab strip 1, pager 2.
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.view_pager, 2);
    }

}
