package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.stub.view.TitleBar;

/**
 * Gathers a large set of views from one layout as public final fields. These include Material
 * app-bar pieces, an appcompat Toolbar, a ViewPager with an XTabLayout, an SVGA animation view, a
 * sliding play view, a title bar, and many image, text and layout containers. A subclass resolves
 * each view and passes it to the one constructor, which stores them without further work. Screen
 * code then reads the fields directly.
 */
public abstract class MainFragmentBaseBinding extends ViewDataBinding {

    /**
     * The field declaration order differs from the constructor's parameter order. For example,
     * slidingPlayView is declared near the end but is the first constructor argument.
     */
    public final AppBarLayout appBarLayout;
    public final ImageView avatarImage;
    public final ImageView backImage;
    public final LinearLayout bottomBarLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout badgeLayout;
    public final ImageView cardImage;
    public final LinearLayout cardLayout;
    public final ImageView closeImage;
    /**
     * This is a Material CollapsingToolbarLayout, exposed beside appBarLayout and toolbar. Any
     * collapse behaviour comes from those Material widgets and the layout, not from this class.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout contentLayout;
    public final ImageView coverImage;
    public final ImageView giftImage;
    public final RelativeLayout giftLayout;
    public final ImageView iconImage;
    public final TextView priceText;
    public final LinearLayout priceLayout;
    public final TextView subtitleText;
    /**
     * The ViewPager and tabLayout are held as separate fields, so code using the binding has to
     * connect them itself.
     */
    public final ViewPager viewPager;
    public final ImageView shareImage;
    public final RelativeLayout bannerLayout;
    public final XTabLayout tabLayout;
    public final Toolbar toolbar;
    public final LinearLayout footerLayout;
    public final ImageView actionImage;
    public final TextView headerText;
    public final ImageView markImage;
    public final TextView nameText;
    public final TextView noticeText;
    public final ImageView noticeImage;
    /**
     * An SVGAImageView from the SVGAPlayer library. Loading and starting an animation on it is
     * done through that library's API.
     */
    public final SVGAImageView svgaImage;
    public final SlidingPlayView slidingPlayView;
    public final TextView levelText;
    /**
     * Both a TitleBar and an appcompat Toolbar, with its own toolbarTitle text view, are exposed,
     * so callers pick the one they need.
     */
    public final TitleBar titleBar;
    public final TextView toolbarTitle;
    public final TextView tipText;
    public final VoicePlaying voicePlaying;

    /**
     * Parameters are positional, and many share a type, such as the ImageView, TextView and
     * LinearLayout ones. A subclass that swaps two of the same type compiles fine but fills the
     * wrong fields, so keep this order in step with every caller.
     */
    protected MainFragmentBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , SlidingPlayView slidingPlayView
            , LinearLayout contentLayout
            , TextView headerText
            , LinearLayout footerLayout
            , AppBarLayout appBarLayout
            , LinearLayout bottomLayout
            , TextView nameText
            , ImageView avatarImage
            , TextView levelText
            , RelativeLayout badgeLayout
            , ImageView coverImage
            , ImageView iconImage
            , ImageView actionImage
            , ImageView shareImage
            , TextView priceText
            , LinearLayout priceLayout
            , TextView subtitleText
            , ImageView cardImage
            , LinearLayout cardLayout
            , RelativeLayout bannerLayout
            , ImageView markImage
            , SVGAImageView svgaImage
            , ImageView giftImage
            , RelativeLayout giftLayout
            , ImageView closeImage
            , XTabLayout tabLayout
            , TitleBar titleBar
            , TextView tipText
            , ImageView backImage
            , CollapsingToolbarLayout collapsingToolbar
            , Toolbar toolbar
            , TextView toolbarTitle
            , VoicePlaying voicePlaying
            , TextView noticeText
            , ImageView noticeImage
            , ViewPager viewPager
            , LinearLayout bottomBarLayout
    ){
        // localFieldCount is handed straight to ViewDataBinding, which uses it as the number of
        // observable fields this binding tracks.
        super(bindingComponent, view, localFieldCount);
        this.slidingPlayView = slidingPlayView;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.footerLayout = footerLayout;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.levelText = levelText;
        this.badgeLayout = badgeLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.shareImage = shareImage;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.cardLayout = cardLayout;
        this.bannerLayout = bannerLayout;
        this.markImage = markImage;
        this.svgaImage = svgaImage;
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
        this.closeImage = closeImage;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tipText = tipText;
        this.backImage = backImage;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.voicePlaying = voicePlaying;
        this.noticeText = noticeText;
        this.noticeImage = noticeImage;
        this.viewPager = viewPager;
        this.bottomBarLayout = bottomBarLayout;
    }

}
