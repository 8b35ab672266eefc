/*
 * Builds the binding for a RelativeLayout root. The public constructor maps the tagged root and
 * nine id'd views into a ten-slot array, and the private constructor casts each slot to its view
 * type and hands them to ExchangeBinding. A single dirty-flag word, read and written only while
 * synchronized on the binding, records whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without writing anything to the views.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ExchangeBindingImpl extends ExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so ids start at 1; for example iv_gold is slot 5, and bindings[5] becomes ivGold.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.rl_1, 4);
        sViewsWithIds.put(R.id.iv_gold, 5);
        sViewsWithIds.put(R.id.tv_my_gold, 6);
        sViewsWithIds.put(R.id.tv_exchange_record, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.rv_exchange, 9);
    }

    /**
     * Starts with every bit set, so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.valletro.fq.stub.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root. Its tag is cleared once mapping has read it, and setRootTag then
        // lets the root view lead back to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
