/*
 * Abstract binding exposing two TagFlowLayout views, roomTags and gameTags, as public final fields
 * set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class RoomTagsBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout roomTags;
    @NonNull public final TagFlowLayout gameTags;


    /**
     * Both views share a type, so argument order alone decides which view fills which field.
     */
    protected RoomTagsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TagFlowLayout roomTags
            , TagFlowLayout gameTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomTags = roomTags;
        this.gameTags = gameTags;
    }

}
