/*
 * Abstract binding holder that stores an EditText, a TextView and a TitleBar as public final
 * fields, in the order the concrete binding passes them. The int argument is ViewDataBinding's
 * count of observed local fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class LengthEditBase extends ViewDataBinding
{

  public final EditText editText;
  public final TextView lengthText;
  public final TitleBar titleBar;
  protected LengthEditBase(DataBindingComponent bindingComponent, View paramView, int paramInt,EditText editText,TextView lengthText,TitleBar titleBar)
  {
    super(bindingComponent, paramView, paramInt);
    this.editText=editText;
    this.lengthText=lengthText;
    this.titleBar=titleBar;
  }

}
