/*
 * Resolves a level layout's views and passes them to LevelBinding. A static table assigns fifteen
 * view ids to slots, and mapBindings fills a 16-slot array from the inflated tree. The private
 * constructor casts each slot into the superclass order. Unlike most of the other bindings here,
 * the root is a RelativeLayout. A lock-guarded dirty flag records a pending rebind: invalidateAll
 * sets it and requests the rebind, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class LevelBindingImpl extends LevelBinding {

    /**
     * Null because there are no included layouts with their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 15. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.iv_pretty_avatar, 4);
        sViewsWithIds.put(R.id.prettyAvatarSvga_iv, 5);
        sViewsWithIds.put(R.id.tv_lv, 6);
        sViewsWithIds.put(R.id.tv_nikename, 7);
        sViewsWithIds.put(R.id.rl_level_desc, 8);
        sViewsWithIds.put(R.id.lv_leve_desc, 9);
        sViewsWithIds.put(R.id.tv_level_value, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.tv_level_gap, 12);
        sViewsWithIds.put(R.id.sb_level, 13);
        sViewsWithIds.put(R.id.tv_vip_title, 14);
        sViewsWithIds.put(R.id.rv_level, 15);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts nonzero so the binding is treated as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots is the highest id slot (15) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow LevelBinding's parameter order. Slot 4 (R.id.iv_pretty_avatar) becomes
        // prettyAvatarIv, slot 3 (R.id.iv_user_avatar) becomes userAvatarIv, slot 15
        // (R.id.rv_level) must be a RecyclerView, and slot 2 (R.id.tb_title) must be a TitleBar.
        // Editing the id table requires re-checking these indexes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (SVGAImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[15]
                , (SeekBar) bindings[13]
                , (TitleBar) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        // Index 0 is the root. It must be a RelativeLayout here, otherwise the cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared, then setRootTag stores this binding on the root view so the binding
        // can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, since no child bindings exist.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under one lock, so an invalidateAll that lands after the reset
        // leaves a nonzero flag for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
