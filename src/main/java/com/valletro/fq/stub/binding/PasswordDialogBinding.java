/*
 * Binds the password dialog layout. Five ids map to array slots, and the private constructor casts
 * them, the third to VerificationCodeView and the rest to TextView. It passes them to
 * PasswordDialogBaseBinding and then stores the root. Pending-rebind state is a single long that
 * is read and written only under this object's lock.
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
import com.tuo.customview.VerificationCodeView;

public class PasswordDialogBinding extends PasswordDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot numbers differ from constructor order: slot 5 becomes passwordInput, 3 becomes
        // passwordHitText, 2 becomes lineView, 1 becomes reportText and 4 becomes cancelText.
        viewsWithIds.put(R.id.report_tv, 1);
        viewsWithIds.put(R.id.lineview, 2);
        viewsWithIds.put(R.id.input_pass_hit, 3);
        viewsWithIds.put(R.id.tv_cancel, 4);
        viewsWithIds.put(R.id.input_pass, 5);
    }

    public PasswordDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (VerificationCodeView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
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
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
