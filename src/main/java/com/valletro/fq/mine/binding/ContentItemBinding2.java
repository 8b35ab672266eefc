/*
 * Binds the content item layout, an image and a text view, with nothing bound to data.
 * Construction maps the tree into three slots, hands slots 1 and 2 to the base class and keeps
 * slot 0 as the root LinearLayout. It ends by marking the binding dirty so that a rebind is
 * requested.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ContentItemBinding2 extends ContentItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  public ContentItemBinding2(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentItemBinding2(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // Slot 1 (iv_image) fills image and slot 2 (tv_content) fills content, matching the base
    // constructor's parameter order.
    super(core, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    // set root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, since invalidateAll leaves the flag at 1
   * and the rebind resets it to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    long currentDirtyBits;
    synchronized (this) {
      currentDirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
  }

}
