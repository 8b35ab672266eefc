/*
 * Ties a layout with a LinearLayout root to the three fields of ScrollImageBaseBinding.
 * mapBindings walks the view tree once into a four-slot array, and the private constructor casts
 * slots 3, 2 and 1 into the base constructor in that order. It then marks the binding dirty. Only
 * a pending-rebind flag is kept, since no data is bound.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class ScrollImageBinding extends ScrollImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs take slots 1 to 3 and slot 0 is the root. For example, R.id.iv_image maps to 3, so
     * bindings[3] becomes ivImage.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sv_parent, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ScrollImageBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ScrollView) bindings[2]
                , (TitleBar) bindings[1]
        );
        // The root LinearLayout from slot 0 has its tag cleared, and setRootTag stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks a rebind as pending, and requestRebind schedules the pass
            // that clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so the pending state ends with this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
