/*
 * Concrete binding for the main layout with a RelativeLayout root. Nineteen ids map to slots 1 to
 * 19, and mapBindings fills a twenty-slot array. The constructor casts each slot to the type its
 * base field expects, tags the root with this binding and requests a pass that sets no values.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mua.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valletro.fq.stub.view.FiveTextView;

public class MainBinding extends AbstractMainBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    // Slots follow map order: container at 1, navigation at 2 and the five radio_button ids at 3
    // to 7. The marquee, voice icon, unread views and highlight rows come after them.
    sViewsIdMap.put(R.id.container, 1);
    sViewsIdMap.put(R.id.navigation, 2);
    sViewsIdMap.put(R.id.radio_button_home_iv, 3);
    sViewsIdMap.put(R.id.radio_button_dy_iv, 4);
    sViewsIdMap.put(R.id.radio_button_cp_iv, 5);
    sViewsIdMap.put(R.id.radio_button_chat_iv, 6);
    sViewsIdMap.put(R.id.radio_button_my_iv, 7);
    sViewsIdMap.put(R.id.tv_red_envelope_marquee, 8);
    sViewsIdMap.put(R.id.nav_voice_iv, 9);
    sViewsIdMap.put(R.id.unread_msg, 10);
    sViewsIdMap.put(R.id.mine_unread_msg, 11);
    sViewsIdMap.put(R.id.rl_high_light1, 12);
    sViewsIdMap.put(R.id.view1, 13);
    sViewsIdMap.put(R.id.rl_high_light2, 14);
    sViewsIdMap.put(R.id.view2, 15);
    sViewsIdMap.put(R.id.rl_high_light3, 16);
    sViewsIdMap.put(R.id.iv_gift_image, 17);
    sViewsIdMap.put(R.id.rl_high_light4, 18);
    sViewsIdMap.put(R.id.rl_high_light5, 19);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;
  public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twenty slots: the root at 0 plus the nineteen mapped ids. Each cast below must match the
    // view class declared in the layout, or construction throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsIdMap));
  }
  private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Check this mapping before editing. radioHomeImage gets slot 17 (iv_gift_image),
    // unreadDivider gets slot 11 (mine_unread_msg) and mineUnreadText gets slot 10 (unread_msg).
    // The five animations take slots 3 to 7 in home, dy, cp, chat, my order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[17]
        , (View) bindings[11]
        , (ImageView) bindings[9]
        , (BottomNavigationView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (LottieAnimationView) bindings[6]
        , (LottieAnimationView) bindings[7]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (FiveTextView) bindings[8]
        , (TextView) bindings[10]
        , (View) bindings[13]
        , (View) bindings[15]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough because no variables are bound here. executeBindings clears it
        // and touches no view.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
