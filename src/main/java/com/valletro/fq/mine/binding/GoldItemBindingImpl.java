/*
 * Builds a GoldItemBinding from an inflated LinearLayout tree. mapBindings places the root in slot
 * 0 and the four id-tagged views in slots 1 to 4, and the private constructor casts them into the
 * base fields. The binding is dirty from construction, and executeBindings only clears the flags.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class GoldItemBindingImpl extends GoldItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_image_new, 3);
        sViewsWithIds.put(R.id.tv_gold_count, 4);
    }

    private final LinearLayout mRootLayout;
    /**
     * All bits set so the first hasPendingBindings() reports pending work.
     */
    private long mDirtyFlags = -1L;

    public GoldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private GoldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two images take slots 1 (iv_image) and 3 (iv_image_new), and the texts take slots 4
        // (tv_gold_count) and 2 (tv_name). This matches the base constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognize this view as the root, now that the view
        // sits in slot 0.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
