/*
 * Turns an inflated layout root into a NobilityBaseBinding2. mapBindings fills a five-slot array
 * with the root at slot 0 and the four id-mapped views at slots 1 to 4. The private constructor
 * hands the four views to the base, keeps the RelativeLayout root and registers this binding on
 * the root. A rebind only resets the one-bit dirty flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;

public class NobilityBinding2 extends NobilityBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.svga_iv, 1);
    sViewsWithIds.put(R.id.noble_values_tv, 2);
    sViewsWithIds.put(R.id.tv_vip_title, 3);
    sViewsWithIds.put(R.id.nobility_rv, 4);
}

    public NobilityBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private NobilityBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 comes first because the base takes the RecyclerView first. A slot whose type
        // differs from the cast fails with ClassCastException at construction, while a swap
        // between the two TextView slots fails silently.
        super(component, root, 0, (RecyclerView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        // The root must be a RelativeLayout, or this cast throws.
        this.mRootLayout = (RelativeLayout) bindings[0];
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
    private final RelativeLayout mRootLayout;
}
