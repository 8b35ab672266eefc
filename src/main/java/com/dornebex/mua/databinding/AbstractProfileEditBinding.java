/*
 * Declares the views of a profile editing layout: an avatar image and its container, a nickname
 * field and row, a birth text, an invite code field and a submit text. It also declares two
 * parallel groups named nan and nv, each made of a check box, a row layout and a label.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileEditBinding extends ViewDataBinding {
 public final ImageView avatarImage;
 public final RelativeLayout avatarContainer;
 public final TextView birthText;
 public final EditText inviteCodeEdit;
 /**
  * The nan and nv groups mirror each other field for field, so code can treat them as matching
  * sets of check box, container and label.
  */
 public final CheckBox nanCheck;
 public final LinearLayout nanLayout;
 public final TextView nanText;
 public final EditText nicknameEdit;
 public final LinearLayout nicknameLayout;
 public final CheckBox nvCheck;
 public final LinearLayout nvLayout;
 public final TextView nvText;
 public final TextView submitText;
 /**
  * Thirteen views are assigned in parameter order while the subclass passes its mapped slots out
  * of sequence. A new field must be added here and in that super call together.
  */
 protected AbstractProfileEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, RelativeLayout avatarContainer, TextView birthText, EditText inviteCodeEdit, CheckBox nanCheck, LinearLayout nanLayout, TextView nanText, EditText nicknameEdit, LinearLayout nicknameLayout, CheckBox nvCheck, LinearLayout nvLayout, TextView nvText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarContainer = avatarContainer;
    this.birthText = birthText;
    this.inviteCodeEdit = inviteCodeEdit;
    this.nanCheck = nanCheck;
    this.nanLayout = nanLayout;
    this.nanText = nanText;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLayout = nicknameLayout;
    this.nvCheck = nvCheck;
    this.nvLayout = nvLayout;
    this.nvText = nvText;
    this.submitText = submitText;
  }
}
