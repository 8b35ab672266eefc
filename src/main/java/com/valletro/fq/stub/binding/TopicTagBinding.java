/*
 * Holds a LinearLayout container, a TagFlowLayout and a title TextView as final fields. Each is
 * assigned once in the constructor, after ViewDataBinding receives the root view.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class TopicTagBinding extends ViewDataBinding {
  /**
   * The subclass passes the layout root itself, slot 0 of its bindings array, as this container.
   */
  public final LinearLayout container;

  public final TagFlowLayout tagFlowLayout;

  public final TextView titleText;

  protected TopicTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TagFlowLayout tagFlowLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tagFlowLayout = tagFlowLayout;
    this.titleText = titleText;
  }
}
