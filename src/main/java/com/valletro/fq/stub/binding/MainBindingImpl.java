/*
 * Finds the four id-bearing views of the main layout and its RelativeLayout root, passes the four
 * to MainBinding and keeps the root privately. Nothing is bound to data, so the dirty flag only
 * tracks whether a rebind has been requested since the last executeBindings.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class MainBindingImpl extends MainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 4 in the bindings array, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.nav_voice_iv, 3);
        sViewsWithIds.put(R.id.unread_msg, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 equals the root plus the four mapped ids, and it must grow if the id table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view comes from slot 3 and the navigation view from slot 2, which matches the
        // base constructor's order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last, so the rebind is scheduled only after every field is assigned.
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
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
