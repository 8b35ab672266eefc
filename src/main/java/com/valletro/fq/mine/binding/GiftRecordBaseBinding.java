/*
 * Declares the gift record's binding: a description TextView, the gift ImageView, and number and
 * time TextViews. All four are assigned once by the constructor, in the order desc, giftImage,
 * num, time that subclasses must follow.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GiftRecordBaseBinding extends ViewDataBinding {
  // views
  public final TextView desc;

  public final ImageView giftImage;

  public final TextView num;

  public final TextView time;

  protected GiftRecordBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      TextView desc,
      ImageView giftImage,
      TextView num,
      TextView time) {
    super(core, view, localFieldCount);


    this.desc = desc;
    this.giftImage = giftImage;
    this.num = num;
    this.time = time;
  }
}
