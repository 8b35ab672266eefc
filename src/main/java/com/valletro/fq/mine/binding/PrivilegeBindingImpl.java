/*
 * Binds the privilege view tree. mapBindings fills a four-slot array with the RelativeLayout root
 * and three id-tagged views, and the private constructor casts and forwards them. invalidateAll
 * sets the dirty flag and requests a rebind, whose executeBindings only resets it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class PrivilegeBindingImpl extends PrivilegeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    static {
        // The image id lives in slot 1, the content text in slot 2 and the cancel text in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_privilege_image, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    private long dirtyFlags = -1;

    public PrivilegeBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PrivilegeBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // tvCancel comes before tvContent in the parent's parameters, so slot 3 goes before slot
        // 2.
        super(rootBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
            (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
