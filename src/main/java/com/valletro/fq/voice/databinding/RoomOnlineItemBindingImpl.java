/*
 * Builds a RoomOnlineItemBinding from an inflated online-room item whose root is a RelativeLayout.
 * mapBindings fills eighteen slots: slot 0 for the root and slots 1 to 17 from sViewsWithIds. The
 * constructor casts them, including a GradientColorTextView at slot 14, passes them to the base
 * class, tags the root and calls invalidateAll. executeBindings has no expressions to apply, so a
 * rebind only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.utils.GradientColorTextView;
import com.valletro.fq.voice.R;

public class RoomOnlineItemBindingImpl extends RoomOnlineItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four in_room_iv ids take slots 4 to 7 and are passed first, ahead of their
     * RelativeLayout at slot 3. Because rv_hot_room sits at slot 17, mapBindings is given a size
     * of 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.online_bg_iv, 1);
        sViewsWithIds.put(R.id.online_rl, 2);
        sViewsWithIds.put(R.id.in_room_rl, 3);
        sViewsWithIds.put(R.id.in_room_iv_a, 4);
        sViewsWithIds.put(R.id.in_room_iv_b, 5);
        sViewsWithIds.put(R.id.in_room_iv_c, 6);
        sViewsWithIds.put(R.id.in_room_iv_d, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.iv_ripple, 9);
        sViewsWithIds.put(R.id.tv_online, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.sex_iv, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
        sViewsWithIds.put(R.id.tv_text, 14);
        sViewsWithIds.put(R.id.iv_tag, 15);
        sViewsWithIds.put(R.id.tv_but, 16);
        sViewsWithIds.put(R.id.rv_hot_room, 17);
    }
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public RoomOnlineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RoomOnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type the layout's view must have. For example, slot 14, tv_text,
        // must be a GradientColorTextView, and slot 12, sex_iv, must be a TextView, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (GradientColorTextView) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
