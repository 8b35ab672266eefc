/*
 * Binds a layout that holds a TitleBar, an XTabLayout and a NoScrollViewPager under a LinearLayout
 * root. mapBindings fills a four-slot array, and the private constructor passes the three views to
 * the superclass in tab, title, pager order while keeping the root itself. Construction ends by
 * registering this binding on the root and requesting a first rebind, which only clears the dirty
 * flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class TabPagerBinding4 extends ActivityTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
}

    public TabPagerBinding4(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2, the tab layout, goes first, then slot 1, the title bar, then slot 3, the pager.
        // Each cast must match the layout's element type, or construction throws
        // ClassCastException.
        super(component, root, 0, (XTabLayout) bindings[2], (TitleBar) bindings[1], (NoScrollViewPager) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
}
