/*
 * Binds the gift item layout to its image and two text views without any data. The constructor
 * maps four slots, passes slots 1 to 3 in order to the base fields and keeps slot 0 as the root
 * RelativeLayout. It then tags the root with this binding and marks the binding dirty.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class GiftItemBinding extends GiftItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift_image, 1);
    sViewsWithIds.put(R.id.tv_gift_name, 2);
    sViewsWithIds.put(R.id.tv_gift_num, 3);
  }

  public GiftItemBinding(DataBindingComponent core,
      View root) {
    // Length 4 covers the root in slot 0 plus the three ids mapped to slots 1 to 3.
    this(core, root, mapBindings(core, root, 4, sIncludes, sViewsWithIds));
  }

  private GiftItemBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    super(core, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    // set root.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on root so that it can be
    // looked up from the view.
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
