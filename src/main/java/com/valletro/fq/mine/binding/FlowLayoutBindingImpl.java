/*
 * Binds the flow layout view tree. mapBindings puts the RelativeLayout root in slot 0 and the
 * three id-tagged views in slots 1 to 3, and the private constructor hands them to the parent.
 * invalidateAll then sets the single dirty bit and asks for a rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.flowlayou.SQLFlowLayout;

public class FlowLayoutBindingImpl extends FlowLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    static {
        // Cancel is slot 2 and again is slot 3, the reverse of the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sql_flow_layout, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_again, 3);
    }

    private long dirtyFlags = -1;

    public FlowLayoutBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FlowLayoutBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // tvAgain takes slot 3 and tvCancel slot 2, matching the map above. The casts throw
        // ClassCastException if the views at those ids have other types.
        super(rootBindingComponent, root, 0, (SQLFlowLayout) bindings[1], (TextView) bindings[3],
            (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
