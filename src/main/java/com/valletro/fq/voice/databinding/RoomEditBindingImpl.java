/*
 * Turns an inflated room edit layout into a RoomEditBinding. It maps twelve ids to array slots,
 * casts each slot to the type of the matching field, and keeps the root LinearLayout apart. No
 * data is bound: the only state is mDirtyFlags, which the constructor and invalidateAll set and
 * executeBindings clears.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RoomEditBindingImpl extends RoomEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: room_name_edit maps to 6, so mapBindings puts that view in bindings[6]. The
        // constructor casts it to EditText and passes it as the sixth view argument, roomNameEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invitation_layout, 1);
        sViewsWithIds.put(R.id.lock_image, 2);
        sViewsWithIds.put(R.id.lock_layout, 3);
        sViewsWithIds.put(R.id.room_bg_image, 4);
        sViewsWithIds.put(R.id.room_name_count, 5);
        sViewsWithIds.put(R.id.room_name_edit, 6);
        sViewsWithIds.put(R.id.room_name_layout, 7);
        sViewsWithIds.put(R.id.room_play_count, 8);
        sViewsWithIds.put(R.id.text_edit, 9);
        sViewsWithIds.put(R.id.wel_room_count, 10);
        sViewsWithIds.put(R.id.wel_room_count_label, 11);
        sViewsWithIds.put(R.id.wel_text_edit, 12);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RoomEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: one per mapped id plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RoomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]);
        // Slot 0 never appears in the id table. The root is kept in this private field rather than
        // exposed as a public one.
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
        // Reading under the same lock as the writes means this check does not see a partly written
        // long.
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
            mDirtyFlags = 0;
        }
    }
}
