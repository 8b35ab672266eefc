/*
 * Binds the rank layout, whose root is a MaxRelativeLayout. The constructor puts the root in slot
 * 0 and the views with ids aaa, rank_tv and rank_rv in slots 1 to 3. It then passes slots 1, 3 and
 * 2 to the parent's aaaLl, rankRv and rankTv. A first rebind is requested at once; since no
 * expressions are bound, each pass only clears mDirtyFlags, which hasPendingBindings reports.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.MaxRelativeLayout;
import com.valletro.fq.voice.R;

public class RankBinding extends AbstractRankBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aaa, 1);
        viewsWithIds.put(R.id.rank_tv, 2);
        viewsWithIds.put(R.id.rank_rv, 3);
    }
    // views
    private final MaxRelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public RankBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private RankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The inflated root must be a MaxRelativeLayout or this cast throws; its tag is cleared
        // and it is tagged with this binding.
        this.rootLayout = (MaxRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flag under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
