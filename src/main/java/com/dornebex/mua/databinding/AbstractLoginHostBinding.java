/*
 * Declares the views of a login layout with host selection and login images, plus one bindable
 * value, agreed, which the concrete binding turns into the visibility of two tip texts. The view
 * fields are public and final and are set only by the constructor.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginHostBinding extends ViewDataBinding {
 public final EditText accountEdit;
 public final CheckBox agreeCheck;
 public final ImageView avatarImage;
 public final RadioButton debugHostRadio;
 public final TextView agreedTipText;
 public final TextView unagreedTipText;
 public final RadioGroup hostGroup;
 public final LinearLayout hostLayout;
 public final RadioButton localHostRadio;
 public final Button loginButton;
 public final ImageView qqLoginImage;
 public final ImageView weiboLoginImage;
 public final ImageView wechatLoginImage;
 public final View middleView;
 public final EditText passwordEdit;
 public final TextView protocolText;
 public final RadioButton releaseHostRadio;
 public final TextView verifyLoginText;
  /**
   * Nullable flag read by LoginHostBinding.executeBindings. There null unboxes to false, so
   * agreedTipText is hidden and unagreedTipText is shown.
   */
  protected Boolean agreed;
 /**
  * Eighteen view arguments arrive in field order. Several share a type, such as the three
  * RadioButtons and the four ImageViews, so the compiler cannot catch a swapped pair.
  */
 protected AbstractLoginHostBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText accountEdit, CheckBox agreeCheck, ImageView avatarImage, RadioButton debugHostRadio, TextView agreedTipText, TextView unagreedTipText, RadioGroup hostGroup, LinearLayout hostLayout, RadioButton localHostRadio, Button loginButton, ImageView qqLoginImage, ImageView weiboLoginImage, ImageView wechatLoginImage, View middleView, EditText passwordEdit, TextView protocolText, RadioButton releaseHostRadio, TextView verifyLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.agreeCheck = agreeCheck;
    this.avatarImage = avatarImage;
    this.debugHostRadio = debugHostRadio;
    this.agreedTipText = agreedTipText;
    this.unagreedTipText = unagreedTipText;
    this.hostGroup = hostGroup;
    this.hostLayout = hostLayout;
    this.localHostRadio = localHostRadio;
    this.loginButton = loginButton;
    this.qqLoginImage = qqLoginImage;
    this.weiboLoginImage = weiboLoginImage;
    this.wechatLoginImage = wechatLoginImage;
    this.middleView = middleView;
    this.passwordEdit = passwordEdit;
    this.protocolText = protocolText;
    this.releaseHostRadio = releaseHostRadio;
    this.verifyLoginText = verifyLoginText;
  }
}
