/*
 * Binds the recharge layout. mapBindings places the root LinearLayout and nine id-bearing views in
 * a ten-slot array. The private constructor casts those views into RechargeBinding's fields, and
 * the order of the super arguments follows that class's parameters rather than the slot numbers.
 * The root is then tagged and the binding marked dirty. The shared dirty-flag word is guarded by
 * the instance lock, and rebinding only clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.AutoResizeTextView;
import com.valletro.fq.stub.view.TitleBar;

public class RechargeBindingImpl extends RechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's sections: title_bar 1, the md section in 2 to 5 and the
        // diamond section in 6 to 9. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.md_layout, 2);
        sViewsWithIds.put(R.id.md_title, 3);
        sViewsWithIds.put(R.id.balance_md_tv, 4);
        sViewsWithIds.put(R.id.md_recharge_tv, 5);
        sViewsWithIds.put(R.id.diamond_layout, 6);
        sViewsWithIds.put(R.id.diamond_title, 7);
        sViewsWithIds.put(R.id.diamond_tv, 8);
        sViewsWithIds.put(R.id.diamond_recharge_tv, 9);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1L sets all 64 bits, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public RechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not match argument order. Slot 4 (balance_md_tv) feeds balanceMdTv
        // first, slot 6 (diamond_layout) feeds diamondLayout, and slot 1 (title_bar) comes last as
        // titleBar. Within each section, title and recharge TextViews share a type, so only the
        // slot number keeps them apart.
        super(bindingComponent, root, 0
            , (AutoResizeTextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (AutoResizeTextView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TitleBar) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, then setRootTag stores this
        // binding on that view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Reduces the flags to 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the initial -1L, is replaced by the single bit
                // 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any non-zero flag word.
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
            // Reading and zeroing together under the lock ensures an invalidateAll issued during
            // this pass leaves 0x1L behind for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
