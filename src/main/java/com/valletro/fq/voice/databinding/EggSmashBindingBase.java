/*
 * Abstract binding that holds typed references to twenty-two views of an egg-smash layout. Among
 * them are close, help and title images, hammer buy and count views, three smash-count texts, an
 * action image and a SmoothScrollLayout. A subclass resolves the views and passes them to the
 * protected constructor, which stores each in a public final field; the class holds no other
 * state.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EggSmashBindingBase extends ViewDataBinding {
    /**
     * anchor is typed as plain View, so only View methods apply to it.
     */
    public final android.view.View anchor;
    public final android.widget.ImageView bigGift;
    public final android.widget.TextView customTv;
    /**
     * dddd, eeee, md and smashEggAaa are used under these names. This class fixes only their
     * types: TextView, RelativeLayout, TextView and ImageView.
     */
    public final android.widget.TextView dddd;
    public final android.widget.RelativeLayout eeee;
    public final android.widget.ImageView eggCloseIv;
    public final android.widget.ImageView eggHelpIv;
    public final android.widget.ImageView eggTitleIv;
    public final android.widget.ImageView goBackOneIcv;
    public final androidx.constraintlayout.widget.ConstraintLayout goldEggsCl;
    public final android.widget.ImageView hammerBuyIv;
    public final android.widget.TextView hammerNumTv;
    public final android.widget.TextView icEggNumTv;
    public final android.widget.TextView md;
    /**
     * These are declared in the order 1, 10, 5 rather than 1, 5, 10, and the constructor takes
     * them in that same order. A caller passing them in numeric order would bind the 5 text to
     * smashEgg10.
     */
    public final android.widget.TextView smashEgg1;
    public final android.widget.TextView smashEgg10;
    public final android.widget.TextView smashEgg5;
    public final android.widget.ImageView smashEggAaa;
    public final android.widget.ImageView smashEggActionSv;
    public final android.widget.ImageView smashEggIv;
    public final android.widget.LinearLayout smashNumLayout;
    public final com.valletro.fq.stub.view.SmoothScrollLayout smoothScrollLayout;

    /**
     * All arguments are positional and most share a type with others, so a misordered call
     * compiles but points fields at the wrong views.
     */
    protected EggSmashBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.view.View anchor
            , android.widget.ImageView bigGift
            , android.widget.TextView customTv
            , android.widget.TextView dddd
            , android.widget.RelativeLayout eeee
            , android.widget.ImageView eggCloseIv
            , android.widget.ImageView eggHelpIv
            , android.widget.ImageView eggTitleIv
            , android.widget.ImageView goBackOneIcv
            , androidx.constraintlayout.widget.ConstraintLayout goldEggsCl
            , android.widget.ImageView hammerBuyIv
            , android.widget.TextView hammerNumTv
            , android.widget.TextView icEggNumTv
            , android.widget.TextView md
            , android.widget.TextView smashEgg1
            , android.widget.TextView smashEgg10
            , android.widget.TextView smashEgg5
            , android.widget.ImageView smashEggAaa
            , android.widget.ImageView smashEggActionSv
            , android.widget.ImageView smashEggIv
            , android.widget.LinearLayout smashNumLayout
            , com.valletro.fq.stub.view.SmoothScrollLayout smoothScrollLayout) {
        // localFieldCount goes straight to ViewDataBinding as the number of data objects the
        // binding may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.bigGift = bigGift;
        this.customTv = customTv;
        this.dddd = dddd;
        this.eeee = eeee;
        this.eggCloseIv = eggCloseIv;
        this.eggHelpIv = eggHelpIv;
        this.eggTitleIv = eggTitleIv;
        this.goBackOneIcv = goBackOneIcv;
        this.goldEggsCl = goldEggsCl;
        this.hammerBuyIv = hammerBuyIv;
        this.hammerNumTv = hammerNumTv;
        this.icEggNumTv = icEggNumTv;
        this.md = md;
        this.smashEgg1 = smashEgg1;
        this.smashEgg10 = smashEgg10;
        this.smashEgg5 = smashEgg5;
        this.smashEggAaa = smashEggAaa;
        this.smashEggActionSv = smashEggActionSv;
        this.smashEggIv = smashEggIv;
        this.smashNumLayout = smashNumLayout;
        this.smoothScrollLayout = smoothScrollLayout;
    }
}
