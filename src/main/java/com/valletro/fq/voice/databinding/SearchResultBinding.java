/*
 * Binds the search-result layout by passing its nineteen id-bearing views to the
 * ActivitySearchBinding constructor. mapBindings fills a twenty-slot array in which slot 0 is the
 * root RelativeLayout and slots 1 to 19 follow sViewsWithIds. After construction the only state is
 * the dirtyFlags word, guarded by the object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings takes and clears it, and hasPendingBindings reports whether any bit remains.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class SearchResultBinding extends ActivitySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's call to
     * invalidateAll() resets it to the single bit.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.latest_rl, 4);
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        // R.id.line is the only entry cast to plain View, at bindings[7], so that layout element
        // may be of any view type.
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.people_tv, 8);
        sViewsWithIds.put(R.id.room_tv, 9);
        sViewsWithIds.put(R.id.latest_tv, 10);
        sViewsWithIds.put(R.id.latest_rv, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.people_layout, 13);
        sViewsWithIds.put(R.id.people_more, 14);
        sViewsWithIds.put(R.id.people_rv, 15);
        sViewsWithIds.put(R.id.room_layout, 16);
        sViewsWithIds.put(R.id.room_more, 17);
        sViewsWithIds.put(R.id.room_rv, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
    }

    public SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the parent's parameter order, not slot order: cancel_tv at
        // slot 3 comes first and title_rl at slot 1 comes last. Moving an id to a different slot
        // means changing the matching bindings index here too.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[10]
                , (View) bindings[7]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[17]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[9]
                , (NestedScrollView) bindings[12]
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root for
        // later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: both the initial -1 and the 1 set by
            // invalidateAll report true until executeBindings clears the flag.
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
