/*
 * Binds the tips dialog layout. tips_tv and known_tv are mapped to slots 1 and 2, cast and passed
 * to TipsDialogBaseBinding, and the root layout is kept. One long flag, guarded by this object's
 * lock, marks whether a rebind is pending.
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
import com.valletro.fq.stub.view.AlignTextView;

public class TipsDialogBinding extends TipsDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 1 is cast to AlignTextView for tipsText, and slot 2 to TextView for knownText.
        viewsWithIds.put(R.id.tips_tv, 1);
        viewsWithIds.put(R.id.known_tv, 2);
    }

    public TipsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (AlignTextView) bindings[1]);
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
            // Resetting the flag is the only effect of executeBindings; no values are bound.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
