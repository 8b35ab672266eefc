/*
 * Holds the nine views of a compact user card: avatar, nickname, level, sex and VIP icons, user
 * id, state text, and a text view named toRoom. A subclass finds them and calls the protected
 * constructor. The class itself has no variables to bind.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding3 extends ViewDataBinding {
    public final ImageView avatarIv;
    public final ImageView duckLeIv;
    public final TextView levelTv;
    public final TextView nickTv;
    public final ImageView sexIv;
    public final TextView toRoom;
    public final TextView tvUserState;
    public final TextView uidTv;
    public final ImageView vipLevelIv;

    protected UserInfoBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarIv
            , ImageView duckLeIv
            , TextView levelTv
            , TextView nickTv
            , ImageView sexIv
            , TextView toRoom
            , TextView tvUserState
            , TextView uidTv
            , ImageView vipLevelIv) {
        // ImageViews and TextViews are interleaved in the parameter list, so arguments must follow
        // this exact order. Swapping two views of the same type would compile and silently
        // exchange the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.duckLeIv = duckLeIv;
        this.levelTv = levelTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.toRoom = toRoom;
        this.tvUserState = tvUserState;
        this.uidTv = uidTv;
        this.vipLevelIv = vipLevelIv;
    }
}
