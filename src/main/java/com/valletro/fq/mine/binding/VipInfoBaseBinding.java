/*
 * Holds final references to twelve views: a TitleBar, an avatar ImageView, four RelativeLayout
 * sections and six TextViews. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and then assigns each view once.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class VipInfoBaseBinding extends ViewDataBinding {
    public final ImageView avatarIv;
    public final RelativeLayout discriptLayout;
    public final RelativeLayout svipLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout vipLayout;
    public final TitleBar titleBar;
    public final TextView svipBuyTv;
    public final TextView svipMidTv;
    public final TextView svipTitleTv;
    public final TextView userNameTv;
    public final TextView vipBuyTv;
    public final TextView vipTitleTv;

    /**
     * Parameter order is not alphabetical, because titleBar follows the four RelativeLayouts, so a
     * caller must match this exact list. Since many parameters share a type, a swap compiles and
     * silently binds the wrong view.
     */
    protected VipInfoBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarIv, RelativeLayout discriptLayout, RelativeLayout svipLayout,
        RelativeLayout topLayout, RelativeLayout vipLayout, TitleBar titleBar, TextView svipBuyTv,
        TextView svipMidTv, TextView svipTitleTv, TextView userNameTv, TextView vipBuyTv,
        TextView vipTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.discriptLayout = discriptLayout;
        this.svipLayout = svipLayout;
        this.topLayout = topLayout;
        this.vipLayout = vipLayout;
        this.titleBar = titleBar;
        this.svipBuyTv = svipBuyTv;
        this.svipMidTv = svipMidTv;
        this.svipTitleTv = svipTitleTv;
        this.userNameTv = userNameTv;
        this.vipBuyTv = vipBuyTv;
        this.vipTitleTv = vipTitleTv;
    }
}
