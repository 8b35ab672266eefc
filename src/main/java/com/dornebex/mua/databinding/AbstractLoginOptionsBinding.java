/*
 * Declares the views of a login choice layout: an agreement check box, an avatar image and eight
 * text views for the login choices, help, protocol, privacy, version and build. Each is set once
 * by the constructor.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginOptionsBinding extends ViewDataBinding {
 public final CheckBox agreeCheck;
 public final ImageView avatarImage;
 public final TextView buildText;
 public final TextView helpText;
 public final TextView phoneLoginText;
 public final TextView qqLoginText;
 public final TextView wechatLoginText;
 public final TextView protocolText;
 public final TextView versionText;
 public final TextView privacyText;
 /**
  * Eight of the ten arguments are TextViews, so position alone decides which field each one lands
  * in. The subclass's casts must follow this exact order.
  */
 protected AbstractLoginOptionsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheck, ImageView avatarImage, TextView buildText, TextView helpText, TextView phoneLoginText, TextView qqLoginText, TextView wechatLoginText, TextView protocolText, TextView versionText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.avatarImage = avatarImage;
    this.buildText = buildText;
    this.helpText = helpText;
    this.phoneLoginText = phoneLoginText;
    this.qqLoginText = qqLoginText;
    this.wechatLoginText = wechatLoginText;
    this.protocolText = protocolText;
    this.versionText = versionText;
    this.privacyText = privacyText;
  }
}
