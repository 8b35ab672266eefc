/*
 * Binds a layout whose root is a LinearLayout holding five text views. mapBindings gathers the
 * root and the id-listed views into a six-slot array, the private constructor hands the text views
 * to the superclass and keeps the root, and then a dirty flag schedules the first rebind. The flag
 * is the only state the rebind methods share, and executeBindings only clears it.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class DurationBindingImpl extends DurationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 follow the order one, three, six, permanent, cancel, and the private
     * constructor looks the views up by these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        sViewsWithIds.put(R.id.one_tv, 1);
        sViewsWithIds.put(R.id.three_tv, 2);
        sViewsWithIds.put(R.id.six_tv, 3);
        sViewsWithIds.put(R.id.permanent_tv, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
    }
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root at slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: cancel_tv sits at slot
        // 5 but is passed first as cancelText, and three_tv at slot 2 is passed last as threeText.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on root.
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
            // Any nonzero flag means a rebind is still pending; it drops to zero only inside
            // executeBindings.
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
