/*
 * Abstract binding that exposes three views of an emoji layout (a RecyclerView, a CircleIndicator
 * and a ViewPager) as public final fields. The protected constructor sets them once from views a
 * subclass has already found.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.valletro.fq.core.view.indicator.CircleIndicator;

public abstract class EmojiPagerBinding extends ViewDataBinding {
    public final RecyclerView emojiRecyclerView;
    public final CircleIndicator indicator;
    public final ViewPager viewPager;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile instead of binding
     * the wrong view.
     */
    protected EmojiPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView emojiRecyclerView
            , CircleIndicator indicator
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiRecyclerView = emojiRecyclerView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
