/*
 * Binds the type-list dialog layout. type_rv and cancel_tv are mapped to slots 1 and 2, cast to
 * RecyclerView and TextView, and passed to TypeListDialogBaseBinding, and the root is kept. A
 * dirty flag guarded by this object's lock drives the rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class TypeListDialogBinding extends TypeListDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.type_rv, 1);
        viewsWithIds.put(R.id.cancel_tv, 2);
    }

    public TypeListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TypeListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[1]);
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
        // The rebind is requested after the flag is set, so the scheduled executeBindings finds a
        // pending state to clear.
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
