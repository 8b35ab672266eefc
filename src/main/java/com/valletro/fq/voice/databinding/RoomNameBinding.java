/*
 * Abstract binding for a room-naming screen. It exposes a back image, a TagFlowLayout of name
 * tags, an edit field, a selection label, a submit label and a LinearLayout container, each as a
 * public final field set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class RoomNameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TagFlowLayout roomNameTags;
    @NonNull
    public final EditText roomNameEdit;
    @NonNull
    public final TextView roomNameSelect;
    @NonNull
    public final TextView submitText;
    /**
     * Set from the constructor's roomNameRoot parameter, so the field name differs from the
     * parameter that fills it.
     */
    @NonNull
    public final LinearLayout svRoot;

    /**
     * The container comes last as roomNameRoot, and callers must keep this order since two
     * parameters share the TextView type.
     */
    protected RoomNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , TagFlowLayout roomNameTags
            , EditText roomNameEdit
            , TextView roomNameSelect
           , TextView submitText
            , LinearLayout roomNameRoot

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.roomNameTags = roomNameTags;
        this.roomNameEdit = roomNameEdit;
        this.roomNameSelect = roomNameSelect;
        this.submitText = submitText;
        this.svRoot = roomNameRoot;
    }

}
