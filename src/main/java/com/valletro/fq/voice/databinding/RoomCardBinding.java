/*
 * Holds five child views as public final fields: two TextViews, two ImageViews and a VoicePlaying
 * view. The protected constructor sets each field once from views a subclass supplies, after
 * passing the root to ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomCardBinding extends ViewDataBinding {
  public final TextView hotNumTv;

  public final VoicePlaying musicIv;

  public final TextView nameTv;

  public final ImageView roomIv;

  public final ImageView tagTv;

  protected RoomCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView hotNumTv, VoicePlaying musicIv, TextView nameTv, ImageView roomIv, ImageView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNumTv = hotNumTv;
    this.musicIv = musicIv;
    this.nameTv = nameTv;
    this.roomIv = roomIv;
    this.tagTv = tagTv;
  }
}
