/*
 * Binds the debug login layout to LoginDebugBaseBinding. A static table gives each of twelve view
 * ids a slot from 1 to 12. The constructor reads the views out of an array by those slots and
 * passes them in the base class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field guarded by this object's lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class LoginDebugBinding extends LoginDebugBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are each used once below; slot 0 is left for the root view.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.is_set_password, 2);
        viewsWithIds.put(R.id.skip, 3);
        viewsWithIds.put(R.id.hit_tv, 4);
        viewsWithIds.put(R.id.account_edit, 5);
        viewsWithIds.put(R.id.new_password, 6);
        viewsWithIds.put(R.id.login_btn, 7);
        viewsWithIds.put(R.id.host_layout, 8);
        viewsWithIds.put(R.id.host_group, 9);
        viewsWithIds.put(R.id.local_host, 10);
        viewsWithIds.put(R.id.debug_host, 11);
        viewsWithIds.put(R.id.release_host, 12);
    }

    /**
     * Holds -1 only until the constructor calls invalidateAll. After that it is 0x1 while a bind
     * is pending and 0 once executeBindings has run.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootView;

    public LoginDebugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 13 is the largest slot, 12, plus slot 0 for the root, so every slot in the table
        // has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LoginDebugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. accountEdit comes first
        // but reads slot 5 (account_edit), and debugHostRadio reads slot 11 (debug_host).
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (com.valletro.fq.stub.view.TitleBar) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        // rootView is read from slot 0 and must be a LinearLayout for the cast to succeed.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending flag under the lock. requestRebind is called only after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read inside the lock, so a reset in progress in executeBindings is never
            // seen half-done.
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
            // Taking the value and zeroing it in one locked step makes hasPendingBindings return
            // false until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
