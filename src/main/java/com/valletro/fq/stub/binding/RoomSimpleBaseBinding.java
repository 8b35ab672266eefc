/*
 * Holds typed references to four views of a simple room item: the heat-count text, the
 * VoicePlaying musicView, the name text and the room image. A subclass passes them in parameter
 * order, and each is stored once in a final field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomSimpleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotNumTv;
    @NonNull
    public final VoicePlaying musicView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView roomIv;

    protected RoomSimpleBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView hotNumTv
        , VoicePlaying musicView
        , TextView nameTv
        , ImageView roomIv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.hotNumTv = hotNumTv;
        this.musicView = musicView;
        this.nameTv = nameTv;
        this.roomIv = roomIv;
    }
}
