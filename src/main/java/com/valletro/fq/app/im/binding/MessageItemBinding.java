/*
 * Holds the views of a message row (avatar, nickname, sex icon, message text, time and unread
 * count) in public final fields, so callers can fill them in without looking them up by id.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final ImageView avatarIv;
    public final TextView messageTv;
    public final TextView nickTv;
    public final ImageView sexIv;
    public final TextView timeTv;

    public final TextView unreadMsgNumber;
    
    /**
     * localFieldCount goes to ViewDataBinding unchanged; MessageItemBindingImpl passes 0.
     */
    protected MessageItemBinding(DataBindingComponent bindingComponent, View root_,
            
            int localFieldCount,  ImageView avatarIv,  TextView messageTv,
            
            TextView nickTv,  ImageView sexIv,  TextView timeTv, TextView unreadMsgNumber
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarIv = avatarIv;
        this.messageTv = messageTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.timeTv = timeTv;
        
        this.unreadMsgNumber = unreadMsgNumber;
    }

}
