/*
 * Holds typed references to the sixteen views of the red envelope receive screen, so callers reach
 * them as public final fields instead of looking them up by id. A subclass locates and casts the
 * views, then passes them to the protected constructor. That constructor forwards the framework
 * arguments to ViewDataBinding and stores each view exactly once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because finding the views and the rebinding methods are left to subclasses; the fields
 * cannot change after construction.
 */
public abstract class RedEnvelopeReceiveBaseBinding extends ViewDataBinding {
    public final ImageView avatarIv;
    public final ImageView backgroundIv;
    public final TextView coinTv;
    public final RelativeLayout countDownLayout;
    public final TextView countDownTv;
    public final TextView descTv;
    public final TextView detailTv;
    public final RelativeLayout emptyLayout;
    public final TextView followTv;
    public final TextView nicknameTv;
    public final ImageView openIv;
    public final RelativeLayout openLayout;
    public final RelativeLayout previewLayout;
    public final TextView receiveTipTv;
    public final TextView resultDetailTv;
    public final RelativeLayout resultLayout;

    /**
     * Parameters arrive in the same order as the fields. A subclass that swaps two arguments of
     * the same type, such as two TextViews, still compiles but wires the wrong view to a field.
     */
    protected RedEnvelopeReceiveBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarIv
            , ImageView backgroundIv
            , TextView coinTv
            , RelativeLayout countDownLayout
            , TextView countDownTv
            , TextView descTv
            , TextView detailTv
            , RelativeLayout emptyLayout
            , TextView followTv
            , TextView nicknameTv
            , ImageView openIv
            , RelativeLayout openLayout
            , RelativeLayout previewLayout
            , TextView receiveTipTv
            , TextView resultDetailTv
            , RelativeLayout resultLayout) {
        // The super call must run first, so the ViewDataBinding state for the root exists before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.backgroundIv = backgroundIv;
        this.coinTv = coinTv;
        this.countDownLayout = countDownLayout;
        this.countDownTv = countDownTv;
        this.descTv = descTv;
        this.detailTv = detailTv;
        this.emptyLayout = emptyLayout;
        this.followTv = followTv;
        this.nicknameTv = nicknameTv;
        this.openIv = openIv;
        this.openLayout = openLayout;
        this.previewLayout = previewLayout;
        this.receiveTipTv = receiveTipTv;
        this.resultDetailTv = resultDetailTv;
        this.resultLayout = resultLayout;
    }
}
