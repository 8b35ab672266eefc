/*
 * Base binding for a layout with one image view and four text views, which a subclass finds and
 * passes in, to be kept as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftPrizeBinding extends ViewDataBinding {
  public final ImageView giftIv;

  public final TextView luckyGif;

  public final TextView nameTv;

  public final TextView priceTv;

  public final TextView prizeRate;

  /**
   * The parameter order need not match the slot order of the subclass: GiftPrizeBinding passes
   * slot 2 here as giftIv and slot 1 as luckyGif. Each reference is stored unchanged.
   */
  protected AbstractGiftPrizeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView luckyGif, TextView nameTv, TextView priceTv,
      TextView prizeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.luckyGif = luckyGif;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.prizeRate = prizeRate;
  }
}
