/*
 * Binds a screen whose root is a RelativeLayout with a ConstraintLayout, back and rank image
 * views, an XTabLayout and a NoScrollViewPager. mapBindings fills six slots, and the private
 * constructor casts them into the superclass fields, reordering them to fit its alphabetical
 * parameters. The binding has no expressions, so dirtyFlags only tracks whether a rebind was
 * requested, under this object's lock.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class MainBinding extends AbstractMainBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // rank_iv is slot 1, constraint slot 2, back_iv slot 3, tab_layout slot 4 and view_pager
        // slot 5. These numbers must match the casts below.
        viewsWithIds.put(R.id.rank_iv, 1);
        viewsWithIds.put(R.id.constraint, 2);
        viewsWithIds.put(R.id.back_iv, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: backIv, the first parameter, takes slot 3, constraint takes slot 2 and rankIv
        // takes slot 1. Each cast fails at run time if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[4]
            , (com.valletro.fq.core.view.NoScrollViewPager) bindings[5]
            );
        // The root is cast to RelativeLayout, so the layout's top view must be one.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets a nonzero value and then asks the framework to schedule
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
        // Resetting the flags is the only effect. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
