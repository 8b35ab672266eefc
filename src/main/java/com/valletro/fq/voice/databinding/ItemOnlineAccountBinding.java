/*
 * Binds an online account item rooted in a RelativeLayout to twelve child views. mapBindings fills
 * a thirteen-slot array from the root through the id table, and the private constructor casts
 * slots 1 to 12 into the superclass fields in that constructor's parameter order and keeps slot 0
 * as the root. Rebinding runs on one dirty flag shared, under a lock on this object, by
 * invalidateAll, hasPendingBindings and executeBindings; executeBindings clears it without
 * touching any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ItemOnlineAccountBinding extends ItemOnlineAccountBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.avatar_iv, 1);
        viewsWithIds.put(R.id.sex_tv, 2);
        viewsWithIds.put(R.id.more, 3);
        viewsWithIds.put(R.id.aaaaa, 4);
        viewsWithIds.put(R.id.address_tv, 5);
        viewsWithIds.put(R.id.sing_tv, 6);
        viewsWithIds.put(R.id.nick_tv, 7);
        viewsWithIds.put(R.id.duck_le_tv, 8);
        viewsWithIds.put(R.id.vip_level_tv, 9);
        viewsWithIds.put(R.id.level_tv, 10);
        viewsWithIds.put(R.id.identity_tv, 11);
        viewsWithIds.put(R.id.mcid_tv, 12);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemOnlineAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ItemOnlineAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException: slot 4 (aaaaa) is taken as a LinearLayout, slots 1, 2, 3, 8 and 9 as
        // ImageViews, and slots 5, 6, 7, 10, 11 and 12 as TextViews.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (ImageView) bindings[3], (TextView) bindings[7], (ImageView) bindings[2], (TextView) bindings[6], (ImageView) bindings[9]);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id while storing nothing, as this class has no variable fields.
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
