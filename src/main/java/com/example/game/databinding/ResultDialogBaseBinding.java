/*
 * Holds final references to the result dialog's views, including a RecyclerView, a CircleImageView
 * from the hdodenhof library and several text views, filled once by a subclass constructor.
 * Callers read these fields to populate the dialog; the class itself sets no values.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ResultDialogBaseBinding extends ViewDataBinding {
  public final RelativeLayout resultLayout;

  public final RecyclerView deathRecycler;

  public final TextView cancelTimeTv;

  public final TextView resultTitleTv;

  public final TextView resultTxtTv;

  public final CircleImageView userAvatarIv;

  /**
   * A subclass supplies each view in this parameter order; since three arguments are TextViews,
   * passing them in another order still compiles but stores a view in the wrong field.
   */
  protected ResultDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout resultLayout, RecyclerView deathRecycler, TextView cancelTimeTv,
      TextView resultTitleTv, TextView resultTxtTv, CircleImageView userAvatarIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLayout = resultLayout;
    this.deathRecycler = deathRecycler;
    this.cancelTimeTv = cancelTimeTv;
    this.resultTitleTv = resultTitleTv;
    this.resultTxtTv = resultTxtTv;
    this.userAvatarIv = userAvatarIv;
  }
}
