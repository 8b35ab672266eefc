/*
 * Binds a tab-and-pager layout to XTabPagerBaseBinding. mapBindings returns three slots, with the
 * root LinearLayout at 0, the view with R.id.tab_layout at 1 and the view with R.id.view_pager at
 * 2. The constructor casts and forwards the two children, clears the root tag, stores this binding
 * on the root and marks a rebind pending. executeBindings only clears that mark.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.voice.R;

public class XTabPagerBinding2 extends XTabPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public XTabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private XTabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XTabLayout) bindings[1]
                , (NoScrollViewPager) bindings[2]
        );
        // Only the root is kept here; clearing its tag and calling setRootTag make
        // DataBindingUtil.getBinding return this binding for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shares this monitor with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Takes and resets the flags together; no view is written.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // These indexes must match the slots the constructor casts: tab strip 1, pager 2.
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.view_pager, 2);
    }

}
