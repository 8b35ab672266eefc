/*
 * Binds the VIP pay layout through ImageRowBinding, with no data bound. The public constructor
 * maps four slots from the view tree. The private one passes the avatar_iv image, the ll_vip_pay
 * LinearLayout and the view_mask View to the superclass, keeps slot 0 as the root
 * ConstraintLayout, tags the root with this binding and requests a first rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class VipPayBinding extends ImageRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyBits = -1;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.view_mask, 2);
        sViewsWithIds.put(R.id.ll_vip_pay, 3);
    }

    public VipPayBinding(DataBindingComponent core,
                         View root) {
        this(core, root, mapBindings(core, root, 4, sIncludes, sViewsWithIds));
    }

    private VipPayBinding(DataBindingComponent core,
                          View root,
                          Object[] bindings) {
        // Slots go in as 1, 3, 2 to fit the superclass parameters (ImageView, LinearLayout, View),
        // not in the order the ids were mapped.
        super(core, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (View) bindings[2]
        );
        // set root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then requests a rebind; the constructor's call
     * here is what makes hasPendingBindings true right after creation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        long currentDirtyBits;
        synchronized (this) {
            currentDirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
    }

}
