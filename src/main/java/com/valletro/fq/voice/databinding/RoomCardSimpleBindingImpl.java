/*
 * Locates the root RelativeLayout and four id-bearing children in one pass, casts them to the
 * parent's field types and stores them. There are no expressions to evaluate, so the binding only
 * tracks one dirty flag under the instance lock. Construction raises the flag, and executeBindings
 * lowers it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.voice.R;

public class RoomCardSimpleBindingImpl extends RoomCardSimpleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public RoomCardSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has five slots: 0 for the root and 1 to 4 for room_iv, music_iv, hot_num_tv and
    // name_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RoomCardSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, name_tv maps to 4, so bindings[4] is cast to TextView and becomes nameTv. Slot
    // 1 becomes roomIv, the last argument.
    super(bindingComponent, root, 0, (TextView) bindings[3], (VoicePlaying) bindings[2], (TextView) bindings[4], (ImageView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and requests a rebind, so a fresh binding reports pending work until
    // its first executeBindings.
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
    sViewsWithIds.put(R.id.room_iv, 1);
    sViewsWithIds.put(R.id.music_iv, 2);
    sViewsWithIds.put(R.id.hot_num_tv, 3);
    sViewsWithIds.put(R.id.name_tv, 4);
  }
}
