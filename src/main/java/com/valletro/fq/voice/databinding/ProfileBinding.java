/*
 * Abstract binding for a profile layout holding twenty-one view references, from labels and images
 * to a RecyclerView and three LinearLayout groups. Each is a public final field set once by the
 * constructor. A subclass finds the views and passes them in the constructor's positional order.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers reach each view directly through these fields, for example binding.nickTv, without a
 * lookup by id.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView aiteTv;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final TextView chatTv;
    @NonNull
    public final TextView downMicroMine;
    /**
     * Typed as plain View, so callers only get View methods on it unless they cast.
     */
    @NonNull
    public final View downMicroMineLine;
    @NonNull
    public final ImageView duckLeIv;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final TextView handselTv;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final LinearLayout operationLl;
    @NonNull
    public final RecyclerView permissionsRv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView singTv;
    @NonNull
    public final TextView uidTv;
    @NonNull
   public final TextView yearTv;
    @NonNull
    public final LinearLayout ziliao;

    /**
     * The layout root, which the subclass passes from slot 0 of its bindings array.
     */
    @NonNull
    public final RelativeLayout rootRl;

    /**
     * Many parameters share the TextView type, so swapping two in a caller still compiles but puts
     * each view in the wrong field. The assignments below follow parameter order exactly.
     */
    protected ProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView aiteTv
            , ImageView avatarIv
            , LinearLayout centerLayout
            , TextView chatTv
            , TextView downMicroMine
            , View downMicroMineLine
            , ImageView duckLeIv
            , TextView followTv
            , TextView handselTv
            , TextView infoTv
            , ImageView ivVip
            , TextView levelTv
            , TextView nickTv
            , LinearLayout operationLl
            , RecyclerView permissionsRv
            , ImageView sexIv
            , TextView singTv
            , TextView uidTv
           , TextView yearTv
            , LinearLayout ziliao
            , RelativeLayout rootRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiteTv = aiteTv;
        this.avatarIv = avatarIv;
        this.centerLayout = centerLayout;
        this.chatTv = chatTv;
        this.downMicroMine = downMicroMine;
        this.downMicroMineLine = downMicroMineLine;
        this.duckLeIv = duckLeIv;
        this.followTv = followTv;
        this.handselTv = handselTv;
        this.infoTv = infoTv;
        this.ivVip = ivVip;
        this.levelTv = levelTv;
        this.nickTv = nickTv;
        this.operationLl = operationLl;
        this.permissionsRv = permissionsRv;
        this.sexIv = sexIv;
        this.singTv = singTv;
        this.uidTv = uidTv;
        this.yearTv = yearTv;
        this.ziliao = ziliao;
        this.rootRl = rootRl;
    }
}
