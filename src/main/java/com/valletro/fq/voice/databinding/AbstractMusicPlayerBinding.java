/*
 * Base binding for a music player screen: a song RecyclerView, a TitleBar, a group of play
 * controls and the song name and author texts. A subclass finds these eleven views in the inflated
 * tree, and this class keeps them as public final fields for callers.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

public abstract class AbstractMusicPlayerBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final ImageView imgPlay;

  public final ImageView imgPlayMode;

  public final ImageView imgPlayNext;

  public final LinearLayout llControl;

  public final TextView musicNum;

  public final RelativeLayout rlControl;

  public final RecyclerView rvSong;

  public final TextView tvSongAuthor;

  public final TextView tvSongName;

  public final TitleBar titleBar;

  /**
   * The superclass records the component, root and local field count, and then the views are
   * stored in parameter order. In MusicPlayerBinding2, titleBar is the last argument here but
   * comes from slot 1, and btnSubmit is the first argument but comes from slot 4.
   */
  protected AbstractMusicPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ImageView imgPlay, ImageView imgPlayMode,
      ImageView imgPlayNext, LinearLayout llControl, TextView musicNum, RelativeLayout rlControl,
      RecyclerView rvSong, TextView tvSongAuthor, TextView tvSongName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgPlay = imgPlay;
    this.imgPlayMode = imgPlayMode;
    this.imgPlayNext = imgPlayNext;
    this.llControl = llControl;
    this.musicNum = musicNum;
    this.rlControl = rlControl;
    this.rvSong = rvSong;
    this.tvSongAuthor = tvSongAuthor;
    this.tvSongName = tvSongName;
    this.titleBar = titleBar;
  }
}
