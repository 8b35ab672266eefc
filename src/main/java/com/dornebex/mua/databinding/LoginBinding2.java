/*
 * Concrete binding for the login layout. mapBindings walks the inflated view tree once and fills a
 * seven-slot array: slot 0 is the root and slots 1 to 6 come from the ids in sViewsWithIds. The
 * private constructor then casts each slot into the base-class fields. The binding has no
 * expressions, so executeBindings only clears the dirty flag, which invalidateAll sets and
 * hasPendingBindings reports.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class LoginBinding2 extends BaseLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle, 1);
        sViewsWithIds.put(R.id.login_ph, 2);
        sViewsWithIds.put(R.id.login_wx, 3);
        sViewsWithIds.put(R.id.login_qq, 4);
        sViewsWithIds.put(R.id.agree_dynamic_ch, 5);
        sViewsWithIds.put(R.id.protocol_tv, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so that a fresh binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: agreeCheck takes slot 5 (agree_dynamic_ch),
        // qqIv slot 4 (login_qq) and wxIv slot 3 (login_wx), matching the indexes in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
       invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
