/*
 * Maps the root ConstraintLayout and eleven id-bearing views in one pass over the inflated tree,
 * then casts and forwards them in the parent's parameter order. Nothing in the layout is bound to
 * data, so the instance holds just a dirty flag under its own lock. invalidateAll sets the flag,
 * and executeBindings clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.voice.R;

public class UserInfoItemBindingImpl extends UserInfoItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has twelve slots: the root in 0 and eleven views in 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, vip_level_tv maps to 6, and bindings[6], cast to ImageView, becomes vipLevelIv,
    // the last argument. juewei_iv in slot 9 becomes jueweiIv, the third.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[10], (VoicePlaying) bindings[11], (TextView) bindings[3], (ImageView) bindings[6]);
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
    // Because clearing happens under the lock, an invalidateAll from another thread either lands
    // before the clear or sets the flag again after it. hasPendingBindings then reports the later
    // call.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.nick_tv, 2);
    sViewsWithIds.put(R.id.uid_tv, 3);
    sViewsWithIds.put(R.id.sex_iv, 4);
    sViewsWithIds.put(R.id.duck_le_iv, 5);
    sViewsWithIds.put(R.id.vip_level_tv, 6);
    sViewsWithIds.put(R.id.level_tv, 7);
    sViewsWithIds.put(R.id.shouhu_iv, 8);
    sViewsWithIds.put(R.id.juewei_iv, 9);
    sViewsWithIds.put(R.id.to_room, 10);
    sViewsWithIds.put(R.id.tv_user_state, 11);
  }
}
