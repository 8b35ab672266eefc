/*
 * Binds a dialog layout whose root LinearLayout holds three text views. mapBindings collects the
 * root and the three id-listed views, the private constructor passes the text views to the
 * superclass and keeps the root, and invalidateAll queues the first rebind. A single dirty flag
 * under the instance lock links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class ReportDialogBindingImpl2 extends ReportDialogBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // report_tv, cancel and confirm take slots 1, 2 and 3, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ReportDialogBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3; adding a fourth id would need size 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is kept privately and not exposed as a public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, which holds from construction until executeBindings
            // has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
