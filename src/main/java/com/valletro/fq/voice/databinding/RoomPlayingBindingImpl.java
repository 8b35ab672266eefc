/*
 * Collects the root ConstraintLayout and ten id-bearing views in a single mapBindings pass, then
 * passes them in the parent's parameter order, which differs from the slot order. A lone dirty
 * flag, always touched under the instance lock, is the whole binding state. invalidateAll raises
 * the flag, and executeBindings lowers it without changing any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.voice.R;

public class RoomPlayingBindingImpl extends RoomPlayingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public RoomPlayingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has eleven slots: the root in 0 and ten views in 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RoomPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, iv_red_envelope maps to 8, so bindings[8] becomes redEnvelopeIv. count_iv maps
    // to 10 and becomes countIv, the second argument.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[10], (TextView) bindings[4], (ImageView) bindings[8], (VoicePlaying) bindings[9], (TextView) bindings[5], (ImageView) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[6], (ImageView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock executeBindings uses to clear it, so the read and the
    // clearing never interleave.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound expressions; only the dirty flags are cleared.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_iv, 1);
    sViewsWithIds.put(R.id.tag_iv, 2);
    sViewsWithIds.put(R.id.room_lock_rl, 3);
    sViewsWithIds.put(R.id.hot_num_tv, 4);
    sViewsWithIds.put(R.id.name_tv, 5);
    sViewsWithIds.put(R.id.sign_tv, 6);
    sViewsWithIds.put(R.id.classify_iv, 7);
    sViewsWithIds.put(R.id.iv_red_envelope, 8);
    sViewsWithIds.put(R.id.music_iv, 9);
    sViewsWithIds.put(R.id.count_iv, 10);
  }
}
