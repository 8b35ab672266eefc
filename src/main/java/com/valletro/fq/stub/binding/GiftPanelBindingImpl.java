/*
 * Resolves the twenty-one id-bearing views of an inflated panel layout plus its RelativeLayout
 * root, hands the twenty-one to GiftPanelBinding in a fixed order and tracks pending rebinds with
 * one dirty-flag word. The static id table fixes which array slot each view lands in, and the
 * private constructor casts each slot to its view type. invalidateAll sets the flag so a rebind is
 * scheduled, and executeBindings only clears it because no values are bound.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class GiftPanelBindingImpl extends GiftPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 21 and slot 0 is left
     * for the root, so a new view id needs the next free slot and a matching increase in the count
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.send_float_empty, 1);
        sViewsWithIds.put(R.id.send_float_tv, 2);
        sViewsWithIds.put(R.id.gift_ll, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.all_map_tv, 5);
        sViewsWithIds.put(R.id.mp_user_rv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.indicator_layout, 8);
        sViewsWithIds.put(R.id.present_tv, 9);
        sViewsWithIds.put(R.id.tv_act, 10);
        sViewsWithIds.put(R.id.tv_vip, 11);
        sViewsWithIds.put(R.id.pack_tv, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.no_pack_tv, 14);
        sViewsWithIds.put(R.id.amount_tv, 15);
        sViewsWithIds.put(R.id.recharge_tv, 16);
        sViewsWithIds.put(R.id.send_number_tv, 17);
        sViewsWithIds.put(R.id.send_tv, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.number_layout, 20);
        sViewsWithIds.put(R.id.number_rv, 21);
    }
    // views
    private final RelativeLayout rootLayout;

    public GiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array size: the root in slot 0 plus the 21 mapped ids. A smaller count would
        // leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example the
        // first view comes from slot 5 and the second from slot 15. Each cast must match the view
        // at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valletro.fq.core.view.indicator.CircleIndicator) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.valletro.fq.stub.view.MaxRelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valletro.fq.core.view.NoScrollViewPager) bindings[13]
            );
        // The root is kept privately here instead of being exposed through the base class. Its tag
        // is cleared before setRootTag attaches this binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because no variables are declared, and any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings use, so it sees
        // their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only resets the flags, so hasPendingBindings returns false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
