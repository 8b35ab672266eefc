/*
 * Fills the ModifyPasswordBaseBinding fields from a layout whose root is a LinearLayout.
 * mapBindings runs once in the public constructor and returns an array indexed by sViewsWithIds.
 * The private constructor then casts each slot to its field type and starts the first rebind. The
 * dirty flag is the only state, and nothing reads data from it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

public class ModifyPasswordBinding extends ModifyPasswordBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 4 because 0 belongs to the root. For example, R.id.error_tips maps to 4, and
     * bindings[4] is passed first to become errorTips.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.operate_tv, 2);
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: one root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModifyPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts follow the base constructor's parameter order, not slot order. If the number
        // of a slot and the cast type at that position disagree, the cast fails when the binding
        // is built.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (PasswordEdit) bindings[3]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is dropped after mapping, and setRootTag stores this binding on the root
        // view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flag is written under this object's monitor, the same one that
            // hasPendingBindings and executeBindings use.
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
            // The flag is copied and cleared in one locked step, so a pending state raised during
            // this pass is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
