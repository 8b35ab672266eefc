/*
 * Builds a RoomItemBinding2 from an inflated room row with a LinearLayout root. mapBindings fills
 * ten slots: slot 0 for the root and slots 1 to 9 from sViewsWithIds. The constructor passes slots
 * 1 to 9 to the base class in its parameter order, keeps the root in a private field, tags it and
 * schedules a first bind that only clears the dirty flag.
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

public class RoomItemBindingImpl extends RoomItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds bottom_line, which the constructor casts only to View, so that id may sit on a
     * view of any type.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.live_iv, 3);
        sViewsWithIds.put(R.id.lock_iv, 4);
        sViewsWithIds.put(R.id.nick_tv, 5);
        sViewsWithIds.put(R.id.uid_tv, 6);
        sViewsWithIds.put(R.id.room_tag_tv, 7);
        sViewsWithIds.put(R.id.renqi_tv, 8);
        sViewsWithIds.put(R.id.item_more_ll, 9);
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The root is not among the base fields, so it is kept here so its tag can be cleared.
        this.rootLayout = (LinearLayout) bindings[0];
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
