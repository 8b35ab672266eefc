/*
 * Binds a LinearLayout root holding an image view and a text view. mapBindings fills a three-slot
 * array with the root in slot 0, gift_iv in slot 1 and gift_tv in slot 2. The private constructor
 * casts each slot to its widget type and passes the two views up. dirtyFlags, read and written
 * under this object's lock, tracks whether a rebind is pending.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GiftItemBinding2 extends AbstractGiftItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor. A wrong index
        // would give a ClassCastException or the wrong view.
        viewsWithIds.put(R.id.gift_iv, 1);
        viewsWithIds.put(R.id.gift_tv, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * A nonzero start means a new binding already counts as having pending bindings.
     */
    private long dirtyFlags = -1;
    public GiftItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private GiftItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Any nonzero value marks a rebind as pending, and requestRebind then
                    // schedules executeBindings.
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
        // Taking a copy and zeroing under the lock means no invalidateAll is lost between the read
        // and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
