/*
 * Binds a confirm dialog layout with a content text plus confirm and cancel texts. It maps four
 * slots from the root and binds no expressions.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class ConfirmDialogBinding3 extends ThreeTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then content_tv at 1, confirm at 2 and cancel at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] list) {
        // The order is reversed: the base takes cancel, confirm, content, so slot 3 goes first and
        // slot 1 last.
        super(bindingComponent, root, 0, (TextView) list[3], (TextView) list[2], (TextView) list[1]);
        // Starts nonzero; invalidateAll just below replaces it with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) list[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reads and clears the dirty flag under the lock, so hasPendingBindings reports false
        // afterwards; there are no views to update.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
