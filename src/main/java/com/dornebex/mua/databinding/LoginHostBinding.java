/*
 * Binds a login layout with host selection and drives one piece of state: the agreed value from
 * the base class decides which of two tip texts is shown. The constructor maps nineteen slots,
 * clears the tags on the root and the two tip texts, and requests a pass. executeBindings then
 * reads agreed when the dirty flags call for it and sets both visibilities together, one VISIBLE
 * and the other GONE.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class LoginHostBinding extends AbstractLoginHostBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only slots 3 to 18 come from view ids. Slots 1 and 2, the tip texts, have no entry here and
   * are located by mapBindings through the layout's own binding tags instead of by id.
   */
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.avatar_iv, 3);
    sViewsIdMap.put(R.id.account_edit, 4);
    sViewsIdMap.put(R.id.password_edit, 5);
    sViewsIdMap.put(R.id.vertify_login_tv, 6);
    sViewsIdMap.put(R.id.login_btn, 7);
    sViewsIdMap.put(R.id.agree_dynamic_ch, 8);
    sViewsIdMap.put(R.id.protocol_tv, 9);
    sViewsIdMap.put(R.id.login_wx, 10);
    sViewsIdMap.put(R.id.middle, 11);
    sViewsIdMap.put(R.id.login_qq, 12);
    sViewsIdMap.put(R.id.login_wb, 13);
    sViewsIdMap.put(R.id.host_layout, 14);
    sViewsIdMap.put(R.id.host_group, 15);
    sViewsIdMap.put(R.id.local_host, 16);
    sViewsIdMap.put(R.id.debug_host, 17);
    sViewsIdMap.put(R.id.release_host, 18);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public LoginHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: the root at 0, the two tip texts at 1 and 2, and the sixteen mapped ids at 3
    // to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsIdMap));
  }
  private LoginHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes agreedTipText and slot 1 becomes unagreedTipText. The three RadioButtons take
    // slots 16, 17 and 18 from local_host, debug_host and release_host.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (CheckBox) bindings[8]
        , (ImageView) bindings[3]
        , (RadioButton) bindings[17]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (RadioGroup) bindings[15]
        , (LinearLayout) bindings[14]
        , (RadioButton) bindings[16]
        , (Button) bindings[7]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[10]
        , (View) bindings[11]
        , (EditText) bindings[5]
        , (TextView) bindings[9]
        , (RadioButton) bindings[18]
        , (TextView) bindings[6]
        );
    // Clears the tags that mapBindings read on the two tip texts, just as the root's tag is
    // cleared below.
    this.agreedTipText.setTag(null);
    this.unagreedTipText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation sets bit 0x2, which falls inside the 0x3 mask tested in
        // executeBindings. The next pass therefore re-reads agreed and updates both tips.
        dirtyFlags = 0x2L;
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
      // Copying and then zeroing under the lock lets a change that arrives mid-pass set fresh
      // flags for another pass instead of being erased.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so that both visibilities come from the same value, even if the field
    // changes during the pass.
    java.lang.Boolean agreed = this.agreed;
    boolean androidxDatabindingViewDataBindingSafeUnboxAgreed = false;
    int androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewGONEViewVISIBLE = 0;

    // Any bit in 0x3 triggers a recompute. With agreed null, safeUnbox gives false, so
    // agreedTipText gets GONE and unagreedTipText gets VISIBLE; with agreed true the two swap.
    if ((dirtyFlags & 0x3L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(agreed)
        androidxDatabindingViewDataBindingSafeUnboxAgreed = androidx.databinding.ViewDataBinding.safeUnbox(agreed);
        // The bits set below record which branch was taken, but only in the local copy, since the
        // field was already cleared above.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxAgreed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(agreed) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAgreed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(agreed) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAgreed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both setVisibility calls sit under the same mask test, so the tips change together.
        // After this block exactly one of them is VISIBLE.
        this.agreedTipText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewVISIBLEViewGONE);
        this.unagreedTipText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAgreedAndroidxDatabindingViewDataBindingSafeUnboxAgreedViewGONEViewVISIBLE);
    }
  }
}
