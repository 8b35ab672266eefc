package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valletro.fq.stub.view.MyNestedScrollView;

/**
 * The mine tab's binding as ProfileFragment reads it: the fragment_mine views of
 * MineFragmentBaseBinding, with the recharge row also known as helpLayout (it opens the help
 * page).
 */
public abstract class FragmentMineBinding extends MineFragmentBaseBinding {

    public final LinearLayout helpLayout;

    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
        super(_bindingComponent, _root, _localFieldCount, assistLayout, avatarIv, dynamicNumTv, dynamicTv, fansRankLayout, followNumTv, followTv, headerLayout, incomeLayout, ivCopyId, joinUnionLayout, lengthTv, levelLayout, llVip, mineSl, mineTaskMsg, mineUpMsg, myRoomLayout, nextStep, nickTv, openVip, rechargeLayout, settingLayout, sexIv, titleV, tvAuthentication, tvBag, tvDressShop, tvNobility, tvTask, tvVipTime, uidTv, vipIvType, vipTvType, visitorHit, visitorNumTv, visitorTv);
        this.helpLayout = rechargeLayout;
    }
}
