/*
 * Abstract binding holder with one TextView field, set once by a subclass; the int argument goes
 * to ViewDataBinding as its observed local field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NextButtonBase extends ViewDataBinding
{
  public final TextView nextText;
  protected NextButtonBase(DataBindingComponent bindingComponent, View paramView, int paramInt,TextView nextText)
  {
    super(bindingComponent, paramView, paramInt);
    this.nextText=nextText;
  }

}
