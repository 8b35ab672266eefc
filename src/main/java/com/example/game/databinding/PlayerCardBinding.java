/*
 * Abstract data-binding base for a player card made of an avatar ImageView and three TextViews.
 * The constructor forwards the shared arguments to ViewDataBinding and stores each view once in a
 * public final field.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBinding extends ViewDataBinding {
  public final ImageView userAvatarImage;

  public final TextView attentionText;

  public final TextView identityText;

  public final TextView nickNameText;

  /**
   * The three TextView parameters share a type, so their order must match the caller's or text
   * lands in the wrong view without any compile error.
   */
  protected PlayerCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView userAvatarImage, TextView attentionText, TextView identityText,
      TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatarImage = userAvatarImage;
    this.attentionText = attentionText;
    this.identityText = identityText;
    this.nickNameText = nickNameText;
  }
}
