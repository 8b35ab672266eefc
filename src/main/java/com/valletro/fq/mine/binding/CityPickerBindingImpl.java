/*
 * Creates the binding for the city picker view tree. mapBindings gathers the root plus four
 * id-tagged views into a five-slot array, and the private constructor casts them into the parent's
 * fields. The closing invalidateAll leaves one dirty bit set and requests a rebind, which only
 * clears that bit.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.MaxRelativeLayout;

public class CityPickerBindingImpl extends CityPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaxRelativeLayout rootLayout;

    static {
        // The province wheel sits in slot 3 and the city wheel in slot 4; swapping these numbers
        // would swap the two wheels the parent exposes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.ensure_tv, 2);
        sViewsWithIds.put(R.id.province_wheel, 3);
        sViewsWithIds.put(R.id.city_wheel, 4);
    }

    private long dirtyFlags = -1;

    public CityPickerBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CityPickerBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // cityWheel comes before provinceWheel in the parent's parameters, so slot 4 is passed
        // ahead of slot 3.
        super(rootBindingComponent, root, 0, (TextView) bindings[1], (WheelView) bindings[4],
            (TextView) bindings[2], (WheelView) bindings[3]);
        this.rootLayout = (MaxRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
