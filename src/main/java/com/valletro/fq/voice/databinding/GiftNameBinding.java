/*
 * Binds a LinearLayout root with an image view and a name text view. mapBindings fills three
 * slots, with the root at 0, gift_iv at 1 and gift_name_tv at 2. The private constructor casts the
 * slots, hands the two views to the superclass, tags the root and marks everything dirty. Access
 * to dirtyFlags is synchronized on this object.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GiftNameBinding extends AbstractGiftNameBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gift_iv, 1);
        viewsWithIds.put(R.id.gift_name_tv, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public GiftNameBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the array length: one root slot plus the two ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private GiftNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero value, including the initial -1.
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
        // Resets the flags to zero under the lock, after which hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
