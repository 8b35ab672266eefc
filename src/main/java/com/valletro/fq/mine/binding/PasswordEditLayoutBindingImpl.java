/*
 * Binds the password edit view tree. mapBindings collects the LinearLayout root and four id-tagged
 * views into a five-slot array, and the private constructor casts and forwards them. invalidateAll
 * leaves the binding pending until executeBindings runs, which resets the flag without touching
 * any view.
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

public class PasswordEditLayoutBindingImpl extends PasswordEditLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // Slot numbers are title bar 1, operate 2, password edit 3 and error tips 4. The size of 5
        // passed to mapBindings adds the root slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.operate_tv, 2);
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x1 before it returns.
     */
    private long dirtyFlags = -1;

    public PasswordEditLayoutBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PasswordEditLayoutBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // The parent expects errorTips, operateTv, passwordEdit and titleBar, so the slots go in
        // as 4, 2, 3, 1.
        super(rootBindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
            (PasswordEdit) bindings[3], (TitleBar) bindings[1]);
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
