/*
 * Binds a room item rooted in a ConstraintLayout. mapBindings fills an eight-slot array from the
 * root with the id table, and the private constructor casts slots 1 to 7 into the seven base
 * fields and keeps slot 0 as the root. One dirty flag, locked on this object, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which updates no
 * view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.voice.R;

public class RoomItemBinding3 extends RoomItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.room_iv, 1);
        viewsWithIds.put(R.id.room_mask, 2);
        viewsWithIds.put(R.id.room_lock_rl, 3);
        // music_iv is taken as the VoicePlaying field, so the view under this id must be a
        // VoicePlaying.
        viewsWithIds.put(R.id.music_iv, 4);
        viewsWithIds.put(R.id.hot_num_tv, 5);
        viewsWithIds.put(R.id.tag_tv, 6);
        viewsWithIds.put(R.id.name_tv, 7);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RoomItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RoomItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table slot and field order differ: hotNumTv takes slot 5, musicVp 4, nameTv 7, roomIv 1,
        // roomLockRl 3, roomMaskIv 2 (room_mask) and tagTv 6.
        super(bindingComponent, root, 0, (TextView) bindings[5], (VoicePlaying) bindings[4], (TextView) bindings[7], (ImageView) bindings[1], (RelativeLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // A flag set by invalidateAll after this clear survives for the next pass.
            this.dirtyFlags = 0;
        }
    }
}
