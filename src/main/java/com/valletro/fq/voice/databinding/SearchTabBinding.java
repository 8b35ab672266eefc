/*
 * Binds a search screen with a LinearLayout root, a TitleBar, a search bar, a Material TabLayout
 * and a NoScrollViewPager. mapBindings fills seven slots, and the private constructor casts them
 * in the superclass order. setFlag stores a Boolean variable in the inherited field. dirtyFlags,
 * read and written under this object's lock, tracks whether a rebind is pending.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class SearchTabBinding extends AbstractSearchTabBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // title_bar is at slot 1, cast to TitleBar, and view_pager is at slot 6, cast to
        // NoScrollViewPager.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.search_layout, 2);
        viewsWithIds.put(R.id.search_edit, 3);
        viewsWithIds.put(R.id.cancel_tv, 4);
        viewsWithIds.put(R.id.tab_layout, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts nonzero, so a new binding reports pending work.
     */
    private long dirtyFlags = -1;
    public SearchTabBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is one root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancelTv takes slot 4, searchEdit slot 3 and searchLayout slot 2. tabLayout takes slot
        // 5, titleBar slot 1 and viewPager slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.valletro.fq.stub.view.TitleBar) bindings[1]
            , (com.valletro.fq.core.view.NoScrollViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean Flag) {
        // Only assigns mFlag. dirtyFlags is not changed and no rebind is requested, so
        // hasPendingBindings does not reflect this call.
        mFlag = Flag;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Uses 2 as the pending value. hasPendingBindings only checks that it is
                    // nonzero.
                    dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No binding expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
