/*
 * Binding for activity_dynamic_details: mapBindings collects the root and three views with ids,
 * and the private constructor casts them into DynamicDetailsBinding's fields. A dirty flag tracks
 * whether a binding pass is pending, and executeBindings only clears it.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.TitleBar;

public class DynamicDetailsBindingImpl extends DynamicDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1–3 come from these ids; slot 0 is the root, which becomes emptyLayout rather than a
     * separately declared view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.aRecyclerView, 2);
        sViewsWithIds.put(R.id.add_comment_ll, 3);
    }
    private long mDirtyFlags = -1L;


    public DynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[0], (TitleBar) bindings[1]);
        // emptyLayout is the root view here, so this clears the tag DynamicBinderMapper matched
        // before setRootTag stores the binding on that same view.
        this.emptyLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
