/*
 * Concrete binding for a player seat. It maps twelve view ids to array slots, casts those slots
 * into PlayerSeatBinding's fields in parameter order, tags the root and marks itself dirty. No
 * values are bound, so a rebind only clears the flags. The slot numbers come from the id map and
 * differ from the field order, so the cast list is the one place that connects them.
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

public class PlayerSeatBindingImpl extends PlayerSeatBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the twelve ids take slots 1 to 12 in the order listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wave_view, 1);
    sViewsWithIds.put(R.id.avatar_iv, 2);
    sViewsWithIds.put(R.id.iv_voice_gif, 3);
    sViewsWithIds.put(R.id.pretty_avatar_iv, 4);
    sViewsWithIds.put(R.id.pretty_avatar_svga, 5);
    sViewsWithIds.put(R.id.anim_iv, 6);
    sViewsWithIds.put(R.id.lock_iv, 7);
    sViewsWithIds.put(R.id.skip_tv, 8);
    sViewsWithIds.put(R.id.forbid_micro, 9);
    sViewsWithIds.put(R.id.nick_tv, 10);
    sViewsWithIds.put(R.id.tv_user_state, 11);
    sViewsWithIds.put(R.id.tv_totalScore, 12);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mRootView;

  public PlayerSeatBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // Count 13 is the root plus twelve ids. A new id needs this count raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PlayerSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Traced against the id map: slot 6 (anim_iv) becomes animView, 2 (avatar_iv) avatarImage, 9
    // (forbid_micro) forbidMicroImage, 3 (iv_voice_gif) voiceGifImage, 7 (lock_iv) lockImage, 10
    // (nick_tv) nickText, 4 and 5 the pretty avatar pair, 8 (skip_tv) skipText, 12 (tv_totalScore)
    // totalScoreText, 11 (tv_user_state) userStateText and 1 (wave_view) waveView.
    super(bindingComponent, root, 0
        , (MicroAnimView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[4]
        , (SVGAImageView) bindings[5]
        , (SkipTextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (WaveView) bindings[1]
        );
    // The root must be a RelativeLayout, or this cast throws while the binding is built.
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings is true right after
    // construction.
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
