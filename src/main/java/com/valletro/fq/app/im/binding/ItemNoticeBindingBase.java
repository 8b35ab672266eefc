/*
 * Base binding for a notice item that holds its six views as public final fields, among them an
 * ExpandTextView for the message body and a LinearLayout that groups the notice. Each is assigned
 * once from the subclass constructor and never changes.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.ExpandTextView;

public abstract class ItemNoticeBindingBase extends ViewDataBinding {
  public final TextView messageDetail;

  public final ExpandTextView messageTv;

  public final TextView msgTimeTv;

  public final ImageView noticeIv;

  public final LinearLayout noticeLayout;

  public final TextView titleTv;

  /**
   * Parameters are in field-name order, not layout order. Subclasses must map each array slot to
   * the matching parameter, such as slot 6 to messageDetail in ItemNoticeBinding.
   */
  protected ItemNoticeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView messageDetail, ExpandTextView messageTv, TextView msgTimeTv, ImageView noticeIv,
      LinearLayout noticeLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDetail = messageDetail;
    this.messageTv = messageTv;
    this.msgTimeTv = msgTimeTv;
    this.noticeIv = noticeIv;
    this.noticeLayout = noticeLayout;
    this.titleTv = titleTv;
  }
}
