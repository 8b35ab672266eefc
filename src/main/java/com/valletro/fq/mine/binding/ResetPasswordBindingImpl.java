/*
 * Binds the reset password view tree to ResetPasswordBinding2. mapBindings gathers the
 * LinearLayout root and five id-tagged views into a six-slot array, and the private constructor
 * casts them and passes them up. invalidateAll marks the binding pending. It tracks the same four
 * ids as the password edit binding, plus reset_pass_tv in slot 5.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

public class ResetPasswordBindingImpl extends ResetPasswordBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 4 match those of the password edit layout. reset_pass_tv adds slot 5, making
        // six slots in all with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.operate_tv, 2);
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
        sViewsWithIds.put(R.id.reset_pass_tv, 5);
    }

    private long dirtyFlags = -1;

    public ResetPasswordBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: error tips 4, operate 2, password edit 3, reset
        // text 5, title bar 1.
        super(rootBindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
            (PasswordEdit) bindings[3], (TextView) bindings[5], (TitleBar) bindings[1]);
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
    }
}
