/*
 * Abstract holder for three view references of an item layout, each assigned once by the
 * constructor. A subclass supplies them already cast and passes the local field count on to
 * ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AttentionRoomItemBindingBase extends ViewDataBinding {
  public final TextView attentionRoom;

  public final ImageView headIv;

  public final TextView name;

  protected AttentionRoomItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView attentionRoom, ImageView headIv, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionRoom = attentionRoom;
    this.headIv = headIv;
    this.name = name;
  }
}
