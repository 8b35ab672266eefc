/*
 * Wires an inflated area-code wheel view tree to its binding. mapBindings fills a four-slot array
 * with the root and three id-tagged views, and the private constructor casts those slots into the
 * parent's final fields. invalidateAll then marks the binding dirty and schedules a rebind.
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

public class AreaCodeWheelBindingImpl extends AreaCodeWheelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaxRelativeLayout rootLayout;

    static {
        // Maps each view id to its array slot. Slot 0 belongs to the root, which is why the array
        // size passed to mapBindings is 4 for three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.ensure_tv, 2);
        sViewsWithIds.put(R.id.areacode_wheel, 3);
    }

    private long dirtyFlags = -1;

    public AreaCodeWheelBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AreaCodeWheelBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the wheel from slot 3,
        // cancel from 1 and ensure from 2.
        super(rootBindingComponent, root, 0, (WheelView) bindings[3], (TextView) bindings[1],
            (TextView) bindings[2]);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
