/*
 * Connects an inflated rank item to RankBaseBinding. The root RelativeLayout from slot 0 goes into
 * the base rootLayout field instead of a separate rootView field. After the mapping and casts, one
 * dirty bit tracks a pending binding pass: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class RankItemBinding extends RankBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids take slots 1 to 3. Slot 0 is the root, which is also stored as rootLayout.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_image_avatar, 2);
        sViewsWithIds.put(R.id.txt_ranks, 3);
    }

    public RankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, so the root must be a RelativeLayout or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Because rootLayout is the root, this clears the root's layout tag. setRootTag then
        // stores this binding on that same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. Setting it replaces the initial all-ones value.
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
            dirtyFlags = this.dirtyFlags;
            // Under the lock, the pending bit is read and zeroed in one step, so
            // hasPendingBindings returns false afterward until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
