/*
 * Creates the binding for a swipeable row. mapBindings gathers the root and seven id-mapped views
 * into an eight-slot array. The private constructor passes them to SwipeItemBaseBinding in its
 * parameter order, clears the root's layout tag and registers this binding on the root.
 * invalidateAll sets a single dirty flag, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valletro.fq.mine.R;

public class SwipeItemBinding extends SwipeItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.iv_user_avatar, 1);
    sViewsWithIds.put(R.id.sex_iv, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.duck_le_iv, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.tv_user_id, 6);
    sViewsWithIds.put(R.id.delete_menu_btn, 7);
}

    public SwipeItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private SwipeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SwipeMenuLayout and stored as swipeMenuLayout, so the
        // layout's top element must be that view. Slot 7, the Button, is the first argument.
        super(component, root, 0, (Button) bindings[7], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (SwipeMenuLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[3]);
        // The root already has a base field, so no private root reference is needed.
        this.swipeMenuLayout.setTag(null);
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
}
