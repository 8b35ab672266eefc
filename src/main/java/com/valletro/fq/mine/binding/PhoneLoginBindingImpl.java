/*
 * Resolves a phone login layout's views and passes them to PhoneLoginBinding. The static table
 * maps five view ids to slots, mapBindings fills a 6-slot array, and the private constructor casts
 * each slot into the superclass order. A lock-guarded dirty flag records a pending rebind:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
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

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

    /**
     * Null because no included layouts carry bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.login_tv_type, 2);
        sViewsWithIds.put(R.id.tv_areacode, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * Nonzero from the start, so the binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots is the highest id slot (5) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.login_btn) becomes the first argument and must be a Button. Slot 4
        // (R.id.phone_et) becomes phoneEdit and must be an EditText. A mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[2]
                , (EditText) bindings[4]
                , (TextView) bindings[3]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared and then replaced by this binding through setRootTag.
        setRootTag(root);

        // Leaves the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
            // Copy-and-reset under the lock, so an invalidation after the reset stays pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
