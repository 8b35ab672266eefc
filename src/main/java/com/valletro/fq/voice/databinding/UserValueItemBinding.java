/*
 * Binds a user value row rooted in a RelativeLayout. mapBindings fills a four-slot array from the
 * root through the id table, and the private constructor passes slots 1 to 3 to the base class in
 * table order and keeps slot 0 as the root. One dirty flag under a lock on this object is set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which sets no text
 * or image.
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

import com.valletro.fq.voice.R;

public class UserValueItemBinding extends UserValueBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.iv_user_avatar, 1);
        viewsWithIds.put(R.id.tv_user_name, 2);
        viewsWithIds.put(R.id.tv_value, 3);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public UserValueItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private UserValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot and parameter order agree: iv_user_avatar at 1 goes to avatarIv, tv_user_name
        // at 2 to userNameTv, and tv_value at 3 to valueTv.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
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
