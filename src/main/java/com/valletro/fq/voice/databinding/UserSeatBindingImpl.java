/*
 * Walks the inflated tree once to find the root RelativeLayout and eight id-bearing views, then
 * casts each into the parent's constructor order. There are no expressions, so the binding keeps
 * one dirty flag guarded by the instance lock. The flag is raised at construction and by
 * invalidateAll and lowered in executeBindings.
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

public class UserSeatBindingImpl extends UserSeatBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public UserSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has nine slots: the root in 0 and eight views in 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UserSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // extraTv is the first parameter but comes from slot 8, the view with id aaaaa. avatarIv comes
    // from slot 1, and vipLevelIv from slot 4.
    super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so a newly built binding reports pending work until its first
    // executeBindings.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.name_tv, 2);
    sViewsWithIds.put(R.id.sex_iv, 3);
    sViewsWithIds.put(R.id.vip_level_tv, 4);
    sViewsWithIds.put(R.id.uid_tv, 5);
    sViewsWithIds.put(R.id.banned_tv, 6);
    sViewsWithIds.put(R.id.kick_out_tv, 7);
    sViewsWithIds.put(R.id.aaaaa, 8);
  }
}
