/*
 * Holds public final references to the eleven views of a hot-room list item, so callers can reach
 * them without lookups. A subclass finds the views and passes them to the protected constructor,
 * which only stores them. Each field is set once there and never changes.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HotRoomItemBinding extends ViewDataBinding {
    public final ImageView countIv;
    public final TextView hotNumTv;
    public final ImageView redEnvelopeIv;
    public final ImageView rippleIv;
    public final ImageView ivTag;
    public final TextView nameTv;
    public final ConstraintLayout roomCl;
    public final ImageView roomIv;
    public final RelativeLayout roomLockRl;
    public final RecyclerView rvHotRoom;
    public final ImageView tagIv;

    /**
     * Views bind by argument position, not by name, so a subclass must pass each view in the
     * matching place. Swapping two views of the same type, such as ivTag and tagIv, would compile
     * and silently swap them.
     */
    protected HotRoomItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView countIv, TextView hotNumTv, ImageView redEnvelopeIv, ImageView rippleIv,
        ImageView ivTag, TextView nameTv, ConstraintLayout roomCl, ImageView roomIv,
        RelativeLayout roomLockRl, RecyclerView rvHotRoom, ImageView tagIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countIv = countIv;
        this.hotNumTv = hotNumTv;
        this.redEnvelopeIv = redEnvelopeIv;
        this.rippleIv = rippleIv;
        this.ivTag = ivTag;
        this.nameTv = nameTv;
        this.roomCl = roomCl;
        this.roomIv = roomIv;
        this.roomLockRl = roomLockRl;
        this.rvHotRoom = rvHotRoom;
        this.tagIv = tagIv;
    }

}
