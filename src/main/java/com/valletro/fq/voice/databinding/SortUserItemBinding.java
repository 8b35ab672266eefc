/*
 * Holds final references to six views of a sorted user row, including the sortLl LinearLayout. The
 * protected constructor stores them once from whatever a subclass passes.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SortUserItemBinding extends ViewDataBinding {
    public final ImageView avatarIv;
    public final TextView battleTv;
    public final TextView countDownTv;
    public final ImageView giftIv;
    public final TextView nickTv;
    public final LinearLayout sortLl;

    /**
     * battleTv, countDownTv and nickTv are all TextViews, so only argument position keeps them
     * apart.
     */
    protected SortUserItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, TextView battleTv, TextView countDownTv, ImageView giftIv,
        TextView nickTv, LinearLayout sortLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.battleTv = battleTv;
        this.countDownTv = countDownTv;
        this.giftIv = giftIv;
        this.nickTv = nickTv;
        this.sortLl = sortLl;
    }

}
