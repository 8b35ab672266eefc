/*
 * Holds thirteen views of one layout as public final fields. They include a close button, a list,
 * two tab views, two indicator views and a group of views prefixed self. They are set once by the
 * protected constructor, which RankBinding2 calls with views cast from its bindings array.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankBindingBase extends ViewDataBinding {
    public final TextView closeButton;
    public final RecyclerView rankList;
    /**
     * roomTab, roomTabIndicator, selfHeadFrame, selfRankBackground, userTab and userTabIndicator
     * are typed only as View, so callers need a cast for any subtype method.
     */
    public final View roomTab;
    public final View roomTabIndicator;
    public final ImageView selfAvatar;
    public final View selfHeadFrame;
    public final TextView selfNickname;
    public final View selfRankBackground;
    public final RelativeLayout selfRankLayout;
    public final TextView selfRankNumber;
    public final TextView selfRankText;
    public final View userTab;
    public final View userTabIndicator;

    /**
     * Parameters bind to fields by position. closeButton, selfNickname, selfRankNumber and
     * selfRankText are all TextViews, so swapping any two still compiles but assigns the wrong
     * views.
     */
    protected RankBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView closeButton
            , RecyclerView rankList
            , View roomTab
            , View roomTabIndicator
            , ImageView selfAvatar
            , View selfHeadFrame
            , TextView selfNickname
            , View selfRankBackground
            , RelativeLayout selfRankLayout
            , TextView selfRankNumber
            , TextView selfRankText
            , View userTab
            , View userTabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rankList = rankList;
        this.roomTab = roomTab;
        this.roomTabIndicator = roomTabIndicator;
        this.selfAvatar = selfAvatar;
        this.selfHeadFrame = selfHeadFrame;
        this.selfNickname = selfNickname;
        this.selfRankBackground = selfRankBackground;
        this.selfRankLayout = selfRankLayout;
        this.selfRankNumber = selfRankNumber;
        this.selfRankText = selfRankText;
        this.userTab = userTab;
        this.userTabIndicator = userTabIndicator;
    }
}
