/*
 * Resolves an eight-slot view array with mapBindings and casts it into VipPriceBase's fields: slot
 * 0 is a ScrollView root, and slots 1 to 7 are the ids from the static block. The constructor then
 * clears the root's layout tag, stores this binding on the root view and calls invalidateAll,
 * which schedules one rebind that only clears the dirty flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;

public class VipPriceBinding extends VipPriceBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  /**
   * Typed as ScrollView because slot 0 is the layout root; a root of another type makes the cast
   * in the constructor throw.
   */
  private final ScrollView scrollRoot;

  public VipPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView)
  {
    this(bindingComponent, paramView, mapBindings(bindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }

  private VipPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Mapping example: aliLayout is slot 2 (rl_ali), weixinLayout is slot 4 (rl_weixin), priceList
    // is slot 1 (rv_vip_price) and payButton is slot 7 (tv_pay), matching the static table.
    super(bindingComponent, paramView, 0, (RelativeLayout)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[1], (android.widget.TextView)paramArrayOfObject[3], (android.widget.TextView)paramArrayOfObject[7], (android.widget.TextView)paramArrayOfObject[6], (android.widget.TextView)paramArrayOfObject[5]);
    this.scrollRoot = ((ScrollView)paramArrayOfObject[0]);
    this.scrollRoot.setTag(null);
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
    sViewsWithIds.put(R.id.rv_vip_price, 1);
    sViewsWithIds.put(R.id.rl_ali, 2);
    sViewsWithIds.put(R.id.tv_ali_but, 3);
    sViewsWithIds.put(R.id.rl_weixin, 4);
    sViewsWithIds.put(R.id.tv_weixin_but, 5);
    sViewsWithIds.put(R.id.tv_vip_protocol, 6);
    sViewsWithIds.put(R.id.tv_pay, 7);
  }
}
