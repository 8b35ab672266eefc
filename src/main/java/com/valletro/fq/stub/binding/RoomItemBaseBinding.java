/*
 * Holds typed references to the seven views of a room list item, including the VoicePlaying
 * musicView from the core view package and the RelativeLayout roomLockRl. The protected
 * constructor stores each view a subclass passes in, so subclasses must follow its parameter
 * order.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView classifyIv;
    @NonNull
    public final TextView hotNumTv;
    @NonNull
    public final VoicePlaying musicView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView roomIv;
    @NonNull
    public final RelativeLayout roomLockRl;
    @NonNull
    public final ImageView tagIv;

    protected RoomItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView classifyIv
        , TextView hotNumTv
        , VoicePlaying musicView
        , TextView nameTv
        , ImageView roomIv
        , RelativeLayout roomLockRl
        , ImageView tagIv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.classifyIv = classifyIv;
        this.hotNumTv = hotNumTv;
        this.musicView = musicView;
        this.nameTv = nameTv;
        this.roomIv = roomIv;
        this.roomLockRl = roomLockRl;
        this.tagIv = tagIv;
    }
}
