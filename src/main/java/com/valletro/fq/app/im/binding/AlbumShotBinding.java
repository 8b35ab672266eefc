/*
 * A PlainLinearBinding subclass that adds nothing of its own and passes the component and root
 * straight to its parent.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * This is the binding for include_func_layout, a plain LinearLayout root, bound as PlainLinearBinding binds one.
 */
public class AlbumShotBinding extends PlainLinearBinding {

  public AlbumShotBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
