/*
 * Binds the active-list layout. At construction it walks the inflated view tree once, collecting
 * the root and three id-marked views into a four-slot array, hands the child views to the parent's
 * fields and schedules a first binding pass. The layout binds no expressions, so each pass only
 * clears the dirty flag, which hasPendingBindings reports.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ActiveListBinding extends AbstractActiveListBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root; the array size passed to mapBindings is the
    // highest slot plus one.
    viewsWithIds.put(R.id.tv_content, 1);
    viewsWithIds.put(R.id.active_rv, 2);
    viewsWithIds.put(R.id.action_btn, 3);
  }
  // views
  private final LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1;

  public ActiveListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private ActiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root, slot 0, must be a LinearLayout or the cast throws. Its layout marker tag is
    // cleared, and setRootTag links this binding to the root for later lookup.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Moves the flag from -1 to 1 and requests a rebind, so hasPendingBindings is true until the
    // first pass.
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
    // The flag is copied and zeroed under the lock, so an invalidateAll that races with this pass
    // is not lost; for example, 1 becomes 0 here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
