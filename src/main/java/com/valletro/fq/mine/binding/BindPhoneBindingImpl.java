/*
 * Binds the phone-binding layout. The first constructor collects the inflated views into an array
 * with mapBindings, and the private constructor hands five of them to BindPhoneBinding2 in that
 * class's parameter order. The instance then tags the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock: set to
 * 0x1L, tested for non-zero, then cleared.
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
import com.valletro.fq.stub.view.TitleBar;

public class BindPhoneBindingImpl extends BindPhoneBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id an array slot for mapBindings. Slot 0 is left for the root layout, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone_number, 2);
        sViewsWithIds.put(R.id.et_vCode, 3);
        sViewsWithIds.put(R.id.tv_get_vCode, 4);
        sViewsWithIds.put(R.id.tv_bind, 5);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Starts at -1L, which has all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public BindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BindPhoneBinding2's parameter order, not slot order. Slot 3 (et_vCode)
        // becomes vCodeEdit, slot 5 (tv_bind) becomes bindBtn, and slot 2 (tv_phone_number) is
        // cast to EditText for phoneEdit.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings has already read at this point.
        // setRootTag then stores this binding on the root view so it can be looked up from the
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags and requests a rebind, which schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock protects mDirtyFlags, because invalidateAll and executeBindings can run on
        // different threads.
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
        // The layout has no bound variables, so only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. If an invalidateAll arrives afterwards,
        // it sets 0x1L again and requests a new pass, so that invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
