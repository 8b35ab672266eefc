/*
 * Wraps an inflated layout whose root is a NestedScrollView. mapBindings gathers the root and
 * eight id-mapped views into a nine-slot array. The private constructor casts them into
 * UserInfoBaseBinding's fields, keeps the scroll view privately and registers this binding on the
 * root. executeBindings only clears the dirty flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;

public class UserInfoBinding extends UserInfoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.birth_tv, 1);
    sViewsWithIds.put(R.id.xz_tv, 2);
    sViewsWithIds.put(R.id.city_tv, 3);
    sViewsWithIds.put(R.id.creation_time_tv, 4);
    sViewsWithIds.put(R.id.sing_tv, 5);
    // gift_rl must be a LinearLayout in the layout, because slot 6 is cast to LinearLayout and
    // stored as giftLayout.
    sViewsWithIds.put(R.id.gift_rl, 6);
    sViewsWithIds.put(R.id.gRecyclerView, 7);
    sViewsWithIds.put(R.id.is_show_bottom, 8);
}

    public UserInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: xz_tv in slot 2 is passed last, and the
        // RecyclerView from slot 7 is passed fourth.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[7], (LinearLayout) bindings[6], (View) bindings[8], (TextView) bindings[5], (TextView) bindings[2]);
        // Slot 0 has no base field, so the root is held here, and a root of any other type makes
        // this cast throw ClassCastException.
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1L;
    private final NestedScrollView mScrollView;
}
