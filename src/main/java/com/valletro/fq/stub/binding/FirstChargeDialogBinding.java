/*
 * Binds the first-charge dialog layout, whose root is a RelativeLayout, to
 * FirstChargeDialogBaseBinding. The constructor maps four ids, casts each slot to its view type,
 * and sets a fixed string tag on the root instead of clearing it. Rebind state lives in one long
 * that is guarded by this object's lock.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class FirstChargeDialogBinding extends FirstChargeDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The constructor reads slots 1 to 4 back as the linear layout, the image view, the
        // content text and the first-charge text.
        viewsWithIds.put(R.id.ll_, 1);
        viewsWithIds.put(R.id.rv_gift, 2);
        viewsWithIds.put(R.id.content_tv, 3);
        viewsWithIds.put(R.id.tv_to_first_charge, 4);
    }

    public FirstChargeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FirstChargeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root keeps this string as its plain tag; the next line then attaches the binding
        // itself to root.
        this.rootLayout.setTag("layout/dialog_first_charge_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Returns true while the flag is nonzero: -1 before construction finishes, 1 after
                // invalidateAll, and false once executeBindings stores 0.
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
