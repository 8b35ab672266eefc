/*
 * Builds a VipInfoBaseBinding from an inflated layout root. mapBindings collects the root and
 * twelve id-mapped views into a thirteen-slot array. The private constructor casts them into the
 * base's fields, keeps the RelativeLayout root and registers this binding on the root. A one-bit
 * dirty flag records whether a rebind is pending, and executeBindings only takes and clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class VipInfoBinding extends VipInfoBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Ids are named differently from the fields they fill: rl_top becomes topLayout, tb_title
     * becomes titleBar, iv_avatar becomes avatarIv and rl_discript becomes discriptLayout. To
     * trace a view, follow its slot number into the constructor.
     */
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_user_name, 4);
    sViewsWithIds.put(R.id.rl_discript, 5);
    sViewsWithIds.put(R.id.rl_vip, 6);
    sViewsWithIds.put(R.id.tv_vip_title, 7);
    sViewsWithIds.put(R.id.rl_svip, 8);
    sViewsWithIds.put(R.id.tv_svip_title, 9);
    sViewsWithIds.put(R.id.tv_svip_mid, 10);
    sViewsWithIds.put(R.id.tv_svip_buy, 11);
    sViewsWithIds.put(R.id.tv_vip_buy, 12);
}

    public VipInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    private VipInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 (iv_avatar) is the first argument, slot 1 (rl_top) is the fourth, and slot 7
        // (tv_vip_title) is the last, matching the base's parameter order.
        super(component, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[6], (TitleBar) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[7]);
        // The root has no base field, so it is kept here; it must be a RelativeLayout, or this
        // cast throws.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    private final RelativeLayout mRootLayout;
}
