/*
 * Binds the award item layout to its six views with no data bound. The public constructor maps the
 * tree into a seven-slot array, and the private one casts each slot into a base class field and
 * keeps slot 0 as the root RelativeLayout. The overrides track one dirty flag, shared under a lock
 * on this object.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class AwardItemBinding extends AwardItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 6 and slot 0 holds the root, which is why mapBindings gets 7; a new id
    // needs the next slot and a larger count.
    sViewsWithIds.put(R.id.rl_, 1);
    sViewsWithIds.put(R.id.tv_award_num, 2);
    sViewsWithIds.put(R.id.iv_award_image, 3);
    sViewsWithIds.put(R.id.tv_award_name, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.iv_check, 6);
  }

  public AwardItemBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 7, sIncludes, sViewsWithIds));
  }

  private AwardItemBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // Slots are read out of order to match the base parameters: 3 is awardImage, 6 checkIcon, 1
    // container, 4 awardName, 2 awardNum, 5 time.
    super(core, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
    );
    // set root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    long currentDirtyBits;
    synchronized (this) {
      currentDirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
  }

}
