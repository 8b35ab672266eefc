/*
 * Binds a member item rooted in a RelativeLayout. mapBindings fills a nine-slot array from the
 * root via the id table, and the private constructor casts slots 1 to 8 into the eight base fields
 * and keeps slot 0 as the root. A single dirty flag, guarded by a lock on this object, is set by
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.valletro.fq.voice.R;

public class MemberItemBinding extends MemberItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.avatar_iv, 1);
        viewsWithIds.put(R.id.name_tv, 2);
        viewsWithIds.put(R.id.sex_iv, 3);
        viewsWithIds.put(R.id.vip_level_tv, 4);
        viewsWithIds.put(R.id.uid_tv, 5);
        viewsWithIds.put(R.id.banned_tv, 6);
        viewsWithIds.put(R.id.kick_out_tv, 7);
        viewsWithIds.put(R.id.aaaaa, 8);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public MemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table maps to fields out of order: extraTv comes from slot 8 (aaaaa), bannedTv from
        // slot 6 cast to BLTextView, and vipLevelIv from slot 4 (the vip_level_tv id) cast to
        // ImageView. A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[1], (BLTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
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
            // Any non-zero flag counts as pending; after executeBindings resets it to 0, this
            // returns false until the next invalidateAll.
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
            this.dirtyFlags = 0;
        }
    }
}
