/*
 * Binds the task item layout, a name, a gift list and a button, without any data. The constructor
 * maps four slots, keeps slot 0 as the root RelativeLayout and casts the remaining slots into the
 * base fields. It then tags the root with this binding and marks it dirty for a first rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;

public class TaskItemBinding extends TaskItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Starts nonzero and the constructor then sets it to 1; either way hasPendingBindings stays true
   * until executeBindings clears it.
   */
  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_task_name, 1);
    sViewsWithIds.put(R.id.rv_gift, 2);
    sViewsWithIds.put(R.id.tv_but, 3);
  }

  public TaskItemBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 4, sIncludes, sViewsWithIds));
  }

  private TaskItemBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // Slot 2 (rv_gift) becomes giftList, slot 3 (tv_but) becomes button and slot 1 (tv_task_name)
    // becomes taskName, following the base parameter order rather than the slot order.
    super(core, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    // set root.
    this.rootLayout = (RelativeLayout) bindings[0];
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
