/*
 * Binds the tabbed message layout. mapBindings builds a four-slot array in which slot 1 becomes
 * the title bar, slot 2 the tab strip and slot 3 the pager. Slot 0, the LinearLayout root, is kept
 * privately. After the root's tag is cleared and the binding is registered on it, invalidateAll
 * sets the dirty flag and requests a rebind.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.app.im.R;
import com.valletro.fq.stub.view.TitleBar;

/**
 * This is the binding for activity_dynamic_msg: title bar, tabs and pager.
 */
public class TitleTabPagerBinding extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public TitleTabPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order (tab strip, title bar, pager), not the slot
    // order 1, 2, 3.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (TitleBar) bindings[1]
        , (ViewPager) bindings[3]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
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

  /**
   * Consumes the dirty flag; after this, hasPendingBindings returns false until the next
   * invalidateAll.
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
