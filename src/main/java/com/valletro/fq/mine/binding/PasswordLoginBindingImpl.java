/*
 * Resolves a login layout's six id-mapped views and passes them to PasswordLoginBinding. The
 * static table maps ids to slots, mapBindings fills a 7-slot array, and the private constructor
 * casts each slot into the superclass order. A dirty flag guarded by the object lock marks a
 * pending rebind. invalidateAll sets it to 2 and requests a rebind, and executeBindings clears it.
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

public class PasswordLoginBindingImpl extends PasswordLoginBinding {

    /**
     * Null since the layout includes no bound sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6, with slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.login_tv_type, 2);
        sViewsWithIds.put(R.id.et_vCode, 3);
        sViewsWithIds.put(R.id.tv_get_vCode, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Nonzero at start, so a rebind counts as pending.
     */
    private long mDirtyFlags = -1L;

    public PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots covers the root at index 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.et_vCode) becomes the first argument, vCodeEdit, and slot 1 (R.id.tv_title)
        // becomes the last, titleBar. Slot 6 (R.id.login_btn) must be a Button or the cast throws.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (Button) bindings[6]
                , (TextView) bindings[2]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root after the root's own tag is cleared.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1. hasPendingBindings only tests for nonzero, so both values
            // behave the same in the code here.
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
            // Reading and zeroing under the lock keeps a racing invalidateAll from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
