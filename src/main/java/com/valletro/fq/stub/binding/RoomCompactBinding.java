/*
 * Maps an inflated room row into eight slots, root at 0 and seven children at 1 to 7, and passes
 * the children to RoomItemBaseBinding in that class's parameter order. The root is kept as
 * mboundView0, tagged with this binding, and a first rebind is scheduled; with no variables the
 * dirty flag only marks that rebind as pending.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

/**
 * Binds item_home_room_party (a hot room) onto RoomItemBaseBinding, with the same seven views as RoomItemBinding2.
 */
public class RoomCompactBinding extends RoomItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices read in the constructor; name_tv at slot 4, for
        // instance, is also the fourth argument.
        sViewsWithIds.put(R.id.room_iv, 1);
        sViewsWithIds.put(R.id.room_lock_rl, 2);
        sViewsWithIds.put(R.id.tag_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.music_iv, 5);
        sViewsWithIds.put(R.id.hot_num_tv, 6);
        sViewsWithIds.put(R.id.classify_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RoomCompactBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoomCompactBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order runs 7, 6, 5, 4, 1, 2, 3 rather than by slot; music_iv at slot 5 is cast to
        // VoicePlaying, so the layout must keep that view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valletro.fq.core.view.VoicePlaying) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
