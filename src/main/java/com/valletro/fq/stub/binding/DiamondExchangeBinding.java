/*
 * Binds a diamond exchange layout into eight slots from the root. The layout holds a
 * background-capable relative layout, a resizing text, an edit field and several texts. No
 * expressions are bound, so each rebind only resets the dirty flag.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.view.AutoResizeTextView;

public class DiamondExchangeBinding extends DiamondExchangeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diamond_layout, 1);
        sViewsWithIds.put(R.id.aaaa, 2);
        sViewsWithIds.put(R.id.diamond_tv, 3);
        sViewsWithIds.put(R.id.md_edit, 4);
        sViewsWithIds.put(R.id.coin_tv, 5);
        sViewsWithIds.put(R.id.scale_tv, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public DiamondExchangeBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DiamondExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] list) {
        // Slot 2, from id aaaa, becomes extraTv, and slot 5, coin_tv, is passed before the layout
        // in slot 1, matching the base parameter order.
        super(bindingComponent, root, 0, (TextView) list[2], (TextView) list[5], (BLRelativeLayout) list[1], (AutoResizeTextView) list[3], (EditText) list[4], (TextView) list[6], (TextView) list[7]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) list[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings, which
        // read the flag under the same monitor.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
