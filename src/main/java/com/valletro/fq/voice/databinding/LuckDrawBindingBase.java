/*
 * Gives code direct, typed access to 25 views of one layout: two ImageViews, a plain View, two
 * ProgressBars, four SVGAImageViews, fifteen TextViews and a SlidingPlayView. The class is
 * abstract and its constructor is protected, so an instance can only come from a subclass that
 * finds and casts the views and passes them in. The constructor stores each view in a public final
 * field. No binding variables or expressions are declared here, so callers update these views
 * themselves.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.lib.svga.SVGAImageView;

public abstract class LuckDrawBindingBase extends ViewDataBinding {
    public final ImageView ivChest;
    public final ImageView ivMenu;
    public final View layoutMenu;
    public final ProgressBar pbAll;
    public final ProgressBar pbSelf;
    public final SVGAImageView svgaAllBurst;
    public final SVGAImageView svgaAllFull;
    public final SVGAImageView svgaSelfBurst;
    public final SVGAImageView svgaSelfFull;
    public final TextView tvChangeCount;
    public final TextView tvChestTab1;
    public final TextView tvChestTab2;
    public final TextView tvJackpot;
    public final TextView tvMultiCount;
    public final TextView tvMultiPrice;
    public final TextView tvOneCount;
    public final TextView tvOnePrice;
    public final TextView tvOpenMulti;
    public final TextView tvOpenOne;
    public final TextView tvOpenTen;
    public final TextView tvRank;
    public final TextView tvRules;
    public final TextView tvTenCount;
    public final TextView tvTenPrice;
    public final SlidingPlayView viewFlipper;

    /**
     * Arguments bind to fields purely by position. Fifteen of them are TextViews, so swapping two
     * still compiles but points a field at the wrong view.
     */
    protected LuckDrawBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChest
            , ImageView ivMenu
            , View layoutMenu
            , ProgressBar pbAll
            , ProgressBar pbSelf
            , SVGAImageView svgaAllBurst
            , SVGAImageView svgaAllFull
            , SVGAImageView svgaSelfBurst
            , SVGAImageView svgaSelfFull
            , TextView tvChangeCount
            , TextView tvChestTab1
            , TextView tvChestTab2
            , TextView tvJackpot
            , TextView tvMultiCount
            , TextView tvMultiPrice
            , TextView tvOneCount
            , TextView tvOnePrice
            , TextView tvOpenMulti
            , TextView tvOpenOne
            , TextView tvOpenTen
            , TextView tvRank
            , TextView tvRules
            , TextView tvTenCount
            , TextView tvTenPrice
            , SlidingPlayView viewFlipper) {
        // The base constructor must run first. _localFieldCount sizes its table of observed
        // variables, and zero means nothing is watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored here. Because the fields are final, a null argument leaves
        // that field null for the whole life of the binding.
        this.ivChest = ivChest;
        this.ivMenu = ivMenu;
        this.layoutMenu = layoutMenu;
        this.pbAll = pbAll;
        this.pbSelf = pbSelf;
        this.svgaAllBurst = svgaAllBurst;
        this.svgaAllFull = svgaAllFull;
        this.svgaSelfBurst = svgaSelfBurst;
        this.svgaSelfFull = svgaSelfFull;
        this.tvChangeCount = tvChangeCount;
        this.tvChestTab1 = tvChestTab1;
        this.tvChestTab2 = tvChestTab2;
        this.tvJackpot = tvJackpot;
        this.tvMultiCount = tvMultiCount;
        this.tvMultiPrice = tvMultiPrice;
        this.tvOneCount = tvOneCount;
        this.tvOnePrice = tvOnePrice;
        this.tvOpenMulti = tvOpenMulti;
        this.tvOpenOne = tvOpenOne;
        this.tvOpenTen = tvOpenTen;
        this.tvRank = tvRank;
        this.tvRules = tvRules;
        this.tvTenCount = tvTenCount;
        this.tvTenPrice = tvTenPrice;
        this.viewFlipper = viewFlipper;
    }
}
