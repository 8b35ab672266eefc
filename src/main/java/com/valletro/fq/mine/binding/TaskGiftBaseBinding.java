/*
 * Declares the task gift's binding: a count TextView and the gift ImageView, assigned once, after
 * ViewDataBinding's setup, by a constructor that takes the count before the image.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskGiftBaseBinding extends ViewDataBinding {
  // views
  public final TextView giftCount;

  public final ImageView giftImage;

  protected TaskGiftBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      TextView giftCount,
      ImageView giftImage) {
    super(core, view, localFieldCount);


    this.giftCount = giftCount;
    this.giftImage = giftImage;
  }
}
