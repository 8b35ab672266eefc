/*
 * Connects an inflated layout rooted in a MaxRelativeLayout to the wheel and the three text views
 * of its base class, and tracks pending rebinds. Construction maps a five-slot array, passes slots
 * 1 to 4 up, clears the root tag, registers the binding and marks it dirty. executeBindings just
 * clears the flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.MaxRelativeLayout;
import com.valletro.fq.voice.R;

public class WheelDialogBinding extends WheelDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slots are wheel 1, ensure_tv 2, tv_title 3 and cancel_tv 4. Slot 0 is the root, which
     * gives the count of 5 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wheel, 1);
        sViewsWithIds.put(R.id.ensure_tv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
    }
    // views
    private final MaxRelativeLayout mRoot;

    // variables
    private long mDirtyFlags = -1L;

    public WheelDialogBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WheelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow id-name order: cancel_tv from slot 4, ensure_tv from 2, tv_title
        // from 3 into titleTv, and wheel from 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (com.contrarywind.view.WheelView) bindings[1]);
        this.mRoot = (MaxRelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout binds no variables, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
