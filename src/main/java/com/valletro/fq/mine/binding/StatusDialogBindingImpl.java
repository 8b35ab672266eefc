/*
 * Binds the status dialog view tree. mapBindings fills a four-slot array with the LinearLayout
 * root and three id-tagged views, and the private constructor casts them into the parent's fields.
 * invalidateAll sets the dirty bit and requests a rebind that only clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class StatusDialogBindingImpl extends StatusDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // Status text is slot 1, exchange slot 2 and back slot 3, the reverse of the parent's
        // parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 1);
        sViewsWithIds.put(R.id.exchange_tv, 2);
        sViewsWithIds.put(R.id.back_tv, 3);
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x1 before it returns.
     */
    private long dirtyFlags = -1;

    public StatusDialogBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private StatusDialogBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Hence the arguments run 3, 2, 1 for backTv, exchangeTv and statusTv.
        super(rootBindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
            (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
