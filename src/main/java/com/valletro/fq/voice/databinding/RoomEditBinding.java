/*
 * Holds the twelve views of the room edit screen, including three EditTexts, as public final
 * fields. A subclass locates and casts the views, then passes them to the protected constructor.
 * That constructor hands the framework arguments to ViewDataBinding before storing each view.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoomEditBinding extends ViewDataBinding {
    public final RelativeLayout invitationLayout;
    public final ImageView lockImage;
    public final RelativeLayout lockLayout;
    /**
     * Uses the same room_bg_image id as RoomBgBinding's roomBgImage, but this field holds the view
     * inside this binding's own root.
     */
    public final ImageView roomBgImage;
    public final TextView roomNameCount;
    public final EditText roomNameEdit;
    public final RelativeLayout roomNameLayout;
    public final TextView roomPlayCount;
    public final EditText textEdit;
    public final TextView welRoomCount;
    public final TextView welRoomCountLabel;
    public final EditText welTextEdit;

    /**
     * Twelve arguments in field order. Same-typed arguments can be swapped among themselves
     * without a compile error: the three EditTexts, the four TextViews, the three RelativeLayouts
     * or the two ImageViews.
     */
    protected RoomEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout invitationLayout
            , ImageView lockImage
            , RelativeLayout lockLayout
            , ImageView roomBgImage
            , TextView roomNameCount
            , EditText roomNameEdit
            , RelativeLayout roomNameLayout
            , TextView roomPlayCount
            , EditText textEdit
            , TextView welRoomCount
            , TextView welRoomCountLabel
            , EditText welTextEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationLayout = invitationLayout;
        this.lockImage = lockImage;
        this.lockLayout = lockLayout;
        this.roomBgImage = roomBgImage;
        this.roomNameCount = roomNameCount;
        this.roomNameEdit = roomNameEdit;
        this.roomNameLayout = roomNameLayout;
        this.roomPlayCount = roomPlayCount;
        this.textEdit = textEdit;
        this.welRoomCount = welRoomCount;
        this.welRoomCountLabel = welRoomCountLabel;
        this.welTextEdit = welTextEdit;
    }
}
