/*
 * Holds the ten views of the red envelope send screen as public final fields. A subclass fills
 * them once through the protected constructor, after the framework arguments reach
 * ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RedEnvelopeSendBaseBinding extends ViewDataBinding {
    public final TextView btnSend;
    public final EditText etCount;
    public final ImageView ivAlipayCheck;
    public final ImageView ivInfo;
    public final ImageView ivWechatCheck;
    /**
     * Typed only as View, so callers must cast the three layout fields to reach any
     * widget-specific methods.
     */
    public final View layoutAlipay;
    public final View layoutMoney;
    public final View layoutWechat;
    public final TextView tvMoney;
    public final TextView tvTime;

    /**
     * Argument order must match field order. etCount is the only EditText, but the three
     * ImageViews, three Views or three TextViews can be swapped among themselves without a compile
     * error.
     */
    protected RedEnvelopeSendBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnSend
            , EditText etCount
            , ImageView ivAlipayCheck
            , ImageView ivInfo
            , ImageView ivWechatCheck
            , View layoutAlipay
            , View layoutMoney
            , View layoutWechat
            , TextView tvMoney
            , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etCount = etCount;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivInfo = ivInfo;
        this.ivWechatCheck = ivWechatCheck;
        this.layoutAlipay = layoutAlipay;
        this.layoutMoney = layoutMoney;
        this.layoutWechat = layoutWechat;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }
}
