/*
 * Binds the shop-mall layout. mapBindings collects the root LinearLayout and seven id-bearing
 * views into an eight-slot array. The private constructor casts the views into ShopMallBinding's
 * fields in that class's parameter order, then tags the root and marks itself dirty. A shared
 * dirty-flag word, guarded by the instance lock, is all that invalidateAll, hasPendingBindings and
 * executeBindings touch.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.mine.R;

public class ShopMallBindingImpl extends ShopMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: shop_mall_head_iv 1, back_iv 2, account_balance_tv 3, zuan_tv 4, fqd_tv 5,
        // tab_layout 6, view_pager 7. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_mall_head_iv, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.account_balance_tv, 3);
        sViewsWithIds.put(R.id.zuan_tv, 4);
        sViewsWithIds.put(R.id.fqd_tv, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1L has every bit set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ShopMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent: 3, 2, 5, 1, 6, 7, 4. Slot 1 (shop_mall_head_iv)
        // is cast to LinearLayout and becomes headLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (XTabLayout) bindings[6]
            , (NoScrollViewPager) bindings[7]
            , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // mapBindings has finished reading the root's layout tag, so it is cleared before
        // setRootTag attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1L and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero word, so both -1L and 0x1L count.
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
            // Copy-and-clear as one locked step means an invalidateAll that runs after this point
            // sets 0x1L for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
