package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

/**
 * Binding base of the task centre layout (activity_task): daily sign, gold mall and lottery,
 * vitality boxes and the novice and daily task lists. Field names are the ones TaskActivity reads;
 * the constructor takes the views in DailySignBindingImpl's order.
 */
public abstract class DailySignBinding extends ViewDataBinding {

    public final ImageView viewBox300Badge;
    public final ImageView viewBox600Badge;
    public final ImageView btnGoldLottery;
    public final ImageView btnGoldMall;
    public final ImageView btnRule;
    public final ImageView ivBoxDegree100;
    public final ImageView ivBoxDegree30;
    public final ImageView ivBoxDegree300;
    public final ImageView ivBoxDegree600;
    public final ImageView ivBoxDegree70;
    public final ImageView ivTop;
    public final LinearLayout layoutNewbie;
    public final RelativeLayout llVitalityBoxDay;
    public final RecyclerView rvSign;
    public final RecyclerView rvEveryday;
    public final RecyclerView rvNewbie;
    public final SeekBar progressActive;
    public final TitleBar titleBar;
    public final TextView tvGoldCoin;
    public final TextView btnSign;
    public final TextView tvActiveDay;
    public final TextView tvBox300State;
    public final TextView tvBox600State;
    public final TextView tvActiveWeek;

    protected DailySignBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBoxBgImage, ImageView ivBoxBgImage2, ImageView ivGoldDraw, ImageView ivGoldStore,
            ImageView ivRule, ImageView ivTaskBox100, ImageView ivTaskBox30, ImageView ivTaskBox300,
            ImageView ivTaskBox600, ImageView ivTaskBox70, ImageView ivTop, LinearLayout llNovice,
            RelativeLayout llVitalityBoxDay, RecyclerView rvDailySign, RecyclerView rvDailyTask,
            RecyclerView rvNoviceTask, SeekBar sbVitality, TitleBar titleBar, TextView tvGoldCount,
            TextView tvSignIn, TextView tvVitalityDay, TextView tvVitalityLeft, TextView tvVitalityRight,
            TextView tvVitalityWeek) {
        super(bindingComponent, root, localFieldCount);
        this.viewBox300Badge = ivBoxBgImage;
        this.viewBox600Badge = ivBoxBgImage2;
        this.btnGoldLottery = ivGoldDraw;
        this.btnGoldMall = ivGoldStore;
        this.btnRule = ivRule;
        this.ivBoxDegree100 = ivTaskBox100;
        this.ivBoxDegree30 = ivTaskBox30;
        this.ivBoxDegree300 = ivTaskBox300;
        this.ivBoxDegree600 = ivTaskBox600;
        this.ivBoxDegree70 = ivTaskBox70;
        this.ivTop = ivTop;
        this.layoutNewbie = llNovice;
        this.llVitalityBoxDay = llVitalityBoxDay;
        this.rvSign = rvDailySign;
        this.rvEveryday = rvDailyTask;
        this.rvNewbie = rvNoviceTask;
        this.progressActive = sbVitality;
        this.titleBar = titleBar;
        this.tvGoldCoin = tvGoldCount;
        this.btnSign = tvSignIn;
        this.tvActiveDay = tvVitalityDay;
        this.tvBox300State = tvVitalityLeft;
        this.tvBox600State = tvVitalityRight;
        this.tvActiveWeek = tvVitalityWeek;
    }
}
