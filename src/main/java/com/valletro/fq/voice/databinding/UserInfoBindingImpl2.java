/*
 * Binds the user card layout to UserInfoBinding3. The id table gives each of the nine views a
 * slot, mapBindings collects them under the RelativeLayout root, and the private constructor casts
 * each slot and passes them up in order. After setup it runs the same pending-bindings cycle as
 * the other bindings here, with one dirty bit and nothing written into the views.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class UserInfoBindingImpl2 extends UserInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of UserInfoBinding3's constructor parameters. Reordering
        // either side without the other would hand views to the wrong fields.
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.duck_le_iv, 2);
        sViewsWithIds.put(R.id.level_tv, 3);
        sViewsWithIds.put(R.id.nick_tv, 4);
        sViewsWithIds.put(R.id.sex_iv, 5);
        sViewsWithIds.put(R.id.to_room, 6);
        sViewsWithIds.put(R.id.tv_user_state, 7);
        sViewsWithIds.put(R.id.uid_tv, 8);
        sViewsWithIds.put(R.id.vip_level_iv, 9);
    }

    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Ten slots are used: the nine ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]);
        // The root is cast to RelativeLayout, so inflating this binding over a layout with another
        // root type fails at this line.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
