/*
 * Binds a user card layout. Four ids get the slots 1 to 4, and mapBindings fills a 5-slot array.
 * The private constructor passes the views to UserCardBaseBinding and keeps the root
 * RelativeLayout from slot 0; construction ends with invalidateAll setting a dirty bit and
 * scheduling a rebind.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.game.R;

public class UserCardBinding extends UserCardBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_identity, 2);
        sViewsWithIds.put(R.id.tv_attention, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers the four mapped slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of table order: tv_attention (3) comes before tv_identity (2) to match the
        // base's attentionTv, identityTv parameter order. Swapping them would compile but put each
        // view in the other field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial bits with 0x1 so that one rebind is pending after
        // construction.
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
        // Reads and zeroes the bits under the lock; afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
