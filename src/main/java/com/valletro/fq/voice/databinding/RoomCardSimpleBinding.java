/*
 * Holds four child views as public final fields: hotNumTv, musicIv, nameTv and roomIv. A subclass
 * calls the protected constructor with views it has already found, and ViewDataBinding receives
 * the root before the fields are set.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomCardSimpleBinding extends ViewDataBinding {
  public final TextView hotNumTv;

  public final VoicePlaying musicIv;

  public final TextView nameTv;

  public final ImageView roomIv;

  protected RoomCardSimpleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView hotNumTv, VoicePlaying musicIv, TextView nameTv, ImageView roomIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNumTv = hotNumTv;
    this.musicIv = musicIv;
    this.nameTv = nameTv;
    this.roomIv = roomIv;
  }
}
