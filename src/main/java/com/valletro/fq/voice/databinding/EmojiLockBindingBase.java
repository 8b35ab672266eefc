/*
 * Base type for the emoji item with a lock: the constructor hands the root and component to
 * ViewDataBinding, then stores the emoji image, name text and lock image in public final fields,
 * each assigned exactly once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmojiLockBindingBase extends ViewDataBinding {
        public final ImageView emojiIv;
        public final TextView emojiName;
        public final ImageView lockIv;
    protected EmojiLockBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView emojiIv
        , TextView emojiName
        , ImageView lockIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiIv = emojiIv;
        this.emojiName = emojiName;
        this.lockIv = lockIv;
    }
}
