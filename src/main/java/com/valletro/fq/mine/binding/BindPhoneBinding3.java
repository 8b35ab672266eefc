/*
 * Wires an eight-slot view array from mapBindings into FormBinding and keeps the dirty flag that
 * the data-binding library polls. Slot 0 is the LinearLayout root, and slots 1 to 7 hold the views
 * whose ids the static block registers. The private constructor casts each slot into place, clears
 * the root's layout tag, stores this binding on the root view and calls invalidateAll to schedule
 * one rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class BindPhoneBinding3 extends FormBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public BindPhoneBinding3(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }

  private BindPhoneBinding3(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are passed in FormBinding's parameter order, not slot order: slot 5 (et_vCode) comes
    // first. Slot 4 (tv_phone_number) is cast to EditText, so that id must name an EditText in the
    // layout or this cast throws ClassCastException.
    super(bindingComponent, paramView, 0, (android.widget.EditText)paramArrayOfObject[5], (android.widget.TextView)paramArrayOfObject[2], (TitleBar)paramArrayOfObject[1], (android.widget.TextView)paramArrayOfObject[3], (android.widget.TextView)paramArrayOfObject[7], (android.widget.TextView)paramArrayOfObject[6], (android.widget.EditText)paramArrayOfObject[4]);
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
    sViewsWithIds.put(R.id.is_two_verify, 2);
    sViewsWithIds.put(R.id.tv_areacode, 3);
    sViewsWithIds.put(R.id.tv_phone_number, 4);
    sViewsWithIds.put(R.id.et_vCode, 5);
    sViewsWithIds.put(R.id.tv_get_vCode, 6);
    sViewsWithIds.put(R.id.tv_bind, 7);
  }
}
