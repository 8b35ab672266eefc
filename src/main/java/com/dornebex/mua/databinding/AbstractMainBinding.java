/*
 * Declares the views of a main screen layout binding: a frame container, a bottom navigation view,
 * five Lottie animation views, five highlight layouts, a FiveTextView marquee and several plain
 * views and images. All are public final fields assigned once, and the class adds no binding logic
 * of its own.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valletro.fq.stub.view.FiveTextView;

public abstract class AbstractMainBinding extends ViewDataBinding {
 public final FrameLayout frameContainer;
 public final ImageView radioHomeImage;
 public final View unreadDivider;
 public final ImageView navVoiceImage;
 public final BottomNavigationView navigationView;
 /**
  * These are five LottieAnimationView fields in the order home, dynamic, match, chat, mine.
  * MainBinding fills them from the consecutive mapped slots 3 to 7.
  */
 public final LottieAnimationView homeAnimation;
 public final LottieAnimationView dynamicAnimation;
 public final LottieAnimationView matchAnimation;
 public final LottieAnimationView chatAnimation;
 public final LottieAnimationView mineAnimation;
 public final LinearLayout highLight1Layout;
 public final LinearLayout highLight2Layout;
 public final LinearLayout highLight3Layout;
 /**
  * highLight4Layout is a RelativeLayout while the other four highlight layouts are LinearLayouts.
  * Code that handles all five alike must use a common supertype such as ViewGroup.
  */
 public final RelativeLayout highLight4Layout;
 public final LinearLayout highLight5Layout;
 public final FiveTextView redEnvelopeMarquee;
 public final TextView mineUnreadText;
 public final View view1;
 public final View view2;
 /**
  * Nineteen view arguments are assigned in parameter order. view1 and view2, and the LinearLayout
  * highlights, share types, so a reordering in the subclass would compile and silently swap
  * widgets.
  */
 protected AbstractMainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ImageView radioHomeImage, View unreadDivider, ImageView navVoiceImage, BottomNavigationView navigationView, LottieAnimationView homeAnimation, LottieAnimationView dynamicAnimation, LottieAnimationView matchAnimation, LottieAnimationView chatAnimation, LottieAnimationView mineAnimation, LinearLayout highLight1Layout, LinearLayout highLight2Layout, LinearLayout highLight3Layout, RelativeLayout highLight4Layout, LinearLayout highLight5Layout, FiveTextView redEnvelopeMarquee, TextView mineUnreadText, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.radioHomeImage = radioHomeImage;
    this.unreadDivider = unreadDivider;
    this.navVoiceImage = navVoiceImage;
    this.navigationView = navigationView;
    this.homeAnimation = homeAnimation;
    this.dynamicAnimation = dynamicAnimation;
    this.matchAnimation = matchAnimation;
    this.chatAnimation = chatAnimation;
    this.mineAnimation = mineAnimation;
    this.highLight1Layout = highLight1Layout;
    this.highLight2Layout = highLight2Layout;
    this.highLight3Layout = highLight3Layout;
    this.highLight4Layout = highLight4Layout;
    this.highLight5Layout = highLight5Layout;
    this.redEnvelopeMarquee = redEnvelopeMarquee;
    this.mineUnreadText = mineUnreadText;
    this.view1 = view1;
    this.view2 = view2;
  }
}
