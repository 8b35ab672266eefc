/*
 * Builds the binding for a layout with a root LinearLayout and thirteen id'd views, casting each
 * from the bindings array and passing them in order into RankBindingBase. Construction stores the
 * root, records this binding on it and schedules the first rebind. No variables are declared, so
 * each rebind only clears mDirtyFlags, and hasPendingBindings reports true whenever that flag is
 * non-zero.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class RankBinding2 extends RankBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 13 in the same order as the base constructor's parameters. A
        // new entry needs the next free slot and a matching argument in that position.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.rank_list, 2);
        sViewsWithIds.put(R.id.room_tab, 3);
        sViewsWithIds.put(R.id.room_tab_indicator, 4);
        sViewsWithIds.put(R.id.self_avatar, 5);
        sViewsWithIds.put(R.id.self_head_frame, 6);
        sViewsWithIds.put(R.id.self_nickname, 7);
        sViewsWithIds.put(R.id.self_rank_background, 8);
        sViewsWithIds.put(R.id.self_rank_layout, 9);
        sViewsWithIds.put(R.id.self_rank_number, 10);
        sViewsWithIds.put(R.id.self_rank_text, 11);
        sViewsWithIds.put(R.id.user_tab, 12);
        sViewsWithIds.put(R.id.user_tab_indicator, 13);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RankBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six of the thirteen views are accepted as plain View. Only slots 1, 2, 5, 7, 9, 10 and
        // 11 get narrower casts; for example, self_rank_layout at slot 9 becomes a RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // Nothing reaches the views here; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
