/*
 * Holds seventeen views of a room online item as public final fields. These include four numbered
 * ripple images and their layout, avatar and status images, text views, a RecyclerView and a
 * GradientColorTextView for the status. A subclass passes the located views to the protected
 * constructor, which forwards the framework arguments to ViewDataBinding and stores each view
 * once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.utils.GradientColorTextView;

public abstract class RoomOnlineItemBinding extends ViewDataBinding {
    public final ImageView ripple1Iv;
    public final ImageView ripple2Iv;
    public final ImageView ripple3Iv;
    public final ImageView ripple4Iv;
    public final RelativeLayout rippleLayout;
    public final ImageView avatarIv;
    public final ImageView ivRipple;
    public final ImageView statusIcon;
    public final ImageView firstLine;
    public final RelativeLayout userCard;
    public final RecyclerView rvHotRoom;
    public final TextView ageTv;
    public final TextView actionTv;
    public final TextView nickTv;
    public final TextView chatBtn;
    public final TextView introTv;
    /**
     * The only field of a project view type. A subclass can cast the located view here only if it
     * is a GradientColorTextView, not a plain TextView.
     */
    public final GradientColorTextView statusTv;

    /**
     * Unlike the other base bindings here, the parameters are not in alphabetical order, so a
     * subclass must follow this exact sequence. The eight ImageViews, or the five TextViews, can
     * be swapped among themselves without a compile error.
     */
    protected RoomOnlineItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ripple1Iv
            , ImageView ripple2Iv
            , ImageView ripple3Iv
            , ImageView ripple4Iv
            , RelativeLayout rippleLayout
            , ImageView avatarIv
            , ImageView ivRipple
            , ImageView statusIcon
            , ImageView firstLine
            , RelativeLayout userCard
            , RecyclerView rvHotRoom
            , TextView ageTv
            , TextView actionTv
            , TextView nickTv
            , TextView chatBtn
            , TextView introTv
            , GradientColorTextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ripple1Iv = ripple1Iv;
        this.ripple2Iv = ripple2Iv;
        this.ripple3Iv = ripple3Iv;
        this.ripple4Iv = ripple4Iv;
        this.rippleLayout = rippleLayout;
        this.avatarIv = avatarIv;
        this.ivRipple = ivRipple;
        this.statusIcon = statusIcon;
        this.firstLine = firstLine;
        this.userCard = userCard;
        this.rvHotRoom = rvHotRoom;
        this.ageTv = ageTv;
        this.actionTv = actionTv;
        this.nickTv = nickTv;
        this.chatBtn = chatBtn;
        this.introTv = introTv;
        this.statusTv = statusTv;
    }
}
