/*
 * Binds the gift record layout to four views with no data bound. The public constructor maps a
 * five-slot array from the view tree, and the private one casts the slots into the base fields and
 * keeps slot 0 as the root RelativeLayout. The overrides share one dirty flag guarded by this
 * object's lock.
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

public class GiftRecordBinding extends GiftRecordBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_tv, 1);
    sViewsWithIds.put(R.id.iv_gift_image, 2);
    sViewsWithIds.put(R.id.time_tv, 3);
    sViewsWithIds.put(R.id.num_tv, 4);
  }

  public GiftRecordBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 5, sIncludes, sViewsWithIds));
  }

  private GiftRecordBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // time_tv sits in slot 3 and num_tv in slot 4, so num takes bindings[4] and time takes
    // bindings[3], even though the ids are listed the other way round.
    super(core, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    // set root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writing 1 under the lock and calling requestRebind after releasing it keeps the lock short
   * while the rebind is requested.
   */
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
