/*
 * Concrete binding for a layout made of a single TextView. The public constructor collects the
 * views with mapBindings, and the private one casts them, tags the root and marks the binding
 * dirty. Nothing is bound to variables, so a rebind only clears the dirty flag.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentTextBindingImpl extends ContentTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map and a slot count of 1, mapBindings returns a one-element array that holds just
   * the root. That is why bindings[0] is cast to TextView below.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentTextBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ContentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 0 passed for the local field count means no observable fields are tracked, so nothing
    // outside invalidateAll can set a dirty bit.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.contentText.setTag(null);
    // setRootTag records this binding on the root view, so DataBindingUtil can find the binding
    // again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under the binding's own lock in all three methods, so a check
    // on one thread sees a write made on another.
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
   * Copies and zeroes the flags under the lock and updates no view. Its only effect is that
   * hasPendingBindings returns false until the next invalidateAll.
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
