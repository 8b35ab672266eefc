/*
 * Abstract data-binding base for a word row with one TextView, which the constructor stores in
 * wordText after forwarding the shared arguments to ViewDataBinding.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WordItemBinding extends ViewDataBinding {
  public final TextView wordText;

  protected WordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
  }
}
