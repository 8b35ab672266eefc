/*
 * Binds the payment dialog layout, rooted in a RelativeLayout, to PayDialogBaseBinding. Seven ids
 * are mapped into an eight-slot array, and each slot is cast to its view type and passed on in the
 * superclass's order. The root is kept, and a dirty flag guarded by this object's lock tracks
 * whether a rebind is pending.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class PayDialogBinding extends PayDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slots are read back as: 1 vipPriceList, 2 aliLayout, 3 aliButton, 4 weixinLayout, 5
        // weixinButton, 6 payButton, 7 vipProtocolText.
        viewsWithIds.put(R.id.rv_vip_price, 1);
        viewsWithIds.put(R.id.rl_ali, 2);
        viewsWithIds.put(R.id.tv_ali_but, 3);
        viewsWithIds.put(R.id.rl_weixin, 4);
        viewsWithIds.put(R.id.tv_weixin_but, 5);
        viewsWithIds.put(R.id.tv_pay, 6);
        viewsWithIds.put(R.id.tv_vip_protocol, 7);
    }

    public PayDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts happen here, so a slot holding another view type throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; hasPendingBindings sees 1 until executeBindings
            // resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
