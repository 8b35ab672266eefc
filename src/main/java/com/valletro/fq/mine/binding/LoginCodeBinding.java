/*
 * Builds a six-slot view array with mapBindings and casts it into LoginCodeBase's fields: slot 0
 * is the LinearLayout root, and slots 1 to 5 are the ids in the static block. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, tells the library whether a rebind is pending.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class LoginCodeBinding extends LoginCodeBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public LoginCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  private LoginCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(bindingComponent, paramView, 0, (android.widget.EditText)paramArrayOfObject[3], (android.widget.TextView)paramArrayOfObject[2], (android.widget.TextView)paramArrayOfObject[4], (android.widget.TextView)paramArrayOfObject[5], (TitleBar)paramArrayOfObject[1]);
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
      // Sets 2 rather than 1; hasPendingBindings only tests for nonzero, so any nonzero value
      // marks a pending rebind the same way.
      this.mDirtyFlags = 2L;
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
    // The TitleBar is looked up under tv_title, so the layout's view with this id must be a
    // TitleBar or the constructor's cast throws ClassCastException.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.login_tv_type, 2);
    sViewsWithIds.put(R.id.et_vCode, 3);
    sViewsWithIds.put(R.id.tv_get_vCode, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
  }
}
