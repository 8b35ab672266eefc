/*
 * Connects an inflated sign-in gift item, whose root is a RelativeLayout, to
 * GiftSignInBaseBinding. Construction maps views into slots once and casts them into the
 * base-class fields. After that, a single dirty bit tracks pending rebinds: invalidateAll sets the
 * bit and schedules a pass, and executeBindings only clears it.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class GiftSignInItemBinding extends GiftSignInBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids map to slots 1 to 6, and the root takes slot 0. A view id missing from the
        // layout leaves its slot null, and that null is stored in the field.
        sViewsWithIds.put(R.id.ll_, 1);
        sViewsWithIds.put(R.id.iv_gift_bg, 2);
        sViewsWithIds.put(R.id.iv_gift_image, 3);
        sViewsWithIds.put(R.id.tv_gift_name, 4);
        sViewsWithIds.put(R.id.iv_sign_in_type, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public GiftSignInItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GiftSignInItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException. For example, slot 2 (R.id.iv_gift_bg) is cast to TextView for
        // giftBg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root for
        // later lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 as the only dirty flag. Assigning it also replaces the all-ones field
                // initializer, which runs after the super call and before this method is reached.
                dirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a concurrent invalidateAll cannot be
            // lost between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
