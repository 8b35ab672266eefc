/*
 * Binds the online-list layout. The constructor maps three ids to slots 1 to 3, with the root in
 * slot 0, and keeps no private root field, handing slot 0 straight to the parent. It then clears
 * the root's marker tag, tags the root with this binding and requests a first rebind. With nothing
 * bound, each pass only clears the dirty flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class OnlineBinding extends AbstractOnlineBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.online_tv, 1);
    viewsWithIds.put(R.id.refresh_layout, 2);
    viewsWithIds.put(R.id.recycler_view, 3);
  }
  // dirty flag
  private long dirtyFlags = -1;

  public OnlineBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: three ids and the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private OnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (recycler_view) is cast to RecyclerView and slot 2 (refresh_layout) to
    // WrapRefreshLayout. The parent takes the list before the refresh layout, so the slots appear
    // out of order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[2]
        );
    // the root view is exposed through the inherited rootLl field
    this.rootLl.setTag(null);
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
    // Locked read-and-clear, so a rebind requested meanwhile stays pending.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
