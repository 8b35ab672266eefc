/*
 * Abstract binding holder with two TextView fields, nextText and phoneText, set once from a
 * subclass's lookup. Both share a type, so swapping the constructor arguments compiles but binds
 * the wrong views.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneNextBase extends ViewDataBinding
{
  public final TextView nextText;
  public final TextView phoneText;
  protected PhoneNextBase(DataBindingComponent bindingComponent, View paramView, int paramInt,TextView nextText,TextView phoneText)
  {
    super(bindingComponent, paramView, paramInt);
    this.nextText=nextText;
    this.phoneText=phoneText;
  }

}
