/*
 * Base binding for a list screen with a search bar and a refreshable RecyclerView, all handed in
 * by a subclass. The fields are public and final, and they include rootLayout, which the subclass
 * fills with the tree's root.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final ImageView delIv;

  /**
   * In RefreshListBinding this holds slot 0, the root view itself. The subclass declares no root
   * field of its own and uses this one.
   */
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  public final EditText searchEdit;

  public final RelativeLayout searchLayout;

  /**
   * All seven references are stored after the superclass constructor runs. A subclass may read
   * them only once this constructor has returned.
   */
  protected AbstractRefreshListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView delIv, LinearLayout rootLayout,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout, EditText searchEdit,
      RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.delIv = delIv;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }
}
