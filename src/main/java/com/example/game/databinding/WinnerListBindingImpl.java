/*
 * Builds the winner list binding: the public constructor maps the root RelativeLayout and six
 * id-listed views into a seven-slot array, and the private one reorders them into the base
 * constructor's parameter order before storing the root. The dirty flag only ever signals that a
 * rebind is pending; executeBindings clears it without touching any view.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class WinnerListBindingImpl extends WinnerListBaseBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.tv_winner, 2);
        sViewsWithIds.put(R.id.rv_victory, 3);
        sViewsWithIds.put(R.id.tv_loser, 4);
        sViewsWithIds.put(R.id.rv_failure, 5);
        sViewsWithIds.put(R.id.tv_attention_all, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public WinnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WinnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ here: rv_failure at slot 5 comes before rv_victory
        // at slot 3, and tv_winner at slot 2 goes last as winnerTv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Clearing the flag here makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
