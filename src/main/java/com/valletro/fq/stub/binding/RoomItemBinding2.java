/*
 * Connects an inflated room item layout, rooted in a RelativeLayout, to RoomItemBaseBinding. The
 * public constructor maps seven ids plus the root into slots, and the private constructor casts
 * each slot into the matching base field. A single dirty bit then records whether a binding pass
 * is pending. invalidateAll sets it and requests a pass, and executeBindings clears it without
 * writing to any view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class RoomItemBinding2 extends RoomItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this list and slot 0 holds the root. The base constructor takes the
        // views in a different order.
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
    private final RelativeLayout rootView;

    public RoomItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids. Adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoomItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Reordered for RoomItemBaseBinding's parameters. classifyIv, slot 7, comes first, and
        // musicView comes from slot 5 (R.id.music_iv) cast to VoicePlaying. If that view has
        // another class, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valletro.fq.core.view.VoicePlaying) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root so it
        // can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Done after every field is assigned, so the scheduled pass sees a complete object. The
        // flag stays 1 until that pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1, the only flag in use.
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
            // The snapshot and reset share one lock, so an invalidateAll from another thread is
            // never dropped between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
