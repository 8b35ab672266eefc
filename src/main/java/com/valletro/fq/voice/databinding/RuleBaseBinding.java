/*
 * Abstract holder for a rule item's body and title TextViews, each a public final field set once
 * in the constructor after ViewDataBinding receives the root and local field count.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RuleBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView ruleTitleTv;

  protected RuleBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView ruleTv, TextView ruleTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleTv = ruleTv;
    this.ruleTitleTv = ruleTitleTv;
  }
}
