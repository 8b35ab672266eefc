/*
 * Holds typed references to the six views of a message list item: avatar, sex icon, nickname,
 * description, time and unread count. The protected constructor stores each view handed in by a
 * subclass in a final field, and subclasses must pass the views in parameter order.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView unreadMsgNumber;

    protected MessageBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView avatarIv
        , TextView descTv
        , TextView nickTv
        , ImageView sexIv
        , TextView timeTv
        , TextView unreadMsgNumber
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarIv = avatarIv;
        this.descTv = descTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.timeTv = timeTv;
        this.unreadMsgNumber = unreadMsgNumber;
    }
}
