/*
 * Binds the younger status view tree. mapBindings fills a seven-slot array with the LinearLayout
 * root and six id-tagged views, and the private constructor casts each slot into the parent's
 * fields. invalidateAll marks the binding pending until executeBindings clears the flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class YoungerStatusBindingImpl extends YoungerStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // The slots are younger_status_tv 1, younger_status_iv 2, hit_tv 3, open_close_tv 4,
        // modify_password_tv 5 and younger_protocol_tv 6. The size of 7 passed to mapBindings adds
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.younger_status_tv, 1);
        sViewsWithIds.put(R.id.younger_status_iv, 2);
        sViewsWithIds.put(R.id.hit_tv, 3);
        sViewsWithIds.put(R.id.open_close_tv, 4);
        sViewsWithIds.put(R.id.modify_password_tv, 5);
        sViewsWithIds.put(R.id.younger_protocol_tv, 6);
    }

    private long dirtyFlags = -1;

    public YoungerStatusBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private YoungerStatusBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // The parent's order is hitTv, modifyPasswordTv, openCloseTv, youngerProtocolTv,
        // youngerStatusIv, youngerStatusTv, which gives slots 3, 5, 4, 6, 2, 1.
        super(rootBindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[5],
            (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[2],
            (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1 is the only bit the methods here set.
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
