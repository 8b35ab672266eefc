/*
 * Exposes every view of the gesture-battle screen as a final field, so that one subclass
 * constructor call can fill them all. The names fall into prefixed groups (three..., four...,
 * five..., battle..., gestures...), next to the LinearLayout fields threeLl, fourLl, fiveLl and
 * function. The subclass maps each view id to an array slot and passes the slots here in parameter
 * order. Nothing in this class reads or changes a view afterwards; it only holds the references
 * for screen code.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only a subclass that knows the layout's id-to-slot table builds it. Because no
 * method here touches a view, each field stays exactly the object passed in.
 */
public abstract class AbstractGestureBattleBinding extends ViewDataBinding {
  /**
   * Filled from the layout view with id battle_aaa, not from one named aaa.
   */
  public final TextView aaa;

  public final ImageView battleGesturesOne;

  /**
   * Each gesture image has its own ...Select image as a separate field, so screen code changes the
   * two views independently.
   */
  public final ImageView battleGesturesOneSelect;

  public final ImageView battleGesturesThree;

  public final ImageView battleGesturesThreeSelect;

  public final ImageView battleGesturesTwo;

  public final ImageView battleGesturesTwoSelect;

  public final ImageView battleGift;

  public final ImageView battleHeadIv;

  public final TextView battleNickTv;

  public final TextView battleTv;

  public final TextView explain;

  public final TextView fiveBattle;

  public final ImageView fiveBattleHeadIv;

  public final TextView fiveBattleNickTv;

  public final TextView fiveBattleResultsTv;

  public final TextView fiveBattleTv;

  /**
   * Filled from the view with id five_gestures_one, the partner of fiveGesturesTwo.
   */
  public final ImageView fiveGestures;

  public final ImageView fiveGesturesTwo;

  public final ImageView fiveGift;

  public final TextView fiveGiftHit;

  public final ImageView fiveLaunchHeadIv;

  public final TextView fiveLaunchNickTv;

  public final TextView fiveLaunchResultsTv;

  public final LinearLayout fiveLl;

  public final TextView fourBattle;

  public final LinearLayout fourLl;

  public final LinearLayout function;

  public final ImageView gesturesOne;

  public final ImageView gesturesOneSelect;

  public final ImageView gesturesThree;

  public final ImageView gesturesThreeSelect;

  public final ImageView gesturesTwo;

  public final ImageView gesturesTwoSelect;

  public final ImageView goBack;

  public final ImageView launchHeadIv;

  public final TextView launchNickTv;

  public final TextView record;

  public final TextView threeLaunch;

  /**
   * The only list view among these fields; no code here sets its adapter.
   */
  public final RecyclerView threeLaunchGift;

  public final LinearLayout threeLl;

  /**
   * Takes forty-one views after the base arguments, in alphabetical order of field name, which has
   * nothing to do with the slot numbers the subclass assigns. Adding a view means changing this
   * signature, the field list and the subclass cast list together. Otherwise a view lands in the
   * wrong field or, where the types differ, the subclass cast throws ClassCastException.
   */
  protected AbstractGestureBattleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView aaa, ImageView battleGesturesOne, ImageView battleGesturesOneSelect,
      ImageView battleGesturesThree, ImageView battleGesturesThreeSelect,
      ImageView battleGesturesTwo, ImageView battleGesturesTwoSelect, ImageView battleGift,
      ImageView battleHeadIv, TextView battleNickTv, TextView battleTv, TextView explain,
      TextView fiveBattle, ImageView fiveBattleHeadIv, TextView fiveBattleNickTv,
      TextView fiveBattleResultsTv, TextView fiveBattleTv, ImageView fiveGestures,
      ImageView fiveGesturesTwo, ImageView fiveGift, TextView fiveGiftHit,
      ImageView fiveLaunchHeadIv, TextView fiveLaunchNickTv, TextView fiveLaunchResultsTv,
      LinearLayout fiveLl, TextView fourBattle, LinearLayout fourLl, LinearLayout function,
      ImageView gesturesOne, ImageView gesturesOneSelect, ImageView gesturesThree,
      ImageView gesturesThreeSelect, ImageView gesturesTwo, ImageView gesturesTwoSelect,
      ImageView goBack, ImageView launchHeadIv, TextView launchNickTv, TextView record,
      TextView threeLaunch, RecyclerView threeLaunchGift, LinearLayout threeLl) {
    // Java requires this call before any field assignment; the count passed up sizes the base
    // binding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores its argument unchanged, so a null argument leaves a null field.
    this.aaa = aaa;
    this.battleGesturesOne = battleGesturesOne;
    this.battleGesturesOneSelect = battleGesturesOneSelect;
    this.battleGesturesThree = battleGesturesThree;
    this.battleGesturesThreeSelect = battleGesturesThreeSelect;
    this.battleGesturesTwo = battleGesturesTwo;
    this.battleGesturesTwoSelect = battleGesturesTwoSelect;
    this.battleGift = battleGift;
    this.battleHeadIv = battleHeadIv;
    this.battleNickTv = battleNickTv;
    this.battleTv = battleTv;
    this.explain = explain;
    this.fiveBattle = fiveBattle;
    this.fiveBattleHeadIv = fiveBattleHeadIv;
    this.fiveBattleNickTv = fiveBattleNickTv;
    this.fiveBattleResultsTv = fiveBattleResultsTv;
    this.fiveBattleTv = fiveBattleTv;
    this.fiveGestures = fiveGestures;
    this.fiveGesturesTwo = fiveGesturesTwo;
    this.fiveGift = fiveGift;
    this.fiveGiftHit = fiveGiftHit;
    this.fiveLaunchHeadIv = fiveLaunchHeadIv;
    this.fiveLaunchNickTv = fiveLaunchNickTv;
    this.fiveLaunchResultsTv = fiveLaunchResultsTv;
    this.fiveLl = fiveLl;
    this.fourBattle = fourBattle;
    this.fourLl = fourLl;
    this.function = function;
    this.gesturesOne = gesturesOne;
    this.gesturesOneSelect = gesturesOneSelect;
    this.gesturesThree = gesturesThree;
    this.gesturesThreeSelect = gesturesThreeSelect;
    this.gesturesTwo = gesturesTwo;
    this.gesturesTwoSelect = gesturesTwoSelect;
    this.goBack = goBack;
    this.launchHeadIv = launchHeadIv;
    this.launchNickTv = launchNickTv;
    this.record = record;
    this.threeLaunch = threeLaunch;
    this.threeLaunchGift = threeLaunchGift;
    this.threeLl = threeLl;
  }
}
