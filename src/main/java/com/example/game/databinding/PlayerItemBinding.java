/*
 * Binds a player item layout. The static table gives 17 view ids the slots 1 to 17, and
 * mapBindings fills an 18-slot array. The private constructor passes all 17 views to
 * BasePlayerItemBinding in its parameter order while keeping the RelativeLayout root from slot 0.
 * It then tags the root and calls invalidateAll; the dirty-bit methods follow the same locked set,
 * test and clear pattern.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.example.game.R;

public class PlayerItemBinding extends BasePlayerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // wave_view takes slot 1 yet is the last argument to the superclass, so table order and
        // argument order are independent.
        sViewsWithIds.put(R.id.wave_view, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 3);
        sViewsWithIds.put(R.id.pretty_avatar_svga, 4);
        sViewsWithIds.put(R.id.anim_iv, 5);
        sViewsWithIds.put(R.id.lock_iv, 6);
        sViewsWithIds.put(R.id.iv_game_state, 7);
        sViewsWithIds.put(R.id.skip_tv, 8);
        sViewsWithIds.put(R.id.forbid_micro, 9);
        sViewsWithIds.put(R.id.nick_tv, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
        sViewsWithIds.put(R.id.tv_mask, 12);
        sViewsWithIds.put(R.id.tv_vote1, 13);
        sViewsWithIds.put(R.id.tv_vote2, 14);
        sViewsWithIds.put(R.id.player_number, 15);
        sViewsWithIds.put(R.id.iv_owner, 16);
        sViewsWithIds.put(R.id.tv_identity_tip, 17);
    }
    // views
    private final RelativeLayout rootLayout;

    public PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 1 to 17 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlayerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[5], anim_iv, cast to MicroAnimView; a layout view of
        // another class at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.valletro.fq.voice.view.MicroAnimView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.valletro.fq.lib.svga.SVGAImageView) bindings[4]
            , (com.valletro.fq.stub.view.SkipTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valletro.fq.core.view.WaveView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links root to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial bits with 0x1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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

    /**
     * Zeroes the bits in the same lock invalidateAll uses, so a concurrent invalidation is never
     * half-applied; no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
