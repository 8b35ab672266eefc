/*
 * Resolves a seven-slot view array with mapBindings and casts it into ProgressDialogBase's fields:
 * the LinearLayout root is in slot 0, and the six ids from the static block are in slots 1 to 6.
 * After wiring, the constructor clears the root's layout tag, registers this binding on the root
 * view and calls invalidateAll to schedule one rebind.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.view.AnimationProgressBar;

public class ProgressDialogBinding2 extends ProgressDialogBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public ProgressDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }

  private ProgressDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Example of the reordering: closeLayout takes slot 1 (close_iv) and progressBar takes slot 3
    // (progressbar), while ensureButton, third in the base's list, takes slot 6 (ensure_btn).
    super(bindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[1], (android.widget.TextView)paramArrayOfObject[2], (Button)paramArrayOfObject[6], (RelativeLayout)paramArrayOfObject[4], (android.widget.TextView)paramArrayOfObject[5], (AnimationProgressBar)paramArrayOfObject[3]);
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
    // close_iv is cast to LinearLayout in the constructor, so the layout must use a LinearLayout
    // for that id.
    sViewsWithIds.put(R.id.close_iv, 1);
    sViewsWithIds.put(R.id.content_tv, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
    sViewsWithIds.put(R.id.progress_rl, 4);
    sViewsWithIds.put(R.id.progress_tv, 5);
    sViewsWithIds.put(R.id.ensure_btn, 6);
  }
}
