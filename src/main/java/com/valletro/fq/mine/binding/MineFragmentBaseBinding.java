/*
 * Holds final references to the 37 views of a screen built around a MyNestedScrollView. These are
 * a RelativeLayout header with avatar, nickname, sex icon, id and copy icon; TextViews for follow,
 * visitor and dynamic counts; a VIP block; and a column of LinearLayout entries. Subclasses look
 * every view up once and pass it to the constructor, which only stores it. Nothing here reads or
 * writes the views afterwards, so all behaviour lives in the code that holds the binding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.MyNestedScrollView;

public abstract class MineFragmentBaseBinding extends ViewDataBinding {
    public final LinearLayout assistLayout;
    public final ImageView avatarIv;
    public final TextView dynamicNumTv;
    public final TextView dynamicTv;
    public final LinearLayout fansRankLayout;
    public final TextView followNumTv;
    public final TextView followTv;
    public final RelativeLayout headerLayout;
    public final LinearLayout incomeLayout;
    public final ImageView ivCopyId;
    public final LinearLayout joinUnionLayout;
    public final TextView lengthTv;
    public final LinearLayout levelLayout;
    public final RelativeLayout llVip;
    /**
     * The scroll container is the app's own MyNestedScrollView type rather than a platform class,
     * so the layout element must be that exact class or a subclass.
     */
    public final MyNestedScrollView mineSl;
    /**
     * Typed as plain View rather than a widget subclass, so any element the layout places there
     * fits, and callers get only View methods without a cast.
     */
    public final View mineTaskMsg;
    public final View mineUpMsg;
    public final LinearLayout myRoomLayout;
    public final ImageView nextStep;
    public final TextView nickTv;
    public final TextView openVip;
    public final LinearLayout rechargeLayout;
    public final LinearLayout settingLayout;
    public final ImageView sexIv;
    public final TextView titleV;
    public final LinearLayout tvAuthentication;
    public final LinearLayout tvBag;
    public final LinearLayout tvDressShop;
    public final LinearLayout tvNobility;
    public final LinearLayout tvTask;
    public final TextView tvVipTime;
    public final TextView uidTv;
    public final ImageView vipIvType;
    public final TextView vipTvType;
    public final TextView visitorHit;
    public final TextView visitorNumTv;
    public final TextView visitorTv;

    /**
     * Parameters are in alphabetical order by field name, so a subclass must pass its looked-up
     * views in exactly this sequence. Many parameters share a type, such as the TextViews, so
     * swapping two of them still compiles but binds the wrong view to a field.
     */
    protected MineFragmentBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout assistLayout, ImageView avatarIv, TextView dynamicNumTv, TextView dynamicTv,
        LinearLayout fansRankLayout, TextView followNumTv, TextView followTv,
        RelativeLayout headerLayout, LinearLayout incomeLayout, ImageView ivCopyId,
        LinearLayout joinUnionLayout, TextView lengthTv, LinearLayout levelLayout,
        RelativeLayout llVip, MyNestedScrollView mineSl, View mineTaskMsg, View mineUpMsg,
        LinearLayout myRoomLayout, ImageView nextStep, TextView nickTv, TextView openVip,
        LinearLayout rechargeLayout, LinearLayout settingLayout, ImageView sexIv, TextView titleV,
        LinearLayout tvAuthentication, LinearLayout tvBag, LinearLayout tvDressShop,
        LinearLayout tvNobility, LinearLayout tvTask, TextView tvVipTime, TextView uidTv,
        ImageView vipIvType, TextView vipTvType, TextView visitorHit, TextView visitorNumTv,
        TextView visitorTv) {
        // The observed-field count is passed straight to ViewDataBinding before any field is
        // assigned, because a Java constructor must call super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.assistLayout = assistLayout;
        this.avatarIv = avatarIv;
        this.dynamicNumTv = dynamicNumTv;
        this.dynamicTv = dynamicTv;
        this.fansRankLayout = fansRankLayout;
        this.followNumTv = followNumTv;
        this.followTv = followTv;
        this.headerLayout = headerLayout;
        this.incomeLayout = incomeLayout;
        this.ivCopyId = ivCopyId;
        this.joinUnionLayout = joinUnionLayout;
        this.lengthTv = lengthTv;
        this.levelLayout = levelLayout;
        this.llVip = llVip;
        this.mineSl = mineSl;
        this.mineTaskMsg = mineTaskMsg;
        this.mineUpMsg = mineUpMsg;
        this.myRoomLayout = myRoomLayout;
        this.nextStep = nextStep;
        this.nickTv = nickTv;
        this.openVip = openVip;
        this.rechargeLayout = rechargeLayout;
        this.settingLayout = settingLayout;
        this.sexIv = sexIv;
        this.titleV = titleV;
        this.tvAuthentication = tvAuthentication;
        this.tvBag = tvBag;
        this.tvDressShop = tvDressShop;
        this.tvNobility = tvNobility;
        this.tvTask = tvTask;
        this.tvVipTime = tvVipTime;
        this.uidTv = uidTv;
        this.vipIvType = vipIvType;
        this.vipTvType = vipTvType;
        this.visitorHit = visitorHit;
        this.visitorNumTv = visitorNumTv;
        this.visitorTv = visitorTv;
    }
}
