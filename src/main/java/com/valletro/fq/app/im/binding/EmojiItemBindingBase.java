/*
 * Base binding for an emoji item layout that holds its image view and name text view as public
 * final fields. A subclass constructor passes them in and they never change after that.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmojiItemBindingBase extends ViewDataBinding {
  public final ImageView emojiIv;

  public final TextView emojiName;

  protected EmojiItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiIv, TextView emojiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIv = emojiIv;
    this.emojiName = emojiName;
  }
}
