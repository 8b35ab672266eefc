/*
 * Binds a layout whose root LinearLayout holds a picture, a name text, a recycler view and a
 * submit text. mapBindings builds a five-slot array, the private constructor reorders the slots
 * into the superclass parameter order and keeps the root, and invalidateAll queues a rebind. Only
 * the dirty flag is shared among the rebind methods, and executeBindings clears it without
 * touching any view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class HeadPriceBindingImpl extends HeadPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // The picture is at slot 1, the name at 2, the list at 3 and submit at 4; these numbers
        // index the array the private constructor reads.
        sViewsWithIds.put(R.id.heard_picture, 1);
        sViewsWithIds.put(R.id.head_name_tv, 2);
        sViewsWithIds.put(R.id.price_rv, 3);
        sViewsWithIds.put(R.id.submit_tv, 4);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public HeadPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeadPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the superclass takes headName before headPicture; slot 1,
        // the picture, comes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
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
            // Returns true from construction until the first executeBindings, because the flag
            // starts at -1 and invalidateAll sets it to 1.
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
