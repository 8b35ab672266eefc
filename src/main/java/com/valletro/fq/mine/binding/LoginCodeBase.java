/*
 * Abstract binding holder that exposes an EditText, three TextViews and a TitleBar as public final
 * fields, set once from the views its subclass looked up. The int parameter is passed unchanged to
 * ViewDataBinding as the number of observed local fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class LoginCodeBase extends ViewDataBinding
{
  public final EditText codeEdit;
  public final TextView loginTypeText;
  public final TextView getCodeText;
  public final TextView nextText;
  public final TitleBar titleBar;

  protected LoginCodeBase(DataBindingComponent bindingComponent, View paramView, int paramInt,EditText codeEdit,TextView loginTypeText,TextView getCodeText,TextView nextText,TitleBar titleBar)
  {
    super(bindingComponent, paramView, paramInt);
    this.codeEdit=codeEdit;
    this.loginTypeText=loginTypeText;
    this.getCodeText=getCodeText;
    this.nextText=nextText;
    this.titleBar=titleBar;
  }

}
