/*
 * Holds the views of a screen built from a TabLayout and a NoScrollViewPager, plus title, tip,
 * action, close and back views, as final fields set once by a subclass. Five more fields expose
 * some of those same objects under other names. Both names then point at one view, so a change
 * made through either shows on the other.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.NoScrollViewPager;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
  public final TextView actionTv;

  public final TextView bottomTv;

  public final ImageView closeIv;

  public final ConstraintLayout contentCl;

  public final RelativeLayout contentRl;

  public final ImageView backIv;

  public final TextView leftTv;

  public final TextView rightTv;

  public final LinearLayout rootLl;

  public final TabLayout tabLayout;

  public final TextView subtitleTv;

  public final TextView tipTv;

  public final TextView titleTv;

  public final NoScrollViewPager viewPager;

  /** The egg-ranking screen's own-rank row: the same views under the names that screen reads. */
  public final ConstraintLayout myRankLayout;
  /**
   * avatarIv is the ImageView passed as backIv, nicknameTv the subtitle text, rankTv the tip text
   * and gapTv the title text. Setting an image or text through any of them changes what the back,
   * subtitle, tip or title view shows.
   */
  public final ImageView avatarIv;
  public final TextView nicknameTv;
  public final TextView rankTv;
  public final TextView gapTv;

  /**
   * Parameter order differs from field order: rootLl comes first and viewPager last. Neighbours
   * such as leftTv and rightTv share a type, so a subclass that swaps them still compiles and
   * casts without error.
   */
  protected AbstractTabPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TextView actionTv, ImageView closeIv, TextView bottomTv,
      RelativeLayout contentRl, ConstraintLayout contentCl, TextView leftTv, TextView rightTv,
      ImageView backIv, TextView subtitleTv, TextView tipTv, TabLayout tabLayout,
      TextView titleTv, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.bottomTv = bottomTv;
    this.closeIv = closeIv;
    this.contentCl = contentCl;
    this.contentRl = contentRl;
    this.backIv = backIv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.rootLl = rootLl;
    this.tabLayout = tabLayout;
    this.subtitleTv = subtitleTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
    // The aliases reuse the constructor arguments after the primary assignments. Since every field
    // is final, an alias and its source can never diverge after construction.
    this.myRankLayout = contentCl;
    this.avatarIv = backIv;
    this.nicknameTv = subtitleTv;
    this.rankTv = tipTv;
    this.gapTv = titleTv;
  }
}
