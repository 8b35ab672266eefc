/*
 * Gathers the root RelativeLayout and five id-bearing children in one mapBindings pass and passes
 * them, cast, to the parent constructor. Its lone dirty flag is read and written only under the
 * instance lock. The flag is set at construction and by invalidateAll, and executeBindings clears
 * it without binding anything else.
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

public class RoomCardBindingImpl extends RoomCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public RoomCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has six slots: the root in 0, then room_iv, music_iv, hot_num_tv, tag_tv and
    // name_tv in 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RoomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. hotNumTv comes first from
    // slot 3, and roomIv comes from slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[3], (VoicePlaying) bindings[2], (TextView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the lookup tag the root carried during mapping, which leaves the view tag free.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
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
    sViewsWithIds.put(R.id.tag_tv, 4);
    sViewsWithIds.put(R.id.name_tv, 5);
  }
}
