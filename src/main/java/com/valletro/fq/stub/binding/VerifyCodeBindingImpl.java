/*
 * Resolves five id-bearing views and a LinearLayout root of the verification layout, hands the
 * five to VerifyCodeBinding and keeps the root privately. setVisible only records the value in the
 * inherited field. executeBindings swaps the dirty flag to zero and binds nothing, so the flag
 * only shows whether invalidateAll has run since the last pass.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class VerifyCodeBindingImpl extends VerifyCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 5 in the bindings array, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.login_tv_type, 2);
        sViewsWithIds.put(R.id.et_vCode, 3);
        sViewsWithIds.put(R.id.tv_get_vCode, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the edit field first, read from slot 3, and the title bar
        // last, read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.valletro.fq.stub.view.TitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is the only bit this method sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(Boolean Visible) {
        // This only assigns the field; it neither sets a dirty bit nor requests a rebind.
        this.visible = Visible;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock, so hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
