/*
 * Wires a dialog layout to its base binding. The public constructor collects nine views by id into
 * an array, and the private one casts them, passes them on and keeps the root layout. Rebinding is
 * tracked by one long flag guarded by this object's lock: setting the flag schedules a rebind, and
 * the scheduled executeBindings only resets it and sets no view values.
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

public class CancelTimeVariantDialogBinding extends CancelTimeVariantDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding as pending until the constructor's invalidateAll sets 1; any nonzero
     * value counts as pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.one_tv, 1);
        viewsWithIds.put(R.id.three_tv, 2);
        viewsWithIds.put(R.id.isDisabled_tv, 3);
        viewsWithIds.put(R.id.permanent_tv, 4);
        viewsWithIds.put(R.id.cancel_time_tv, 5);
        viewsWithIds.put(R.id.cancel_time_tva, 6);
        viewsWithIds.put(R.id.cancel_time_tvb, 7);
        viewsWithIds.put(R.id.cancel_time_tvc, 8);
        viewsWithIds.put(R.id.cancel_tv, 9);
    }

    public CancelTimeVariantDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 10 slots: slot 0 for the root, and 1 to 9 for the ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private CancelTimeVariantDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The results are: timeText = cancel_time_tv, timeTextA/B/C = cancel_time_tva/tvb/tvc,
        // cancelText = cancel_tv, disabledText = isDisabled_tv, threeText = three_tv, permanentText
        // = permanent_tv, oneText = one_tv.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Trace: construction leaves 1 here, so hasPendingBindings returns true. After
            // executeBindings stores 0 it returns false until the next invalidateAll.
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
        // batch finished
    }
}
