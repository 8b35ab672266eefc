/*
 * Builds a three-slot view array with mapBindings and passes the views to PhoneNextBase: the root
 * LinearLayout is in slot 0, and tv_phone_number and tv_next are in slots 1 and 2. A dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the only per-instance state.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class PhoneNextBinding extends PhoneNextBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public PhoneNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private PhoneNextBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 2 (tv_next) comes first because the base takes nextText before phoneText.
    super(bindingComponent, paramView, 0, (android.widget.TextView)paramArrayOfObject[2], (android.widget.TextView)paramArrayOfObject[1]);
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

  /**
   * Returns true from creation until the first scheduled executeBindings runs, since the flag
   * starts at -1 and the constructor sets it to 1.
   */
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
    sViewsWithIds.put(R.id.tv_phone_number, 1);
    sViewsWithIds.put(R.id.tv_next, 2);
  }
}
