/*
 * Binds the search layout. mapBindings gathers the root and three tagged views into a four-slot
 * array. The constructor passes the cancel text, the list and the edit field up to
 * SearchBaseBinding in that order, keeps the LinearLayout root, then calls invalidateAll.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.app.im.R;

/**
 * This is the binding for activity_msg_search: search field, cancel text and result list.
 */
public class RoomForbiddenSearchBinding extends SearchBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * search_edit sits in slot 1, cancel_text in 2 and recycler_view in 3; the casts in the private
   * constructor read those same slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_edit, 1);
    sViewsWithIds.put(R.id.cancel_text, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public RoomForbiddenSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RoomForbiddenSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  /**
   * Copies the dirty flag and sets it to zero inside the lock, so a concurrent invalidateAll
   * either lands before the copy or leaves a fresh nonzero flag for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
