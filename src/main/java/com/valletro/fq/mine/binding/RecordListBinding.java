/*
 * Builds a four-slot view array with mapBindings and passes the three child views to
 * RecordListBase: the LinearLayout root is in slot 0, followed by title_bar, refresh_layout and
 * rv_record. One dirty flag, accessed under the instance lock in each method, records whether the
 * library still owes a rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class RecordListBinding extends RecordListBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 2, 3, 1 are passed because the base takes refreshLayout and recordList before
    // titleBar.
    super(bindingComponent, paramView, 0, (WrapRefreshLayout)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[3], (TitleBar)paramArrayOfObject[1]);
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

  /**
   * Only resets the flag to zero and touches no views, so the list and refresh layout keep
   * whatever state callers set on them.
   */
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
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_record, 3);
  }
}
