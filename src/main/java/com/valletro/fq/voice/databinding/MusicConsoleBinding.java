/*
 * Holds eight views of one layout as public final fields: a RelativeLayout, three ImageViews, a
 * SeekBar, a Material TabLayout, a plain View and a ViewPager. They are set once through the
 * protected constructor. MusicConsoleBindingImpl calls that constructor after casting each view
 * from its bindings array.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class MusicConsoleBinding extends ViewDataBinding {
    public final RelativeLayout backTopicLayout;
    public final ImageView continueSongImage;
    public final ImageView nextSongImage;
    public final SeekBar seekBar;
    public final TabLayout tabLayout;
    public final View titleUp;
    public final ImageView upperSongImage;
    public final ViewPager viewPager;

    /**
     * The three ImageView arguments share a type, so arguments given out of order still compile
     * but attach the wrong views to continueSongImage, nextSongImage and upperSongImage.
     */
    protected MusicConsoleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout backTopicLayout
            , ImageView continueSongImage
            , ImageView nextSongImage
            , SeekBar seekBar
            , TabLayout tabLayout
            , View titleUp
            , ImageView upperSongImage
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTopicLayout = backTopicLayout;
        this.continueSongImage = continueSongImage;
        this.nextSongImage = nextSongImage;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.titleUp = titleUp;
        this.upperSongImage = upperSongImage;
        this.viewPager = viewPager;
    }
}
