/*
 * Exposes seven views of a room layout as final fields: three ImageViews, two TextViews, a
 * LinearLayout and a VoicePlaying view. A subclass resolves them and calls the protected
 * constructor, which must initialise the base binding before assigning the fields. Each field is
 * final, so it is set exactly once there.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomInfoBinding extends ViewDataBinding {
    // views
    public final ImageView bgImage;
    public final ImageView closeImage;
    public final VoicePlaying musicPlaying;
    public final TextView roomIdText;
    public final LinearLayout roomInfoLayout;
    public final ImageView roomImage;
    public final TextView roomNameText;
    protected RoomInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView bgImage
        , ImageView closeImage
        , VoicePlaying musicPlaying
        , TextView roomIdText
        , LinearLayout roomInfoLayout
        , ImageView roomImage
        , TextView roomNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.musicPlaying = musicPlaying;
        this.roomIdText = roomIdText;
        this.roomInfoLayout = roomInfoLayout;
        this.roomImage = roomImage;
        this.roomNameText = roomNameText;
    }

}
