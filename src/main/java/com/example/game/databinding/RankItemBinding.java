/*
 * Abstract data-binding base for a ranking row with three ImageViews and four TextViews. The
 * constructor forwards the shared arguments to ViewDataBinding and stores each view once in a
 * public final field.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBinding extends ViewDataBinding {
  public final ImageView rankCrownImage;

  public final ImageView rankImage;

  public final TextView rankNickText;

  public final TextView rankText;

  public final ImageView sexImage;

  public final TextView attentionText;

  public final TextView scoreText;

  /**
   * Same-typed parameters (three ImageViews, four TextViews) mean a caller that reorders them
   * still compiles. The subclass must pass the views in exactly this sequence.
   */
  protected RankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView rankCrownImage, ImageView rankImage, TextView rankNickText, TextView rankText,
      ImageView sexImage, TextView attentionText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankCrownImage = rankCrownImage;
    this.rankImage = rankImage;
    this.rankNickText = rankNickText;
    this.rankText = rankText;
    this.sexImage = sexImage;
    this.attentionText = attentionText;
    this.scoreText = scoreText;
  }
}
