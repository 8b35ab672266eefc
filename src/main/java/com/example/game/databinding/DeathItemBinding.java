/*
 * Abstract data-binding base for a list row holding an avatar ImageView and two TextViews. The
 * constructor passes the shared arguments to ViewDataBinding and stores each view once in a public
 * final field.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeathItemBinding extends ViewDataBinding {
  public final ImageView deathAvatarImage;

  public final TextView playerNumberText;

  public final TextView nickNameText;

  /**
   * The two TextView parameters share a type, so passing them in swapped order compiles but shows
   * the number in the name field and the name in the number field.
   */
  protected DeathItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView deathAvatarImage, TextView playerNumberText, TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deathAvatarImage = deathAvatarImage;
    this.playerNumberText = playerNumberText;
    this.nickNameText = nickNameText;
  }
}
