/*
 * Concrete binding for a dialog layout with a RelativeLayout root. mapBindings fills a five-slot
 * array, the constructor casts those slots into the base class fields, and the dirty-flag methods
 * run a binding pass that sets no view values.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class DialogBinding extends AbstractDialogBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to array slots, with slot 0 kept for the root layout.
   */
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.content_tv, 1);
    sViewsIdMap.put(R.id.agree_dynamic_ch, 2);
    sViewsIdMap.put(R.id.tv_sure, 3);
    sViewsIdMap.put(R.id.cb_sure, 4);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;
  public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsIdMap));
  }
  private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: agreeCheck takes slot 2 (agree_dynamic_ch), contentText
    // slot 4 (cb_sure), sureText slot 1 (content_tv) and cancelText slot 3 (tv_sure).
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
      // Because the flags are cleared under the lock, an invalidateAll that arrives afterwards
      // raises new flags for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
