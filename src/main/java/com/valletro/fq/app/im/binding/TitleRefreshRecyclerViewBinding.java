/*
 * Binds the notice list layout. The root LinearLayout and three tagged views are mapped into a
 * four-slot array. The list, refresh layout and title bar from slots 3, 2 and 1 fill the base
 * fields, and the root is kept privately. The constructor ends with invalidateAll so the binding
 * starts dirty; executeBindings sets the flag to zero, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.app.im.R;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

/**
 * This is the binding for activity_notice: title bar, refresh layout and list.
 */
public class TitleRefreshRecyclerViewBinding extends TitleRefreshRecyclerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public TitleRefreshRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 must cover slot 0 for the root plus the highest index in sViewsWithIds, which
    // here is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleRefreshRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (WrapRefreshLayout) bindings[2]
        , (TitleBar) bindings[1]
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
