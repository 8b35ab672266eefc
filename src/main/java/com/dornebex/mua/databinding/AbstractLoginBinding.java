/*
 * Declares the view fields of a login layout binding: two edit fields, an agreement check box, an
 * avatar image, a button and three text views. All are assigned once in the constructor.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
 public final EditText accountEdit;
 public final CheckBox agreeCheck;
 public final ImageView avatarImage;
 public final TextView getCodeText;
 public final Button loginButton;
 public final EditText passwordEdit;
 public final TextView protocolText;
 public final TextView verifyLoginText;
 /**
  * Parameters are matched by position and must line up with the subclass's super call. Swapping
  * two arguments of the same type, such as the two EditText views, still compiles but wires the
  * wrong widget.
  */
 protected AbstractLoginBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText accountEdit, CheckBox agreeCheck, ImageView avatarImage, TextView getCodeText, Button loginButton, EditText passwordEdit, TextView protocolText, TextView verifyLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.agreeCheck = agreeCheck;
    this.avatarImage = avatarImage;
    this.getCodeText = getCodeText;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.protocolText = protocolText;
    this.verifyLoginText = verifyLoginText;
  }
}
