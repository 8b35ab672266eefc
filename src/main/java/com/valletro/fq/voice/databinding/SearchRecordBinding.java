/*
 * Binds the search-record layout by letting mapBindings collect its ten id-bearing views into an
 * eleven-slot array, then casting each slot into SearchRecordBaseBinding's constructor. The
 * pending state lives in dirtyFlags and is read and written only under this object's lock. The
 * constructor's invalidateAll sets it to 1 and requests a rebind, executeBindings takes and clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchRecordBinding extends SearchRecordBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * All bits set marks the binding as pending until invalidateAll() resets it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not field names, decide where each view lands: recommend_rv at 7 reaches
        // attentionRecyclerView, attention_rv at 10 reaches recommendRecyclerView, and aaaa at 2
        // becomes titleTextView.
        sViewsWithIds.put(R.id.history_record, 1);
        sViewsWithIds.put(R.id.aaaa, 2);
        sViewsWithIds.put(R.id.delete_record, 3);
        sViewsWithIds.put(R.id.search_flow_tag, 4);
        sViewsWithIds.put(R.id.recommend_chat, 5);
        sViewsWithIds.put(R.id.bbb, 6);
        sViewsWithIds.put(R.id.recommend_rv, 7);
        sViewsWithIds.put(R.id.attention_room, 8);
        sViewsWithIds.put(R.id.ccc, 9);
        sViewsWithIds.put(R.id.attention_rv, 10);
    }

    public SearchRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: index 0 for the root and 1 to 10 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TagFlowLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the root tag and every view field are set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the pending bit under the lock that hasPendingBindings() and executeBindings() also use.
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
