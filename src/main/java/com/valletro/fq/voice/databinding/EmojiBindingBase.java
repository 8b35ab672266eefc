package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding an emoji image and its name label.
 */
public abstract class EmojiBindingBase extends ViewDataBinding {
        public final ImageView emojiIv;
        public final TextView emojiName;
    /**
     * The image comes before the name in the parameter order, and subclasses must keep it.
     */
    protected EmojiBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView emojiIv
        , TextView emojiName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiIv = emojiIv;
        this.emojiName = emojiName;
    }
}
