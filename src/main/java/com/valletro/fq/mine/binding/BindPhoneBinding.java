/*
 * Binds the phone-binding layout to BindPhoneBaseBinding. A static table maps five view ids to
 * slots 1 to 5, and the constructor collects the views into an array by those slots and passes
 * them to the base class. The dirty-flag methods then report whether a rebind is still pending.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class BindPhoneBinding extends BindPhoneBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The slot numbers here are the array indexes that the private constructor reads, so
        // changing a number means changing the matching cast below.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.tv_phone_number, 2);
        viewsWithIds.put(R.id.et_vCode, 3);
        viewsWithIds.put(R.id.tv_get_vCode, 4);
        viewsWithIds.put(R.id.tv_bind, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x1,
     * so after construction it only holds 0x1 or 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootView;

    public BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 is the highest slot, 5, plus slot 0, which holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of its id, so vCodeEdit gets slot 3 (et_vCode) and phoneEdit
        // gets slot 2 (tv_phone_number). A view of another type at that id fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (com.valletro.fq.stub.view.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
        );
        // Slot 0 must be a LinearLayout, otherwise this cast throws.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        // Records this binding on root so it can be found again from the view. invalidateAll then
        // requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read-and-reset in
            // executeBindings.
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
            // The copy and the reset happen under one lock, so a flag that invalidateAll sets in
            // between is not lost. No view is updated here; the call only consumes the pending
            // flag.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
