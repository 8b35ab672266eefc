/*
 * Declares the rule layout's binding: the rule text and its title, two TextViews assigned once by
 * the constructor, in that order, after ViewDataBinding's setup.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RuleBaseBinding extends ViewDataBinding {
  // views
  public final TextView rule;

  public final TextView ruleTitle;

  protected RuleBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      TextView rule,
      TextView ruleTitle) {
    super(core, view, localFieldCount);


    this.rule = rule;
    this.ruleTitle = ruleTitle;
  }
}
