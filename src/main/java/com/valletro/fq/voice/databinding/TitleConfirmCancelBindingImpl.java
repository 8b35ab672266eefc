/*
 * Wires the title-confirm-cancel layout to its abstract base. A static id table places the three
 * TextViews at slots 1 to 3 of the array built by mapBindings, with the root LinearLayout at slot
 * 0. The constructor passes the views up, tags the root, and schedules a rebind that only clears
 * the dirty bit.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class TitleConfirmCancelBindingImpl extends TitleConfirmCancelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The order of these entries does not matter. What matters is that each index matches the
        // cast position in the private constructor below.
        sViewsWithIds.put(R.id.cancel_text, 1);
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TitleConfirmCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are used: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleConfirmCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag records this binding on root so it
        // can be retrieved from the view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
