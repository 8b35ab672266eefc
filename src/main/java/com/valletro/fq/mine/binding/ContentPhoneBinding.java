/*
 * Looks up a LinearLayout root and three TextViews by id with mapBindings and hands them to
 * ContentPhoneBase, tracking one dirty flag for the data-binding library. The array has four
 * slots: slot 0 is the root, and slots 1 to 3 come from the static id table.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ContentPhoneBinding extends ContentPhoneBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public ContentPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private ContentPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 1 is te_content, slot 3 is tv_next and slot 2 is tv_phone_number, so the casts reorder
    // them to match the base constructor's contentText, nextText, phoneText parameters.
    super(bindingComponent, paramView, 0, (android.widget.TextView)paramArrayOfObject[1], (android.widget.TextView)paramArrayOfObject[3], (android.widget.TextView)paramArrayOfObject[2]);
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
   * Only clears the flag under the lock, so once the scheduled rebind runs, hasPendingBindings
   * returns false until invalidateAll is called again.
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
    sViewsWithIds.put(R.id.te_content, 1);
    sViewsWithIds.put(R.id.tv_phone_number, 2);
    sViewsWithIds.put(R.id.tv_next, 3);
  }
}
