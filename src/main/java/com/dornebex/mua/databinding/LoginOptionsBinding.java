/*
 * Concrete binding for a login options layout with a RelativeLayout root. Ten ids map to slots 1
 * to 10, mapBindings fills an eleven-slot array with the root at 0, and the constructor spreads
 * the slots into the base fields. Its binding pass only clears the dirty flags.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class LoginOptionsBinding extends AbstractLoginOptionsBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.help_login, 1);
    sViewsIdMap.put(R.id.avatar_iv, 2);
    sViewsIdMap.put(R.id.login_wx, 3);
    sViewsIdMap.put(R.id.login_ph, 4);
    sViewsIdMap.put(R.id.login_qq, 5);
    sViewsIdMap.put(R.id.agree_dynamic_ch, 6);
    sViewsIdMap.put(R.id.protocol_tv, 7);
    sViewsIdMap.put(R.id.yinsi_tv, 8);
    sViewsIdMap.put(R.id.vsrsion_tv, 9);
    sViewsIdMap.put(R.id.build_tv, 10);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;
  public LoginOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots hold the root plus the ten ids from the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsIdMap));
  }
  private LoginOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach fields out of id order. For example, buildText takes slot 10 (build_tv),
    // helpText slot 1 (help_login) and privacyText slot 8 (yinsi_tv).
    super(bindingComponent, root, 0
        , (CheckBox) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag value 0x2 differs from the 0x1 that six sibling bindings use.
        // hasPendingBindings here only tests for non-zero, so any set bit counts as pending.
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
