/*
 * Ties a layout with a LinearLayout root to the four view fields of AboutBaseBinding. The public
 * constructor walks the view tree once through mapBindings, and the private constructor casts each
 * slot of the resulting array into a field. A dirty flag records whether a rebind is pending. No
 * data is bound, so a rebind only clears that flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class AboutBinding extends AboutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID's number is its slot in the bindings array, and slot 0 is kept for the root. For
     * example, R.id.login_btn maps to 4, so bindings[4] becomes loginBtn.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.accounts_iv, 2);
        sViewsWithIds.put(R.id.version_tv, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers the root in slot 0 plus the four mapped IDs in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[4]
                , (TitleBar) bindings[1]
                , (TextView) bindings[3]
        );
        // The root's tag is cleared once mapping is done, and setRootTag records this binding on
        // the root view.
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
            // Only zero versus nonzero matters to hasPendingBindings, so setting the flag to 1 is
            // enough to mark a rebind as due.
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
        // Reading and zeroing the flag under the same lock makes hasPendingBindings report false
        // after this pass, until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
