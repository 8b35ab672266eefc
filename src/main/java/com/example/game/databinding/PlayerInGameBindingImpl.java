/*
 * Concrete binding that extends ItemUndercoverBinding and fills it with fifteen views located by
 * id. It maps each id to an array slot, casts the slots in the order the superclass constructor
 * takes them, tags the root and marks itself dirty. No values are bound, so a rebind only clears
 * the flags. Several views come from other modules (MicroAnimView, WaveView, SVGAImageView,
 * SkipTextView), and each cast fails at construction if the layout holds another type.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.game.R;
import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.view.MicroAnimView;

public class PlayerInGameBindingImpl extends ItemUndercoverBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the fifteen ids fill slots 1 to 15 in the order listed here, not in
   * superclass parameter order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_bg, 1);
    sViewsWithIds.put(R.id.lock_iv, 2);
    sViewsWithIds.put(R.id.skip_tv, 3);
    sViewsWithIds.put(R.id.nick_tv, 4);
    sViewsWithIds.put(R.id.tv_action, 5);
    sViewsWithIds.put(R.id.forbid_micro, 6);
    sViewsWithIds.put(R.id.wave_view, 7);
    sViewsWithIds.put(R.id.avatar_iv, 8);
    sViewsWithIds.put(R.id.iv_game_state, 9);
    sViewsWithIds.put(R.id.pretty_avatar_iv, 10);
    sViewsWithIds.put(R.id.pretty_avatar_svga, 11);
    sViewsWithIds.put(R.id.anim_iv, 12);
    sViewsWithIds.put(R.id.player_number, 13);
    sViewsWithIds.put(R.id.player_identity, 14);
    sViewsWithIds.put(R.id.iv_owner, 15);
  }

  /**
   * Starts with all bits set, so the binding reads as pending before invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mRootView;

  public PlayerInGameBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Count 16 covers the root plus fifteen ids. It must match the largest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PlayerInGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order. Traced: slot 12 (anim_iv) comes first, then 8
    // (avatar_iv), 6 (forbid_micro), 9 (iv_game_state), 15 (iv_owner), 2 (lock_iv), 4 (nick_tv),
    // 14 (player_identity), 13 (player_number), 10, 11, 1 (rl_bg), 3 (skip_tv), 5 (tv_action) and
    // 7 (wave_view). Reordering one line without the matching parameter moves a view into the
    // wrong field, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (MicroAnimView) bindings[12]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (ImageView) bindings[10]
        , (SVGAImageView) bindings[11]
        , (RelativeLayout) bindings[1]
        , (SkipTextView) bindings[3]
        , (TextView) bindings[5]
        , (WaveView) bindings[7]
        );
    // The root is kept separately because the superclass takes only the fifteen child views.
    // Clearing its tag comes before setRootTag records this binding on it.
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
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
  }
}
