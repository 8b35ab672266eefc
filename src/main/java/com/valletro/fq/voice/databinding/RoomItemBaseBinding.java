/*
 * Abstract holder for the seven child views of a room item, among them a VoicePlaying view and a
 * RelativeLayout for the lock area. All are public final fields assigned once in the constructor,
 * so a subclass picks the mapped view for each.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotNumTv;

  @NonNull
  public final VoicePlaying musicVp;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final RelativeLayout roomLockRl;

  @NonNull
  public final ImageView roomMaskIv;

  @NonNull
  public final TextView tagTv;

  protected RoomItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView hotNumTv, VoicePlaying musicVp, TextView nameTv, ImageView roomIv,
      RelativeLayout roomLockRl, ImageView roomMaskIv, TextView tagTv) {
    // The root and local field count go to ViewDataBinding first, and the seven fields follow in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNumTv = hotNumTv;
    this.musicVp = musicVp;
    this.nameTv = nameTv;
    this.roomIv = roomIv;
    this.roomLockRl = roomLockRl;
    this.roomMaskIv = roomMaskIv;
    this.tagTv = tagTv;
  }
}
