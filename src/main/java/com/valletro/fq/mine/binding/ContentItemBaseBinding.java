/*
 * Declares the content item's binding: one ImageView and one TextView, assigned once by a
 * constructor that takes the image before the text, the reverse of the field order.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
  // views
  public final TextView content;

  public final ImageView image;

  protected ContentItemBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      ImageView image,
      TextView content) {
    super(core, view, localFieldCount);


    this.content = content;
    this.image = image;
  }
}
