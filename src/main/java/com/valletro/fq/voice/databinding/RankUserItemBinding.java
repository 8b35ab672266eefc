/*
 * Declares the views of a ranked user row and three show flags that a subclass turns into view
 * visibility. Callers change the flags through the abstract setters. The views are set once in the
 * protected constructor and stay fixed.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RankUserItemBinding extends ViewDataBinding {
    public final ImageView avatarIv;
    public final TextView levelTv;
    public final TextView nickTv;
    public final TextView genderTv;
    public final TextView tagTv;
    public final LinearLayout rootLayout;
    public final TextView sortTv;
    public final TextView badgeTv;
    /**
     * These flags are read in executeBindings; their setters mark them dirty and request a rebind.
     */
    protected boolean mShowSortTag;
    /**
     * Like the other flags, this starts false until its setter runs. In RankUserItemBindingImpl a
     * false value maps to GONE, so a bind before any setter call hides the dependent views.
     */
    protected boolean mShowRank;
    protected boolean mShowNick;

    protected RankUserItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, TextView levelTv, TextView nickTv, TextView genderTv, TextView tagTv,
        LinearLayout rootLayout, TextView sortTv, TextView badgeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.levelTv = levelTv;
        this.nickTv = nickTv;
        this.genderTv = genderTv;
        this.tagTv = tagTv;
        this.rootLayout = rootLayout;
        this.sortTv = sortTv;
        this.badgeTv = badgeTv;
    }

    public abstract void setShowSortTag(boolean showSortTag);

    public abstract void setShowRank(boolean showRank);

    public abstract void setShowNick(boolean showNick);

}
