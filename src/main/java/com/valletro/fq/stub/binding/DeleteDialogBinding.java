/*
 * Binds the delete dialog layout. Three ids are mapped to array slots, the views are cast and
 * given to DeleteDialogBaseBinding, and the root layout is kept. A dirty flag, handled under this
 * object's lock, tracks pending rebinds.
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

public class DeleteDialogBinding extends DeleteDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The private constructor reads these slots back: 1 goes to photoText, 3 to cancelText and
        // 2 to deleteText.
        viewsWithIds.put(R.id.photo_tv, 1);
        viewsWithIds.put(R.id.tv_delete, 2);
        viewsWithIds.put(R.id.tv_cancel, 3);
    }

    public DeleteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type in any slot fails its cast with ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
            // Any nonzero flag counts as a pending rebind, including the initial -1.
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
            // Because the flag is cleared under the lock, an invalidateAll either runs before the
            // clear and is absorbed, or runs after it and leaves the flag set again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
