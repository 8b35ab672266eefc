/*
 * Concrete EmojiPagerBinding: mapBindings walks the inflated tree into a four-slot array. Slot 0
 * holds the LinearLayout root, and slots 1 to 3 hold the list, indicator and pager, which are
 * handed to the parent constructor. With no bound variables, rebinding only sets a dirty flag that
 * executeBindings clears.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.valletro.fq.core.view.indicator.CircleIndicator;

import com.valletro.fq.voice.R;

public class EmojiPagerBindingImpl extends EmojiPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below. indicator maps to 2, so bindings[2] is
        // cast to CircleIndicator; a view of another type under that id would throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.emoji_recycler_view, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public EmojiPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the three mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmojiPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (CircleIndicator) bindings[2]
            , (ViewPager) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
