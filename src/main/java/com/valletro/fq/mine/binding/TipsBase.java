/*
 * Abstract binding holder with a single TextView field set once by a subclass; the int argument
 * becomes ViewDataBinding's observed local field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TipsBase extends ViewDataBinding
{
  public final TextView tipsText;

  protected TipsBase(DataBindingComponent bindingComponent, View paramView, int paramInt,TextView tipsText)
  {
    super(bindingComponent, paramView, paramInt);
    this.tipsText=tipsText;
  }

}
