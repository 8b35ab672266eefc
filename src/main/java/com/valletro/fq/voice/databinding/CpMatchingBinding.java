/*
 * Abstract binding that holds typed references to a matching screen. It has six numbered card
 * slots, each made of a container, avatar, select mark, nickname, city and online text, plus a
 * title bar, a remaining-times text, a refresh text and a wave image. A subclass locates the forty
 * views and passes them to the protected constructor, which copies each into a public final field.
 * Callers read the fields directly, and because they are final no view can be swapped after
 * construction.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CpMatchingBinding extends ViewDataBinding {
    /**
     * The trailing digit is the card slot and is shared across the field groups. Card 3's views
     * are llCard3, ivAvatar3, ivSelect3, tvNickname3, tvCity3 and tvOnline3, so code that fills a
     * card by index must use the same digit in every group.
     */
    public final android.widget.TextView tvCity1;
    public final android.widget.TextView tvCity2;
    public final android.widget.TextView tvCity3;
    public final android.widget.TextView tvCity4;
    public final android.widget.TextView tvCity5;
    public final android.widget.TextView tvCity6;
    public final android.widget.ImageView ivAvatar1;
    public final android.widget.ImageView ivAvatar2;
    public final android.widget.ImageView ivAvatar3;
    public final android.widget.ImageView ivAvatar4;
    public final android.widget.ImageView ivAvatar5;
    public final android.widget.ImageView ivAvatar6;
    /**
     * Not tied to any card slot; there is one such text for the whole screen.
     */
    public final android.widget.TextView tvRemainTimes;
    public final android.widget.ImageView ivSelect1;
    public final android.widget.ImageView ivSelect2;
    public final android.widget.ImageView ivSelect3;
    public final android.widget.ImageView ivSelect4;
    public final android.widget.ImageView ivSelect5;
    public final android.widget.ImageView ivSelect6;
    public final android.widget.ImageView ivWave;
    public final android.widget.LinearLayout llCard1;
    public final android.widget.LinearLayout llCard2;
    public final android.widget.LinearLayout llCard3;
    public final android.widget.LinearLayout llCard4;
    public final android.widget.LinearLayout llCard5;
    public final android.widget.LinearLayout llCard6;
    public final android.widget.TextView tvNickname1;
    public final android.widget.TextView tvNickname2;
    public final android.widget.TextView tvNickname3;
    public final android.widget.TextView tvNickname4;
    public final android.widget.TextView tvNickname5;
    public final android.widget.TextView tvNickname6;
    /**
     * Typed as TextView despite its name, so only TextView methods are available on it.
     */
    public final android.widget.TextView btnRefresh;
    public final com.valletro.fq.stub.view.TitleBar titleBar;
    public final android.widget.TextView tvOnline1;
    public final android.widget.TextView tvOnline2;
    public final android.widget.TextView tvOnline3;
    public final android.widget.TextView tvOnline4;
    public final android.widget.TextView tvOnline5;
    public final android.widget.TextView tvOnline6;

    /**
     * Forty positional arguments, in field order. Most share a type with several others, so
     * passing tvCity2 where tvCity1 belongs, or any TextView in place of another, compiles and
     * silently binds the wrong view. The subclass must pass them in exactly this order.
     */
    protected CpMatchingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCity1
            , android.widget.TextView tvCity2
            , android.widget.TextView tvCity3
            , android.widget.TextView tvCity4
            , android.widget.TextView tvCity5
            , android.widget.TextView tvCity6
            , android.widget.ImageView ivAvatar1
            , android.widget.ImageView ivAvatar2
            , android.widget.ImageView ivAvatar3
            , android.widget.ImageView ivAvatar4
            , android.widget.ImageView ivAvatar5
            , android.widget.ImageView ivAvatar6
            , android.widget.TextView tvRemainTimes
            , android.widget.ImageView ivSelect1
            , android.widget.ImageView ivSelect2
            , android.widget.ImageView ivSelect3
            , android.widget.ImageView ivSelect4
            , android.widget.ImageView ivSelect5
            , android.widget.ImageView ivSelect6
            , android.widget.ImageView ivWave
            , android.widget.LinearLayout llCard1
            , android.widget.LinearLayout llCard2
            , android.widget.LinearLayout llCard3
            , android.widget.LinearLayout llCard4
            , android.widget.LinearLayout llCard5
            , android.widget.LinearLayout llCard6
            , android.widget.TextView tvNickname1
            , android.widget.TextView tvNickname2
            , android.widget.TextView tvNickname3
            , android.widget.TextView tvNickname4
            , android.widget.TextView tvNickname5
            , android.widget.TextView tvNickname6
            , android.widget.TextView btnRefresh
            , com.valletro.fq.stub.view.TitleBar titleBar
            , android.widget.TextView tvOnline1
            , android.widget.TextView tvOnline2
            , android.widget.TextView tvOnline3
            , android.widget.TextView tvOnline4
            , android.widget.TextView tvOnline5
            , android.widget.TextView tvOnline6) {
        // The local field count goes straight to ViewDataBinding, which uses it as the number of
        // data objects the binding may observe.
        super(_bindingComponent, _root, _localFieldCount);
        // No null checks are made here: whatever the subclass passes, null included, is stored as
        // is and only fails when a caller touches the field.
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvCity3 = tvCity3;
        this.tvCity4 = tvCity4;
        this.tvCity5 = tvCity5;
        this.tvCity6 = tvCity6;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivAvatar5 = ivAvatar5;
        this.ivAvatar6 = ivAvatar6;
        this.tvRemainTimes = tvRemainTimes;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.ivSelect5 = ivSelect5;
        this.ivSelect6 = ivSelect6;
        this.ivWave = ivWave;
        this.llCard1 = llCard1;
        this.llCard2 = llCard2;
        this.llCard3 = llCard3;
        this.llCard4 = llCard4;
        this.llCard5 = llCard5;
        this.llCard6 = llCard6;
        this.tvNickname1 = tvNickname1;
        this.tvNickname2 = tvNickname2;
        this.tvNickname3 = tvNickname3;
        this.tvNickname4 = tvNickname4;
        this.tvNickname5 = tvNickname5;
        this.tvNickname6 = tvNickname6;
        this.btnRefresh = btnRefresh;
        this.titleBar = titleBar;
        // tvOnline1 to 6 complete the per-card groups; they come last in the argument list, after
        // titleBar, not next to the other card fields.
        this.tvOnline1 = tvOnline1;
        this.tvOnline2 = tvOnline2;
        this.tvOnline3 = tvOnline3;
        this.tvOnline4 = tvOnline4;
        this.tvOnline5 = tvOnline5;
        this.tvOnline6 = tvOnline6;
    }
}
