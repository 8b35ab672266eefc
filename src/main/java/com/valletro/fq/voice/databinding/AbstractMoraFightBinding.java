/*
 * Holds the twelve views of the mora-fight layout as final fields. They include image and text
 * pairs for the launch and battle sides, a results group, and the RelativeLayout and image named
 * moraFightRlA and moraFightA. A subclass fills them once from its id-to-slot table, and this
 * class never reads or changes them afterwards.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMoraFightBinding extends ViewDataBinding {

  public final TextView aa;

  public final TextView fourBattle;

  public final ImageView moraBattleIv;

  /**
   * Despite the shared prefix, these are three view types: moraBattleResults is a LinearLayout,
   * moraBattleResultsA a TextView and moraBattleResultsB an ImageView.
   */
  public final LinearLayout moraBattleResults;

  public final TextView moraBattleResultsA;

  public final ImageView moraBattleResultsB;

  public final TextView moraBattleResultsTv;

  public final TextView moraBattleTv;

  public final ImageView moraFightA;

  public final RelativeLayout moraFightRlA;

  public final ImageView moraLaunchIv;

  public final TextView moraLaunchTv;

  /**
   * Arguments follow field declaration order, not the slot numbers the subclass uses. The first
   * two are both TextViews, so passing aa and fourBattle the wrong way round compiles and casts
   * without error.
   */
  protected AbstractMoraFightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView aa, TextView fourBattle, ImageView moraBattleIv, LinearLayout moraBattleResults,
      TextView moraBattleResultsA, ImageView moraBattleResultsB, TextView moraBattleResultsTv,
      TextView moraBattleTv, ImageView moraFightA, RelativeLayout moraFightRlA,
      ImageView moraLaunchIv, TextView moraLaunchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aa = aa;
    this.fourBattle = fourBattle;
    this.moraBattleIv = moraBattleIv;
    this.moraBattleResults = moraBattleResults;
    this.moraBattleResultsA = moraBattleResultsA;
    this.moraBattleResultsB = moraBattleResultsB;
    this.moraBattleResultsTv = moraBattleResultsTv;
    this.moraBattleTv = moraBattleTv;
    this.moraFightA = moraFightA;
    this.moraFightRlA = moraFightRlA;
    this.moraLaunchIv = moraLaunchIv;
    this.moraLaunchTv = moraLaunchTv;
  }
}
