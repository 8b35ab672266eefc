/*
 * Binds the gold expense item layout to an image and two text views without any data. Its
 * constructors map the tree into four slots, pass slots 1 to 3 straight through to the base fields
 * and keep slot 0 as the root RelativeLayout. Construction ends by marking the binding dirty.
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

public class GoldExpendBinding2 extends GoldExpendBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_gold_expend, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  public GoldExpendBinding2(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 4, sIncludes, sViewsWithIds));
  }

  private GoldExpendBinding2(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // Zero observable fields are registered, so no data change raises the dirty flag here; only
    // invalidateAll sets it.
    super(core, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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

  /**
   * Reads and clears the flag in one locked step, so an invalidateAll racing with it is either
   * cleared here or sets 1 again and requests another pass.
   */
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
