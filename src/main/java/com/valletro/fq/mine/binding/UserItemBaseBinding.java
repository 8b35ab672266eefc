/*
 * Declares the user item's binding: an attention TextView, a CircleImageView avatar, nickname and
 * online-time TextViews, and two ImageViews for the sex and VIP level icons. All six are assigned
 * once by the constructor, whose parameter order (attention, avatar, nickname, onlineTime,
 * sexIcon, vipLevelIcon) subclasses must follow.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserItemBaseBinding extends ViewDataBinding {
  // views
  public final TextView attention;

  public final CircleImageView avatar;

  public final TextView nickname;

  public final TextView onlineTime;

  public final ImageView sexIcon;

  public final ImageView vipLevelIcon;

  protected UserItemBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      TextView attention,
      CircleImageView avatar,
      TextView nickname,
      TextView onlineTime,
      ImageView sexIcon,
      ImageView vipLevelIcon) {
    super(core, view, localFieldCount);


    this.attention = attention;
    this.avatar = avatar;
    this.nickname = nickname;
    this.onlineTime = onlineTime;
    this.sexIcon = sexIcon;
    this.vipLevelIcon = vipLevelIcon;
  }
}
