/*
 * Binds a layout whose root is a LinearLayout holding one image view. The public constructor has
 * mapBindings fill a two-slot array, with the root in slot 0 and the gift_iv view in slot 1, and
 * the private constructor casts those slots. A dirtyFlags word, guarded by this object's lock,
 * marks a pending rebind: invalidateAll sets it and executeBindings resets it to zero.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GiftIconBinding extends AbstractGiftIconBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps gift_iv to slot 1. Slot 0 of the array that mapBindings returns is kept for the
        // root.
        viewsWithIds.put(R.id.gift_iv, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    public GiftIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private GiftIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and then setRootTag links this binding to root so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No binding expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an invalidateAll that runs after the
        // reset leaves them nonzero for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
