/*
 * Resolves a four-slot view array with mapBindings and passes the views to LengthEditBase: the
 * root LinearLayout is in slot 0, and title_bar, edit_text and length_tv are in slots 1 to 3. Its
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class LengthEditBinding extends LengthEditBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Each method reads and writes this only inside synchronized(this), so invalidateAll,
   * hasPendingBindings and executeBindings see one consistent value.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public LengthEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private LengthEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are passed as 2, 3, 1 because the base takes editText, lengthText, titleBar, while the
    // static table numbers title_bar first.
    super(bindingComponent, paramView, 0, (android.widget.EditText)paramArrayOfObject[2], (android.widget.TextView)paramArrayOfObject[3], (TitleBar)paramArrayOfObject[1]);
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
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.edit_text, 2);
    sViewsWithIds.put(R.id.length_tv, 3);
  }
}
