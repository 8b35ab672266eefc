/*
 * Binds an agreement layout. The static table gives each view id a slot, and mapBindings fills a
 * six-slot array from the root view. The constructor then hands those views to the base class. No
 * expressions are bound, so a rebind only clears the dirty flag.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class AgreementBinding extends AgreementBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_a, 1);
        sViewsWithIds.put(R.id.agree_dynamic_ll, 2);
        sViewsWithIds.put(R.id.agree_dynamic_ch, 3);
        sViewsWithIds.put(R.id.agree_dynamic_tv, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 holds the root and 1 to 5 hold the ids listed above; a null sIncludes
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] list) {
        // Casts follow the table: agree_dynamic_ch went to slot 3, so list[3] becomes the CheckBox
        // field.
        super(bindingComponent, root, 0, (CheckBox) list[3], (LinearLayout) list[2], (TextView) list[4], (TextView) list[1], (TextView) list[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) list[0];
        this.rootLayout.setTag((Object) null);
        // Attaches this binding to the root so it can later be found from the view; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
