/*
 * Binds an inflated dialog layout. The constructor maps nine view ids from the root into an array,
 * hands them to CancelTimeDialogBaseBinding in a fixed order, and keeps the root. One dirty flag,
 * read and written only under this object's lock, drives the rebind cycle: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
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

public class CancelTimeDialogBinding extends CancelTimeDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending from the moment the object exists; the
     * constructor then replaces this with 1 through invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Each id gets a slot in the array mapBindings returns, and the private constructor reads
        // views back by these numbers; slots run 1 to 9 because slot 0 is read as the root layout.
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

    public CancelTimeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private CancelTimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With the superclass's positional assignment, the results are: timeText = cancel_time_tv,
        // timeTextA/B/C = cancel_time_tva/tvb/tvc, cancelText = cancel_tv, disabledText =
        // isDisabled_tv, threeText = three_tv, permanentText = permanent_tv, oneText = one_tv.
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
        // Throws NullPointerException if no root view was placed in slot 0.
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
        // batch finished
    }
}
