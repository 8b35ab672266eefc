/*
 * Binds a layout with a LinearLayout root holding a back image view, an XTabLayout and a plain
 * ViewPager. mapBindings fills a four-slot array with the root at slot 0. The private constructor
 * casts the other three slots into the superclass fields in that class's parameter order.
 * dirtyFlags, guarded by this object's lock, records a pending rebind, and executeBindings clears
 * it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class TabPagerBinding4 extends AbstractTabPagerBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // tab_layout is slot 1, back_iv slot 2 and view_pager slot 3. The constructor's casts must
        // use the same numbers.
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.back_iv, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero at construction, so hasPendingBindings is true before invalidateAll.
     */
    private long dirtyFlags = -1;
    public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backIv takes slot 2, tabLayout slot 1 and viewPager slot 3. A slot holding another view
        // type makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets a nonzero value and asks for a rebind, which later calls
                    // executeBindings.
                    dirtyFlags = 1;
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
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
