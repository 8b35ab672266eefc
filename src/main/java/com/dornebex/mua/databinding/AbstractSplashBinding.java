/*
 * Declares the three views of a splash layout binding, two text views and an image, all assigned
 * once in the constructor.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
 public final TextView titleText;
 public final ImageView startPageImage;
 public final TextView versionText;
 /**
  * Both TextView parameters share a type, so titleText and versionText are told apart only by
  * their position.
  */
 protected AbstractSplashBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView startPageImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startPageImage = startPageImage;
    this.versionText = versionText;
  }
}
