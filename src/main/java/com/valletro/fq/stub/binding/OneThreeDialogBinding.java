/*
 * Binds a dialog layout with five text views to OneThreeDialogBaseBinding. The public constructor
 * maps the ids into a six-slot array, and the private one casts slots 1 to 5, passes them in the
 * order the superclass expects and keeps the root. A dirty flag guarded by this object's lock is
 * set by invalidateAll, which also schedules a rebind. It is cleared by executeBindings, which
 * binds no values.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class OneThreeDialogBinding extends OneThreeDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero from creation, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.one_tv, 1);
        viewsWithIds.put(R.id.three_tv, 2);
        viewsWithIds.put(R.id.isDisabled_tv, 3);
        viewsWithIds.put(R.id.permanent_tv, 4);
        viewsWithIds.put(R.id.cancel_tv, 5);
    }

    public OneThreeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root layout, and 1 to 5 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private OneThreeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The results are: cancelText = cancel_tv, permanentText = permanent_tv, oneText =
        // one_tv, disabledText = isDisabled_tv, threeText = three_tv.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
        // The rebind is requested only after the flag is set, so the later executeBindings finds a
        // pending state.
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
        // batch finished
    }
}
