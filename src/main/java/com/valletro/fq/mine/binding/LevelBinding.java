/*
 * Holds the views of a level display as public final fields. These are avatar images, an SVGA
 * animation view, text views, two layouts, a RecyclerView, a SeekBar and a TitleBar. A subclass
 * supplies all fifteen views once through the protected constructor, which forwards the base
 * arguments to ViewDataBinding before storing them. Callers read the fields directly and nothing
 * reassigns them.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class LevelBinding extends ViewDataBinding {

    /**
     * Like every field here, set once in the constructor and never changed afterward.
     */
    public final ImageView prettyAvatarIv;
    public final ImageView userAvatarIv;
    public final TextView levelDescText;
    /**
     * An SVGAImageView from the svgaplayer library, so it can play SVGA animations rather than
     * only show a static image.
     */
    public final SVGAImageView prettyAvatarSvga;
    public final RelativeLayout headerLayout;
    public final RelativeLayout levelDescLayout;
    public final RecyclerView levelRecycler;
    /**
     * A standard SeekBar view. Its range and progress are not set here and are left to callers.
     */
    public final SeekBar levelSeekBar;
    public final TitleBar titleBar;
    public final TextView levelGapText;
    public final TextView levelValueText;
    public final TextView lvText;
    public final TextView nicknameText;
    public final TextView rightText;
    public final TextView vipTitleText;

    /**
     * _localFieldCount is forwarded untouched to ViewDataBinding, and LevelBindingImpl passes 0.
     * The fifteen views must arrive in the same order as the field declarations, because each
     * parameter is stored into the field of the same name.
     */
    protected LevelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                           ImageView prettyAvatarIv, ImageView userAvatarIv, TextView levelDescText,
                           SVGAImageView prettyAvatarSvga, RelativeLayout headerLayout,
                           RelativeLayout levelDescLayout, RecyclerView levelRecycler,
                           SeekBar levelSeekBar, TitleBar titleBar, TextView levelGapText,
                           TextView levelValueText, TextView lvText, TextView nicknameText,
                           TextView rightText, TextView vipTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prettyAvatarIv = prettyAvatarIv;
        this.userAvatarIv = userAvatarIv;
        this.levelDescText = levelDescText;
        this.prettyAvatarSvga = prettyAvatarSvga;
        this.headerLayout = headerLayout;
        this.levelDescLayout = levelDescLayout;
        this.levelRecycler = levelRecycler;
        this.levelSeekBar = levelSeekBar;
        this.titleBar = titleBar;
        this.levelGapText = levelGapText;
        this.levelValueText = levelValueText;
        this.lvText = lvText;
        this.nicknameText = nicknameText;
        this.rightText = rightText;
        this.vipTitleText = vipTitleText;
    }

}
