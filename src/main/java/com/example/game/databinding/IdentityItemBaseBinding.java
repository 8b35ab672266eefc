/*
 * Exposes the single image view of the identity item layout as a final field, set once when a
 * subclass constructs it from a mapped view tree.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IdentityItemBaseBinding extends ViewDataBinding {
  public final ImageView identityIv;

  protected IdentityItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView identityIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityIv = identityIv;
  }
}
