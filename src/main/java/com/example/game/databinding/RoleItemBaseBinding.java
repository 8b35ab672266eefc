/*
 * Gives typed access to the one text view of a role item layout through a final field, assigned
 * once by the subclass constructor from a located view.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoleItemBaseBinding extends ViewDataBinding {
  public final TextView roleTv;

  protected RoleItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView roleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleTv = roleTv;
  }
}
