/*
 * Binds a ranking layout onto RankListBaseBinding. mapBindings collects the root RelativeLayout
 * and thirteen id-registered views into a fourteen-slot array, and the constructor casts them into
 * the parent's parameter order. It keeps the root privately, clears its tag, registers itself on
 * it and marks itself dirty. executeBindings writes nothing to the views and only clears the
 * pending flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public class RankListBinding extends RankListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RankListBinding(DataBindingComponent bindingComponent, View root) {
        // 14 = the root plus 13 ids indexed from 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the parent: contentLayout is slot 3 (R.id.ddddd),
        // refreshLayout slot 1, recyclerView slot 2 and the trailing uidText slot 11
        // (R.id.uid_tv); a wrong index between same-typed views would silently swap them.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[2]
                , (WrapRefreshLayout) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[11]
        );
        // The root is held only here; the parent has no parameter for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shares this monitor with hasPendingBindings and executeBindings, which read and
        // reset the same field.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and resets the flags together so a concurrent invalidateAll is not lost.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // Slot indexes for the constructor's casts; R.id.ddddd at 3 becomes contentLayout, which
        // the parent also exposes as selfInfoLayout.
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.ddddd, 3);
        viewIds.put(R.id.rank_iv, 4);
        viewIds.put(R.id.rank_crown, 5);
        viewIds.put(R.id.sex_iv, 6);
        viewIds.put(R.id.rank_nick_tv, 7);
        viewIds.put(R.id.duck_le_iv, 8);
        viewIds.put(R.id.iv_vip, 9);
        viewIds.put(R.id.level_tv, 10);
        viewIds.put(R.id.uid_tv, 11);
        viewIds.put(R.id.rank_tv, 12);
        viewIds.put(R.id.number_tv, 13);
    }

}
