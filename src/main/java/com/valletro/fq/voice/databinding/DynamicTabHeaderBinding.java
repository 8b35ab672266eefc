/*
 * Binds a header-and-pager layout to TabPagerBaseBinding2. mapBindings walks the inflated tree and
 * fills an eight-slot array, placing each view whose id is registered in the static block at that
 * index and the root at 0; the private constructor casts the slots into the parent's parameter
 * order. Construction then clears the root tag, registers the binding on the root and marks it
 * dirty. executeBindings only consumes that dirty state and writes nothing to the views.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.voice.R;

public class DynamicTabHeaderBinding extends TabPagerBaseBinding2 {

    /**
     * Passing null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so
     * registered indexes start at 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    /**
     * Non-zero means a rebind is pending; it starts at -1 and the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1L;

    public DynamicTabHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids registered in the static block, one more than
        // the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private DynamicTabHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (XTabLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (ViewPager) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker mapBindings used to recognise the root, and
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can return
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, which read and reset the
        // same field under this monitor; requestRebind then schedules the pass that calls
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
        // Reads and clears the flags in one locked step, so an invalidateAll arriving during the
        // pass is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        viewIds.put(R.id.title_layout, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.search_tv, 3);
        viewIds.put(R.id.rank_iv, 4);
        viewIds.put(R.id.room_iv, 5);
        viewIds.put(R.id.add_dynamic_iv, 6);
        viewIds.put(R.id.view_pager, 7);
    }

}
