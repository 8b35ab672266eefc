/*
 * Finds the root ConstraintLayout and eleven id-bearing children in one pass over the inflated
 * tree, casts each one and hands it to the parent fields. A single dirty flag, guarded by the
 * instance lock, records whether a rebind is pending. Construction marks it dirty,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.MicroAnimView;

public class MicroSeatBindingImpl extends MicroSeatBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 1 before
   * any caller sees it. Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public MicroSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 12 slots. Slot 0 is read as the root ConstraintLayout, and
    // slots 1 to 11 hold the views that sViewsWithIds maps to those indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MicroSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, anchor maps to 8
    // below, so bindings[8] becomes the anchor argument, and anim_iv lands in slot 5 and becomes
    // animView.
    super(bindingComponent, root, 0, (View) bindings[8], (MicroAnimView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[3], (SVGAImageView) bindings[4], (SkipTextView) bindings[7], (WaveView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for binding lookup, which frees the view tag for other uses.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wave_view, 1);
    sViewsWithIds.put(R.id.avatar_iv, 2);
    sViewsWithIds.put(R.id.pretty_avatar_iv, 3);
    sViewsWithIds.put(R.id.pretty_avatar_svga, 4);
    sViewsWithIds.put(R.id.anim_iv, 5);
    sViewsWithIds.put(R.id.lock_iv, 6);
    sViewsWithIds.put(R.id.skip_tv, 7);
    sViewsWithIds.put(R.id.anchor, 8);
    sViewsWithIds.put(R.id.forbid_micro, 9);
    sViewsWithIds.put(R.id.micro_xd_tv, 10);
    sViewsWithIds.put(R.id.nick_tv, 11);
  }
}
