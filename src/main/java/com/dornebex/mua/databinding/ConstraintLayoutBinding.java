/*
 * Binds a layout whose root is a ConstraintLayout with no other mapped views and no variables.
 * Construction maps the root, tags it with this binding and schedules a pass that changes nothing.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding extends BaseViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = null;

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 with all bits set, until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1;
  public ConstraintLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // An array size of 1 with no id map leaves mapBindings room only for the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsIdMap));
  }
  private ConstraintLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
