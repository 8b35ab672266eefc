/*
 * Abstract binding holder that keeps ten views as public final fields set once in the constructor,
 * among them two AutoResizeTextViews, an EditText, a LinearLayout and a TitleBar. A concrete
 * subclass looks each view up and passes it in, and the int goes to ViewDataBinding as its count
 * of observed local fields. The fields cannot be reassigned, so a binding keeps the views it was
 * built with.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.AutoResizeTextView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class DiamondBase extends ViewDataBinding
{
  public final TextView aaaaText;
  public final TextView coinText;
  public final TextView commitText;
  public final AutoResizeTextView dayDiamondText;
  public final LinearLayout diamondLayout;
  public final AutoResizeTextView diamondText;
  public final EditText mdEdit;
  public final TextView mdTitleText;
  public final TextView scaleText;
  public final TitleBar titleBar;
  /**
   * Arguments must come in this order, which sorts the fields alphabetically. Several parameters
   * share the TextView type, so swapping two of them compiles but binds the wrong views.
   */
  protected DiamondBase(DataBindingComponent bindingComponent, View paramView, int paramInt,TextView aaaaText,TextView coinText,TextView commitText,AutoResizeTextView dayDiamondText,LinearLayout diamondLayout,AutoResizeTextView diamondText,EditText mdEdit,TextView mdTitleText,TextView scaleText,TitleBar titleBar)
  {
    super(bindingComponent, paramView, paramInt);
    this.aaaaText=aaaaText;
    this.coinText=coinText;
    this.commitText=commitText;
    this.dayDiamondText=dayDiamondText;
    this.diamondLayout=diamondLayout;
    this.diamondText=diamondText;
    this.mdEdit=mdEdit;
    this.mdTitleText=mdTitleText;
    this.scaleText=scaleText;
    this.titleBar=titleBar;
  }

}
