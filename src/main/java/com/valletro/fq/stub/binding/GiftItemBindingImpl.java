/*
 * Binds an item layout whose root is a RelativeLayout holding an image and a name text.
 * mapBindings fills a three-slot array, and the private constructor passes slots 1 and 2 up to the
 * superclass and keeps slot 0 as the root. Construction ends with invalidateAll, so a rebind is
 * queued before the caller receives the binding, and executeBindings only resets the dirty flag.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class GiftItemBindingImpl extends GiftItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // The image takes slot 1 and the name text slot 2; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.iv_gift_image, 1);
        sViewsWithIds.put(R.id.tv_gift_name, 2);
    }
    /**
     * Held here and not in the superclass, because only the child views are exposed publicly.
     */
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public GiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is one more than the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the layout changes the type of the view at that
        // slot, so a view type and its cast must change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void invalidateAll() {
        // Setting the flag to 1 leaves hasPendingBindings true until executeBindings next runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
}
