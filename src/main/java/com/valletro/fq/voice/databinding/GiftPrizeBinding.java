/*
 * Binds a LinearLayout root holding one image view and four text views. mapBindings fills a
 * six-slot array: the root at slot 0 and the five ids at slots 1 to 5. The private constructor
 * casts each slot and passes them to the superclass in its own parameter order. A synchronized
 * dirtyFlags word records whether a rebind is pending.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GiftPrizeBinding extends AbstractGiftPrizeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // lucky_gif takes slot 1 and gift_iv takes slot 2. The constructor therefore passes slot 2
        // first, because the superclass lists giftIv before luckyGif.
        viewsWithIds.put(R.id.lucky_gif, 1);
        viewsWithIds.put(R.id.gift_iv, 2);
        viewsWithIds.put(R.id.name_tv, 3);
        viewsWithIds.put(R.id.price_tv, 4);
        viewsWithIds.put(R.id.prize_rate, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Nonzero from the start, so the binding reports pending work before the first invalidateAll.
     */
    private long dirtyFlags = -1;
    public GiftPrizeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at slot 0, plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private GiftPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first argument is slot 2, cast to ImageView for giftIv, and the second is
        // slot 1, cast to TextView for luckyGif. Swapping them would cast a TextView to ImageView
        // and throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // The copy and the reset happen under one lock. An invalidateAll from another thread
        // therefore lands either before the reset and is cleared, or after it and stays pending.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
