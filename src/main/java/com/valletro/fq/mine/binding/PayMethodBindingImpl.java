/*
 * Binds the pay method view tree. mapBindings collects the LinearLayout root and four id-tagged
 * views, the private constructor casts each slot into the parent, and invalidateAll sets one dirty
 * bit and requests a rebind. Here slot order and parameter order agree, 1 through 4.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class PayMethodBindingImpl extends PayMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // Each ali view comes before its wx counterpart, so slots 1 and 2 are the ali pair and
        // slots 3 and 4 the wx pair.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ali_pay, 1);
        sViewsWithIds.put(R.id.ali_select_iv, 2);
        sViewsWithIds.put(R.id.wx_pay, 3);
        sViewsWithIds.put(R.id.wx_select_iv, 4);
    }

    private long dirtyFlags = -1;

    public PayMethodBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PayMethodBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        super(rootBindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2],
            (RelativeLayout) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit any method here sets, so any nonzero value simply means a rebind
            // is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
