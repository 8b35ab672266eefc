/*
 * Looks up an eleven-slot view array with mapBindings, casts the slots into DiamondBase's ten
 * fields and keeps one dirty flag for the data-binding library. Slot 0 is the LinearLayout root,
 * and slots 1 to 10 come from the ids in the static block, in layout order rather than field
 * order. The constructor ends with invalidateAll, so one rebind is scheduled right after creation.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.AutoResizeTextView;
import com.valletro.fq.stub.view.TitleBar;

public class DiamondBinding extends DiamondBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public DiamondBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 11, sIncludes, sViewsWithIds));
  }

  private DiamondBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Example of the reordering: the first base argument, aaaaText, is slot 5 (aaaa), while
    // titleBar, the last, is slot 1 (title_bar).
    super(bindingComponent, paramView, 0, (android.widget.TextView)paramArrayOfObject[5], (android.widget.TextView)paramArrayOfObject[8], (android.widget.TextView)paramArrayOfObject[10], (AutoResizeTextView)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[2], (AutoResizeTextView)paramArrayOfObject[6], (android.widget.EditText)paramArrayOfObject[7], (android.widget.TextView)paramArrayOfObject[3], (android.widget.TextView)paramArrayOfObject[9], (TitleBar)paramArrayOfObject[1]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    // Clears the layout tag that mapBindings read on the root, then setRootTag stores this binding
    // on the root view so it can be found from that view later.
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
    sViewsWithIds.put(R.id.diamond_layout, 2);
    sViewsWithIds.put(R.id.md_title, 3);
    sViewsWithIds.put(R.id.day_diamond_tv, 4);
    sViewsWithIds.put(R.id.aaaa, 5);
    sViewsWithIds.put(R.id.diamond_tv, 6);
    sViewsWithIds.put(R.id.md_edit, 7);
    sViewsWithIds.put(R.id.coin_tv, 8);
    sViewsWithIds.put(R.id.scale_tv, 9);
    sViewsWithIds.put(R.id.commit_tv, 10);
  }
}
