/*
 * Binds the search-list layout by letting mapBindings collect its three id-bearing views into an
 * array and handing them to SearchListBaseBinding. invalidateAll, hasPendingBindings and
 * executeBindings all share dirtyFlags under the object's lock. invalidateAll sets the flag and
 * requests a rebind, executeBindings copies and clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class SearchListBinding extends SearchListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * All bits set, so the binding stays pending until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills for that id, so R.id.empty_view at 3
        // becomes bindings[3] and is cast to LinearLayout for emptyView.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.search_rv, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slot 0 for the root plus slots 1 to 3 from sViewsWithIds, so adding an
        // id there also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (com.valletro.fq.stub.view.TitleBar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so it
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the lock shared with hasPendingBindings() and executeBindings() while setting the pending bit.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }

}
