/*
 * Fills ListPageBaseBinding's constructor arguments from a layout whose root is a LinearLayout and
 * whose id-bearing views are refresh_layout, recycler_view, room_list_empty and add_room. One
 * mapping pass finds them, and each is cast to the type the parent constructor takes. A dirty flag
 * guarded by the instance lock is the only state. It is set at construction and by invalidateAll
 * and cleared by executeBindings.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public class RoomListBindingImpl extends ListPageBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public RoomListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has five slots, with the root LinearLayout in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's order: a TextView from slot 4 (add_room), a RecyclerView from
    // 2, a WrapRefreshLayout from 1 and a LinearLayout from 3. Each cast throws ClassCastException
    // if the layout gives that id a different view type.
    super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[2], (WrapRefreshLayout) bindings[1], (LinearLayout) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.room_list_empty, 3);
    sViewsWithIds.put(R.id.add_room, 4);
  }
}
