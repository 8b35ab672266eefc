/*
 * Declares the gold expense item's binding: one ImageView and two TextViews for the amount and the
 * time. All three are assigned once by the constructor, in the order image, goldExpend, time,
 * after ViewDataBinding's setup.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoldExpendBaseBinding extends ViewDataBinding {
  // views
  public final ImageView image;

  public final TextView goldExpend;

  public final TextView time;

  protected GoldExpendBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      ImageView image,
      TextView goldExpend,
      TextView time) {
    super(core, view, localFieldCount);


    this.image = image;
    this.goldExpend = goldExpend;
    this.time = time;
  }
}
