/*
 * Fills SetPasswordBaseBinding's seven fields from a layout whose root is a LinearLayout. The
 * public constructor maps the view tree into an eight-slot array, and the private constructor
 * casts each slot into the base constructor in parameter order. It then marks the binding dirty.
 * The dirty flag tracks whether a rebind is pending, and nothing is bound from data.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class SetPasswordBinding extends SetPasswordBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are for views found by ID and slot 0 is for the root. For example,
     * R.id.is_set_password maps to 2, so that view fills the base class's rootLayout field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.is_set_password, 2);
        sViewsWithIds.put(R.id.hit_tv, 3);
        sViewsWithIds.put(R.id.lod_account_edit, 4);
        sViewsWithIds.put(R.id.account_edit, 5);
        sViewsWithIds.put(R.id.new_password, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
    }

    // views
    private final LinearLayout rootLayout3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 8 covers the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The third argument, bindings[2], is the R.id.is_set_password LinearLayout. That view,
        // not the root, becomes the public rootLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (EditText) bindings[4]
                , (Button) bindings[7]
                , (EditText) bindings[6]
                , (TitleBar) bindings[1]
        );
        // The actual root comes from slot 0 and is kept in rootLayout3. Its tag is cleared, and
        // setRootTag records this binding on the root view.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flag is set under this object's monitor, so the locked checks in the other
            // methods see it.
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
            // The flag is read and cleared in one locked step, which leaves hasPendingBindings
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
