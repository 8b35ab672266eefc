/*
 * Resolves a two-slot view array with mapBindings and passes the TextView to NextButtonBase: the
 * LinearLayout root is in slot 0 and tv_next in slot 1. The constructor ends by marking itself
 * dirty, so one rebind is scheduled.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class NextButtonBinding extends NextButtonBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public NextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    // The 2 is the slot count: one slot for the root plus one per id in the static table, so it
    // must be raised whenever an id is added there.
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private NextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, 0, (android.widget.TextView)paramArrayOfObject[1]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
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
    sViewsWithIds.put(R.id.tv_next, 1);
  }
}
