/*
 * Binds the red envelope receive layout. A static table maps sixteen view ids to array slots, and
 * the public constructor has ViewDataBinding.mapBindings fill a 17-slot array from the inflated
 * root. The private constructor then casts each slot into the base-class fields. The layout has no
 * variables or expressions, so mDirtyFlags only tracks whether a rebind is pending.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RedEnvelopeReceiveBinding extends RedEnvelopeReceiveBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. Each number must
        // match the index cast in the private constructor, or the wrong view lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.background_iv, 2);
        sViewsWithIds.put(R.id.coin_tv, 3);
        sViewsWithIds.put(R.id.count_down_layout, 4);
        sViewsWithIds.put(R.id.count_down_tv, 5);
        sViewsWithIds.put(R.id.desc_tv, 6);
        sViewsWithIds.put(R.id.detail_tv, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.follow_tv, 9);
        sViewsWithIds.put(R.id.nickname_tv, 10);
        sViewsWithIds.put(R.id.open_iv, 11);
        sViewsWithIds.put(R.id.open_layout, 12);
        sViewsWithIds.put(R.id.preview_layout, 13);
        sViewsWithIds.put(R.id.receive_tip_tv, 14);
        sViewsWithIds.put(R.id.result_detail_tv, 15);
        sViewsWithIds.put(R.id.result_layout, 16);
    }

    private final LinearLayout mboundView0;

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * initial all-ones value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RedEnvelopeReceiveBinding(DataBindingComponent bindingComponent, View root) {
        // The count 17 is the sixteen mapped ids plus the root, so indices 0 to 16 all have a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RedEnvelopeReceiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once the views are mapped, so later calls to getTag() on the
        // root return null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the rebind it requests finds a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with the reads and resets in
            // hasPendingBindings and executeBindings.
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
        synchronized(this) {
            // Binds no values because the layout has no expressions. Resetting the flag to zero is
            // what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
