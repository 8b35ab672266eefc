/*
 * Binds a tab-and-pager screen to its back button, container, tab strip and view pager, with no
 * data bound. The public constructor maps five slots from the view tree. The private one casts
 * slots 1 to 4 to their widget types, keeps slot 0 as the root LinearLayout, tags the root with
 * this binding and requests a first rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.FixedTabLayout;

public class TabPagerBinding5 extends TabPagerBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public TabPagerBinding5(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 5, sIncludes, sViewsWithIds));
  }

  private TabPagerBinding5(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // back_iv is slot 2 and constraint is slot 1, so the base order (backButton, constraint,
    // tabLayout, viewPager) reads slots 2, 1, 3, 4.
    super(core, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (FixedTabLayout) bindings[3]
        , (NoScrollViewPager) bindings[4]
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
   * Answers from dirtyBits alone, which is 1 after construction and 0 once executeBindings has
   * run.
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
