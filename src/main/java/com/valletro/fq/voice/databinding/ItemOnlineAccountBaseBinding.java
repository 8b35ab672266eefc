/*
 * Abstract binding for an account row. It holds avatar, sex, VIP and duke images; name, id, level,
 * role, mic and address texts; an action image; and a LinearLayout named aaaaa. The protected
 * constructor stores the views a subclass passes in as public final fields, so each view is
 * resolved once and then read directly.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineAccountBaseBinding extends ViewDataBinding {
    public final LinearLayout aaaaa;
    public final TextView addressTv;
    public final ImageView avatarImage;
    public final ImageView dukeImage;
    public final TextView roleText;
    public final TextView levelText;
    public final TextView idText;
    /**
     * actionButton is an ImageView, so only ImageView methods apply to it.
     */
    public final ImageView actionButton;
    public final TextView nameText;
    public final ImageView sexImage;
    public final TextView micText;
    public final ImageView vipImage;

    /**
     * roleText, levelText and idText are adjacent TextViews, so swapping them in the subclass call
     * compiles yet puts each text in the wrong view.
     */
    protected ItemOnlineAccountBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout aaaaa
            , TextView addressTv
            , ImageView avatarImage
            , ImageView dukeImage
            , TextView roleText
            , TextView levelText
            , TextView idText
            , ImageView actionButton
            , TextView nameText
            , ImageView sexImage
            , TextView micText
            , ImageView vipImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aaaaa = aaaaa;
        this.addressTv = addressTv;
        this.avatarImage = avatarImage;
        this.dukeImage = dukeImage;
        this.roleText = roleText;
        this.levelText = levelText;
        this.idText = idText;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.sexImage = sexImage;
        this.micText = micText;
        this.vipImage = vipImage;
    }
}
