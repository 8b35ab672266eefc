/*
 * Declares the gift item's binding: the gift ImageView and the name and count TextViews, each
 * assigned once by the constructor after ViewDataBinding's own setup with the given observable
 * field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBaseBinding extends ViewDataBinding {
  // views
  public final ImageView giftImage;

  public final TextView giftName;

  public final TextView giftNum;

  protected GiftItemBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      ImageView giftImage,
      TextView giftName,
      TextView giftNum) {
    super(core, view, localFieldCount);


    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNum = giftNum;
  }
}
