/*
 * Concrete binding for a word row, a RelativeLayout root with one TextView. The single id goes to
 * slot 1 and the root to slot 0. The constructor casts both, tags the root and marks the binding
 * dirty. A rebind only clears the flags.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class WordItemBindingImpl extends WordItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_word is the only mapped id, so it takes slot 1, the first slot after the root.
    sViewsWithIds.put(R.id.tv_word, 1);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public WordItemBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // Count 2 is the root plus one id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // The root is held here as mboundView0 rather than mRootView as in the sibling bindings. It
    // must be a RelativeLayout, or the cast throws.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
