/*
 * Gives a layout with no named views a ViewDataBinding base that only forwards the component, root
 * view and local field count.
 */
package com.dornebex.mua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
  protected BaseViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
