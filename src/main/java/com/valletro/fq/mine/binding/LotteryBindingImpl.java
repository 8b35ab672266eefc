/*
 * Resolves a RelativeLayout-rooted layout with fifteen id'd views into a sixteen-slot array. It
 * passes the slots, cast to their view types, to LotteryBinding in the superclass parameter order,
 * which differs from the id order. Rebind state is one long, mDirtyFlags, touched only inside
 * synchronized(this). The constructor ends by calling invalidateAll, which sets it to 0x1 and
 * requests a rebind; hasPendingBindings reports whether it is nonzero, and executeBindings zeroes
 * it without updating any view.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class LotteryBindingImpl extends LotteryBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow each id's position in this table, not field order. For example, R.id.ttt is
        // slot 3 and ends up in tttTitleBar, while R.id.title_bar is slot 15 and ends up in
        // titleBar.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.ttt, 3);
        sViewsWithIds.put(R.id.rolling_view_flipper, 4);
        sViewsWithIds.put(R.id.ll_my_gold, 5);
        sViewsWithIds.put(R.id.tv_my_gold, 6);
        sViewsWithIds.put(R.id.lrv_get_prize, 7);
        // Slot 8 is passed to LotteryBinding as llContainer.
        sViewsWithIds.put(R.id.ll_, 8);
        sViewsWithIds.put(R.id.ll_one, 9);
        sViewsWithIds.put(R.id.tv_draw_one_count, 10);
        sViewsWithIds.put(R.id.tv_draw_price_one, 11);
        sViewsWithIds.put(R.id.ll_more, 12);
        sViewsWithIds.put(R.id.tv_draw_more_count, 13);
        sViewsWithIds.put(R.id.tv_draw_price_more, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the runtime class of the view found for that slot; a mismatch
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valletro.fq.stub.view.lottery.LotteryRecyclerView) bindings[7]
            , (com.valletro.fq.stub.view.RollingViewFlipper) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.valletro.fq.stub.view.TitleBar) bindings[15]
            , (com.valletro.fq.stub.view.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root itself, and its tag is cleared once mapping has read it.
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
