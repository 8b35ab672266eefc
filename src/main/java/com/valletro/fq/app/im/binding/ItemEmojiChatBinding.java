/*
 * Binding for the emoji chat item layout. The public constructor has mapBindings collect the root
 * and the two id-bearing views into an array, then hands them to EmojiItemBindingBase. It keeps
 * one dirty flag, which invalidateAll sets and executeBindings clears under the same lock.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;

public class ItemEmojiChatBinding extends EmojiItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 of the mapBindings array is the root. These ids fill slots 1 and 2, which the private
    // constructor casts to the image and text view.
    sViewsWithIds.put(R.id.emoji_iv, 1);
    sViewsWithIds.put(R.id.emoji_name, 2);
  }
  /**
   * This starts at -1 so that every bit is dirty until invalidateAll() resets it.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mRootLayout;

  public ItemEmojiChatBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 3 is the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemEmojiChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root's tag is cleared after the cast. setRootTag then ties the root view to this
    // binding.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used, so any non-zero value means a rebind is pending.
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
    // The flags are taken and reset to 0, but nothing else reads them. A rebind therefore only
    // clears the pending state that hasPendingBindings reports.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
