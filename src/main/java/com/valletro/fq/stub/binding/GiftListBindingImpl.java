/*
 * Binds a layout whose root is a LinearLayout containing a nested linear layout, a recycler view
 * and a text view. mapBindings collects four views, the private constructor passes slots 1 to 3 to
 * the superclass in slot order and keeps slot 0 as the root, and invalidateAll queues the first
 * rebind. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, with each access under the instance lock.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class GiftListBindingImpl extends GiftListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // The nested layout, the list and the text take slots 1, 2 and 3, matching the
        // constructor's parameter order one for one.
        sViewsWithIds.put(R.id.ll_, 1);
        sViewsWithIds.put(R.id.rv_gift, 2);
        sViewsWithIds.put(R.id.tv_to_first_charge, 3);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public GiftListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus three id slots; a fourth id would push it to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inner LinearLayout goes to giftLayout while the root LinearLayout stays in
        // mboundView0; both share a type, so their slot numbers must not be swapped.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void invalidateAll() {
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
            // Copying and zeroing under the lock means a concurrent invalidateAll is either seen
            // now or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
