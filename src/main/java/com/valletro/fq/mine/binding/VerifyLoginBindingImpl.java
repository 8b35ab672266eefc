/*
 * Resolves a login layout's five id-mapped views and passes them to VerifyLoginBinding. The static
 * table maps ids to slots, mapBindings fills a 6-slot array, and the private constructor casts
 * each slot into the superclass order. A dirty flag guarded by the object lock marks a pending
 * rebind. invalidateAll sets it to 2 and requests a rebind, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class VerifyLoginBindingImpl extends VerifyLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5, with slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.login_tv_type, 2);
        sViewsWithIds.put(R.id.et_vCode, 3);
        sViewsWithIds.put(R.id.tv_get_vCode, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1L;

    public VerifyLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots is the five ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VerifyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.et_vCode) becomes vCodeEdit, and slot 5 (R.id.login_btn) must be a Button.
        // Slot 1 (R.id.tv_title) must be a TitleBar or the cast throws.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root after its own tag is cleared.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, but hasPendingBindings only tests for nonzero, so the result is the same
            // as 1 in the code here.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and reset share the lock with invalidateAll, so an invalidation after the
            // reset stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
