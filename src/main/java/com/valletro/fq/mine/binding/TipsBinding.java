/*
 * Resolves a two-slot view array with mapBindings and passes the TextView to TipsBase: a
 * FrameLayout root is in slot 0 and tips_tv in slot 1. The root slot is cast to FrameLayout, so
 * the layout's root view must be a FrameLayout or the constructor throws ClassCastException.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class TipsBinding extends TipsBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as -1, with every bit set, so the binding counts as pending from construction;
   * invalidateAll then sets it to 1, and executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  private final FrameLayout rootLayout;

  public TipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private TipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, 0, (android.widget.TextView)paramArrayOfObject[1]);
    this.rootLayout = ((FrameLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);

    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;

      return;
    }
  }

  static
  {
    sViewsWithIds.put(R.id.tips_tv, 1);
  }
}
