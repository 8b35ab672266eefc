/*
 * Connects an inflated simple room item, rooted in a RelativeLayout, to RoomSimpleBaseBinding.
 * Construction maps four ids into slots and casts them into the base fields. After that, one dirty
 * bit tracks pending rebinds: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it without writing to the views.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class RoomSimpleItemBinding extends RoomSimpleBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // room_iv takes slot 1 through name_tv at slot 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.music_iv, 2);
        sViewsWithIds.put(R.id.hot_num_tv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public RoomSimpleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoomSimpleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passed in base-constructor order, not slot order. For example, hotNumTv is slot 3 but
        // comes first, and roomIv is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.valletro.fq.core.view.VoicePlaying) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Removes the root's layout tag and then stores this binding on the root via setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Final constructor step, so the requested pass sees all fields set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a pending pass and overwrites the initial all-ones value.
                dirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
