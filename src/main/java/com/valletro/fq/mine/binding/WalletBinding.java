/*
 * Binds the wallet layout to WalletBaseBinding. Eight view ids get slots 1 to 8, and the
 * constructor casts each slot from the mapped array to the type that the base constructor expects.
 * A dirty flag guarded by this object's lock tracks whether a rebind is still pending.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class WalletBinding extends WalletBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each number is the array index that the private constructor reads for that id; slot 0 is
        // reserved for the root.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.md_layout, 2);
        viewsWithIds.put(R.id.md_title, 3);
        viewsWithIds.put(R.id.balance_tv, 4);
        viewsWithIds.put(R.id.md_detail, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.recharge_tv, 7);
        viewsWithIds.put(R.id.protocol_tv, 8);
    }

    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootView;

    public WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 9 is the highest slot, 8, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // balanceTv reads slot 4 (balance_tv) as an AutoResizeTextView, and protocolLayout reads
        // slot 8, the view with id protocol_tv, as a LinearLayout. Each cast fails at construction
        // if the view has another type.
        super(bindingComponent, root, 0
                , (com.valletro.fq.stub.view.AutoResizeTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.valletro.fq.stub.view.TitleBar) bindings[1]
        );
        // Slot 0 must be a LinearLayout. After this, setRootTag attaches the binding to root, and
        // invalidateAll marks the first rebind as pending.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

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
