/*
 * Abstract binding holder for seven views, stored as public final fields: two RelativeLayouts, a
 * RecyclerView and four TextViews. The constructor takes them in field order, and since four
 * parameters are TextViews, a subclass that swaps two of them still compiles but binds the wrong
 * views. The int argument is ViewDataBinding's observed local field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VipPriceBase extends ViewDataBinding
{
  public final RelativeLayout aliLayout;
  public final RelativeLayout weixinLayout;
  public final RecyclerView priceList;
  public final TextView aliButton;
  public final TextView payButton;
  public final TextView protocolText;
  public final TextView weixinButton;
  protected VipPriceBase(DataBindingComponent bindingComponent, View paramView, int paramInt,RelativeLayout aliLayout,RelativeLayout weixinLayout,RecyclerView priceList,TextView aliButton,TextView payButton,TextView protocolText,TextView weixinButton)
  {
    super(bindingComponent, paramView, paramInt);
    this.aliLayout=aliLayout;
    this.weixinLayout=weixinLayout;
    this.priceList=priceList;
    this.aliButton=aliButton;
    this.payButton=payButton;
    this.protocolText=protocolText;
    this.weixinButton=weixinButton;
  }

}
