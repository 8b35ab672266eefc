/*
 * Holds final references to the nine views of a room list row, among them a plain View for
 * bottomLine and the LinearLayout itemMoreLl. The protected constructor only stores what a
 * subclass passes.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemBinding2 extends ViewDataBinding {
    public final ImageView avatarIv;
    public final View bottomLine;
    public final LinearLayout itemMoreLl;
    public final ImageView liveIv;
    public final ImageView lockIv;
    public final TextView nickTv;
    public final TextView renqiTv;
    public final TextView roomTagTv;
    public final TextView uidTv;

    /**
     * bottomLine is typed View, so any view can be passed there; the subclass's cast decides its
     * type.
     */
    protected RoomItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, View bottomLine, LinearLayout itemMoreLl, ImageView liveIv,
        ImageView lockIv, TextView nickTv, TextView renqiTv, TextView roomTagTv, TextView uidTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.bottomLine = bottomLine;
        this.itemMoreLl = itemMoreLl;
        this.liveIv = liveIv;
        this.lockIv = lockIv;
        this.nickTv = nickTv;
        this.renqiTv = renqiTv;
        this.roomTagTv = roomTagTv;
        this.uidTv = uidTv;
    }

}
