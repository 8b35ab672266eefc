/*
 * Concrete data binding for a system message item. It maps the layout's id'd views into an array
 * once, hands the eight id'd views to ItemSystemMsgBindingBase, and keeps the LinearLayout root
 * itself. It has no variables, so its dirty flag only records that a rebind was requested, and
 * executeBindings clears the flag without touching any view.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;

/**
 * This is the binding for item_system_msg.
 */
public class ItemMsgDynamicBinding extends ItemSystemMsgBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
   * slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.name_tv, 2);
    sViewsWithIds.put(R.id.desc_tv, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.time_tv, 5);
    sViewsWithIds.put(R.id.content_tv, 6);
    sViewsWithIds.put(R.id.action_tv, 7);
    sViewsWithIds.put(R.id.detail_tv, 8);
  }
  /**
   * Starts as -1, every bit dirty, until the constructor's invalidateAll narrows it to the single
   * bit 0x1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public ItemMsgDynamicBinding(DataBindingComponent bindingComponent, View root) {
    // 9 is the length of the bindings array: the root plus eight id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMsgDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields are passed, since this binding has no variables to watch.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Slot 0 holds the layout root.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on the root view so that it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under the binding's lock, so a rebind requested on one thread
    // is seen by the thread that executes it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags atomically; with no variables, nothing more is bound.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
