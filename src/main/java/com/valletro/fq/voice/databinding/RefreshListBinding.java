/*
 * Binds a list screen with a search bar and a refreshable RecyclerView. mapBindings fills seven
 * slots, with the root LinearLayout at slot 0. Unlike the other bindings here, the root is passed
 * to the superclass as its public rootLayout, and this class declares no root field of its own.
 * The constructor then tags the root and marks everything dirty. dirtyFlags is guarded by this
 * object's lock.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RefreshListBinding extends AbstractRefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // search_layout is at slot 1 and recycler_view at slot 6, while slot 0 is left for the
        // root.
        viewsWithIds.put(R.id.search_layout, 1);
        viewsWithIds.put(R.id.search_edit, 2);
        viewsWithIds.put(R.id.del_iv, 3);
        viewsWithIds.put(R.id.cancel_tv, 4);
        viewsWithIds.put(R.id.refresh_layout, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Nonzero from the start, so the binding counts as having pending work until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is one root slot plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the inherited rootLayout field, cast to LinearLayout. The other slots are
        // cast to their widget types in the superclass parameter order, such as cancelTv from slot
        // 4 and searchLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // This refers to the inherited field that super has just filled. Reading it before the
        // super call completes is not possible in Java, so the order here is fixed.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Any nonzero value marks the binding as pending, and requestRebind schedules
                    // executeBindings.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No binding expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Reads and resets under the lock, so a concurrent invalidateAll either gets cleared or
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
