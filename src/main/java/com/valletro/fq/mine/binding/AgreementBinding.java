/*
 * Binds the agreement layout to its views without any data. The constructor maps the view tree
 * into a two-slot array, keeps slot 0 as the root LinearLayout and slot 1 as the TextView, then
 * marks the binding dirty. The three overrides share dirtyBits under a lock on this object:
 * invalidateAll raises it and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class AgreementBinding extends AgreementBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is read as the root, so the single id takes slot 1 and mapBindings is given length 2.
    sViewsWithIds.put(R.id.agreementk, 1);
  }

  public AgreementBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 2, sIncludes, sViewsWithIds));
  }

  private AgreementBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    super(core, root, 0
        , (TextView) bindings[1]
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
    // Called outside the lock to request a rebind; the resulting executeBindings clears the flag
    // back to 0.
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
