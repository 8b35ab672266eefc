/*
 * Abstract binding holder for a six-view layout: a LinearLayout, a RelativeLayout, a Button, two
 * TextViews and an AnimationProgressBar, each kept as a public final field. A subclass resolves
 * the views and passes them in, and the int argument is ViewDataBinding's count of observed local
 * fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.view.AnimationProgressBar;

public abstract class ProgressDialogBase extends ViewDataBinding
{
  public final LinearLayout closeLayout;
  public final TextView contentText;
  public final Button ensureButton;
  public final RelativeLayout progressLayout;
  public final TextView progressText;
  public final AnimationProgressBar progressBar;
  
  /**
   * Views arrive in field order, not layout order, so subclasses must reorder their lookup slots
   * to match.
   */
  protected ProgressDialogBase(DataBindingComponent bindingComponent, View paramView, int paramInt,LinearLayout closeLayout,TextView contentText,Button ensureButton,RelativeLayout progressLayout,TextView progressText,AnimationProgressBar progressBar)
  {
    super(bindingComponent, paramView, paramInt);
    this.closeLayout=closeLayout;
    this.contentText=contentText;
    this.ensureButton=ensureButton;
    this.progressLayout=progressLayout;
    this.progressText=progressText;
    this.progressBar=progressBar;
  }

}
