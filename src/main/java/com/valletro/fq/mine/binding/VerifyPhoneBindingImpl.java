/*
 * Binds the phone-verification layout. mapBindings puts the root LinearLayout and four id-bearing
 * views in a five-slot array. The private constructor casts them into VerifyPhoneBinding's fields,
 * tags the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag word under the instance lock, and with no bound variables a rebind only
 * clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class VerifyPhoneBindingImpl extends VerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_phone_number takes slot 1, et_vCode slot 2, tv_get_vCode slot 3 and tv_next slot 4.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 1);
        sViewsWithIds.put(R.id.et_vCode, 2);
        sViewsWithIds.put(R.id.tv_get_vCode, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1L sets every bit, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public VerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 2, 3, 4, 1 to follow the parent's parameters. Slot 1
        // (tv_phone_number) is cast to TextView and becomes phoneTv, and slot 4 (tv_next) becomes
        // nextBtn.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapping has already consumed, then setRootTag makes the
        // binding reachable from the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is the same one executeBindings takes to read and clear the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means an invalidateAll arriving later sets the
            // flag again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
