/*
 * Fills ParentStatusBaseBinding's six fields from a layout with a LinearLayout root. mapBindings
 * walks the view tree once and returns a seven-slot array, and the private constructor casts each
 * slot into the base constructor in parameter order. A dirty flag marks whether a rebind is
 * pending. No data is bound, so a rebind only clears it.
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

public class ParentStatusBinding extends ParentStatusBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the IDs take slots 1 to 6. For example, R.id.hit_tv maps to 3, so
     * bindings[3] is the first argument and becomes hitTv.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_status_tv, 1);
        sViewsWithIds.put(R.id.parent_status_iv, 2);
        sViewsWithIds.put(R.id.hit_tv, 3);
        sViewsWithIds.put(R.id.open_close_tv, 4);
        sViewsWithIds.put(R.id.modify_password_tv, 5);
        sViewsWithIds.put(R.id.younger_protocol_tv, 6);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ParentStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 7 is the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ParentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The cast order follows the base parameters (hitTv, modifyPasswordTv, openCloseTv, and so
        // on), so the slot numbers appear out of order here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        // The root LinearLayout comes from slot 0. Its tag is cleared after mapping, and
        // setRootTag stores this binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flag is set under this object's monitor, so the locked read in
            // hasPendingBindings sees it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is taken and zeroed under the same lock, so this pass leaves no pending
            // state behind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
