/*
 * Finds the root ConstraintLayout and six id-bearing views in one pass and casts each to the type
 * its parent field expects. The dirty flag is the only mutable state, and it is guarded by the
 * instance lock. Construction sets the flag through invalidateAll, and executeBindings resets it
 * to zero.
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

public class UserCardBindingImpl extends UserCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has seven slots: the root in 0, then avatar_iv, nick_tv, uid_tv, room_tag_tv,
    // to_room and tv_user_state in 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, uid_tv maps to 3, but uidTv is the last parameter, so bindings[3] is passed
    // last. bindings[4] (room_tag_tv) is passed third as roomTagTv.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[5], (VoicePlaying) bindings[6], (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 1 instead of OR-ing is enough because the binding uses a single flag bit.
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
    sViewsWithIds.put(R.id.nick_tv, 2);
    sViewsWithIds.put(R.id.uid_tv, 3);
    sViewsWithIds.put(R.id.room_tag_tv, 4);
    sViewsWithIds.put(R.id.to_room, 5);
    sViewsWithIds.put(R.id.tv_user_state, 6);
  }
}
