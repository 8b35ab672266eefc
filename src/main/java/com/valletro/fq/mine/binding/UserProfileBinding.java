/*
 * Keeps final references to seven views of a user profile header: the avatar, sex, duckLeImage and
 * vipImage images plus nickname, description and follow texts. A subclass finds the views and
 * gives them to the protected constructor. The constructor first initializes ViewDataBinding with
 * the root and its observed-field count, then stores each view once.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView descText;
    public final ImageView duckLeImage;
    public final TextView followText;
    public final ImageView vipImage;
    public final TextView nickText;
    public final ImageView sexImage;

    protected UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView avatarImage
            , TextView descText
            , ImageView duckLeImage
            , TextView followText
            , ImageView vipImage
            , TextView nickText
            , ImageView sexImage
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.duckLeImage = duckLeImage;
        this.followText = followText;
        this.vipImage = vipImage;
        this.nickText = nickText;
        this.sexImage = sexImage;
    }
}
