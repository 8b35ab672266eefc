/*
 * Builds a MoraGiftItemBinding from an inflated gift item. mapBindings fills a five-slot array,
 * with the LinearLayout root at slot 0 and the ids from sViewsWithIds at slots 1 to 4. The
 * constructor passes the slots to the base class, clears the root's tag, sets the root tag and
 * calls invalidateAll, which schedules a first bind that applies no values.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class MoraGiftItemBindingImpl extends MoraGiftItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mora_gift_tv takes slot 2 and mora_gift_m_tv takes slot 3. The constructor passes slot 3
     * before slot 2, because moraGiftMTv comes earlier in the base parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mora_gift_iv, 1);
        sViewsWithIds.put(R.id.mora_gift_tv, 2);
        sViewsWithIds.put(R.id.mora_gift_m_tv, 3);
        sViewsWithIds.put(R.id.mora_gift_select_iv, 4);
    }
    private long mDirtyFlags = -1L;

    public MoraGiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoraGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // rootLayout is the base-class field just filled from slot 0, so its tag can be cleared
        // without a private copy.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
