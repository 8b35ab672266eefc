/*
 * Binds the task gift layout, a gift image and its count, with no data bound. The constructor maps
 * three slots, keeps slot 0 as the root LinearLayout and passes the count and the image to the
 * base class. It then tags the root and marks the binding dirty.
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

public class TaskGiftBinding extends TaskGiftBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // The image id takes slot 1 and the count id slot 2, which is why the base, taking the count
    // first, is given bindings[2] before bindings[1].
    sViewsWithIds.put(R.id.tv_task_gift_image, 1);
    sViewsWithIds.put(R.id.tv_task_gift_count, 2);
  }

  public TaskGiftBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 3, sIncludes, sViewsWithIds));
  }

  private TaskGiftBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    super(core, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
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

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Leaves dirtyBits at 0, so hasPendingBindings returns false until invalidateAll is called
   * again.
   */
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
