/*
 * Binds the rule layout, a title and a body text, with no data bound. The constructor maps three
 * slots, keeps slot 0 as the root LinearLayout and hands the two text views to the base class. It
 * then marks the binding dirty so that the first rebind is requested.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class RuleBinding extends RuleBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rule_title, 1);
    sViewsWithIds.put(R.id.tv_rule, 2);
  }

  public RuleBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 3, sIncludes, sViewsWithIds));
  }

  private RuleBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // tv_rule sits in slot 2 and tv_rule_title in slot 1, but the base takes rule first, so the
    // slots are passed as 2 then 1; swapping them would put the title view into rule.
    super(core, root, 0
        , (TextView) bindings[2]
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
