/*
 * Abstract binding holder that exposes three TextViews, which a concrete binding looks up and
 * passes in. The int goes to ViewDataBinding as its count of observed local fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPhoneBase extends ViewDataBinding
{

  public final TextView contentText;
  public final TextView nextText;
  public final TextView phoneText;
  protected ContentPhoneBase(DataBindingComponent bindingComponent, View paramView, int paramInt,TextView contentText,TextView nextText,TextView phoneText)
  {
    super(bindingComponent, paramView, paramInt);
    this.contentText=contentText;
    this.nextText=nextText;
    this.phoneText=phoneText;
  }

}
