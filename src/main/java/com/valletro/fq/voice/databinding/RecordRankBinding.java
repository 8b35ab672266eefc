/*
 * Binds the record-rank layout, rooted at a MaxRelativeLayout. Seven ids map to slots 1 to 7 and
 * the root takes slot 0. The constructor casts the slots into the parent's seven fields in the
 * parent's parameter order, then requests a first rebind. Each later pass only clears the dirty
 * flag, since the layout binds no expressions.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.MaxRelativeLayout;
import com.valletro.fq.voice.R;

public class RecordRankBinding extends AbstractRecordRankBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aaa, 1);
        viewsWithIds.put(R.id.record_tv, 2);
        viewsWithIds.put(R.id.rank_tv, 3);
        // Slot 4 is passed to the parent's TextView parameter rankLabelTv, so the view with id
        // rank_rv must be a TextView in this layout or the constructor's cast throws.
        viewsWithIds.put(R.id.rank_rv, 4);
        viewsWithIds.put(R.id.record_rl, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        // Slot 7 becomes moraRecordNoLl and must be a LinearLayout.
        viewsWithIds.put(R.id.mora_record_no, 7);
    }
    // views
    private final MaxRelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public RecordRankBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: seven ids and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private RecordRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent signature: 1, 7, 4, 3, 5, 2, 6. Both LinearLayouts come
        // first, then the two rank TextViews.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // The root must be a MaxRelativeLayout; its marker tag is cleared and the root is tagged
        // with this binding.
        this.rootLayout = (MaxRelativeLayout) bindings[0];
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
            // Locked read-and-clear, so a rebind requested during this pass is kept rather than
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
