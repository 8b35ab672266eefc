/*
 * Declares the award item's binding: two images, the containing RelativeLayout and three
 * TextViews, each assigned once after ViewDataBinding's setup. Subclasses must pass the mapped
 * views in the constructor's parameter order: awardImage, checkIcon, container, awardName,
 * awardNum, time.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AwardItemBaseBinding extends ViewDataBinding {
  // views
  public final ImageView awardImage;

  public final ImageView checkIcon;

  public final RelativeLayout container;

  public final TextView awardName;

  public final TextView awardNum;

  public final TextView time;

  protected AwardItemBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      ImageView awardImage,
      ImageView checkIcon,
      RelativeLayout container,
      TextView awardName,
      TextView awardNum,
      TextView time) {
    super(core, view, localFieldCount);


    this.awardImage = awardImage;
    this.checkIcon = checkIcon;
    this.container = container;
    this.awardName = awardName;
    this.awardNum = awardNum;
    this.time = time;
  }
}
