/*
 * Holds final references to the eight views of a room user row. These are an avatar image, the
 * images duckLeImage, vipImage and sexImage, nickname and description texts, a LinearLayout named
 * toRoomLayout and a VoicePlaying view. A subclass resolves the views and passes them to the
 * protected constructor. The constructor sets up ViewDataBinding with the root and observed-field
 * count, then stores each view, so none of the fields changes afterwards.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomUserBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView descText;
    public final ImageView duckLeImage;
    public final ImageView vipImage;
    public final TextView nickText;
    public final ImageView sexImage;
    public final LinearLayout toRoomLayout;
    public final VoicePlaying userStateView;

    protected RoomUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView avatarImage
            , TextView descText
            , ImageView duckLeImage
            , ImageView vipImage
            , TextView nickText
            , ImageView sexImage
            , LinearLayout toRoomLayout
            , VoicePlaying userStateView
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.duckLeImage = duckLeImage;
        this.vipImage = vipImage;
        this.nickText = nickText;
        this.sexImage = sexImage;
        this.toRoomLayout = toRoomLayout;
        this.userStateView = userStateView;
    }
}
