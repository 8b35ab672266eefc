/*
 * Holds four view references for a user card, stored once by a protected constructor after
 * ViewDataBinding has taken bindingComponent, root and localFieldCount. Subclasses pass the views
 * by position, and three of the parameters are TextViews, so only argument order keeps
 * attentionTv, identityTv and nickNameTv apart.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView avatarIv;
    public final android.widget.TextView attentionTv;
    public final android.widget.TextView identityTv;
    public final android.widget.TextView nickNameTv;

    protected UserCardBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarIv, android.widget.TextView attentionTv
        , android.widget.TextView identityTv, android.widget.TextView nickNameTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.attentionTv = attentionTv;
        this.identityTv = identityTv;
        this.nickNameTv = nickNameTv;
    }
}
