/*
 * Builds a RoomUserBinding from an inflated RelativeLayout tree. The public constructor asks
 * mapBindings for a nine-slot array, with the root at slot 0 and the eight ids of sViewsWithIds at
 * slots 1 to 8. The private constructor casts each slot into its base field, including the
 * VoicePlaying view at slot 8. The binding starts dirty, and executeBindings only clears the flags
 * because nothing is bound.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.mine.R;

public class RoomUserBindingImpl extends RoomUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.sex_iv, 2);
        sViewsWithIds.put(R.id.nick_tv, 3);
        sViewsWithIds.put(R.id.duck_le_iv, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.desc_tv, 6);
        sViewsWithIds.put(R.id.to_room, 7);
        sViewsWithIds.put(R.id.tv_user_state, 8);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Fully dirty until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public RoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private RoomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slots are out of sequence: descText
        // gets slot 6 (desc_tv), duckLeImage slot 4, vipImage slot 5, nickText slot 3 and sexImage
        // slot 2. The cast of slot 8 throws a ClassCastException if the tv_user_state view in the
        // layout is not a VoicePlaying.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (VoicePlaying) bindings[8]);
        this.mRootLayout = (RelativeLayout) bindings[0];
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
