/*
 * Concrete binding for a login layout with a LinearLayout root. The static id map assigns eight
 * views to slots 1 to 8, and mapBindings collects them with the root in slot 0. The private
 * constructor casts each slot into the matching base field, then tags the root and requests the
 * first pass.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class LoginBinding extends AbstractLoginBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.avatar_iv, 1);
    sViewsIdMap.put(R.id.account_edit, 2);
    sViewsIdMap.put(R.id.password_edit, 3);
    sViewsIdMap.put(R.id.get_code_tv, 4);
    sViewsIdMap.put(R.id.vertify_login_tv, 5);
    sViewsIdMap.put(R.id.login_btn, 6);
    sViewsIdMap.put(R.id.agree_dynamic_ch, 7);
    sViewsIdMap.put(R.id.protocol_tv, 8);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 9 covers the root plus the eight mapped ids. A slot number at or above this size would
    // have no room in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsIdMap));
  }
  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order. For example, verifyLoginText takes
    // slot 5, mapped from R.id.vertify_login_tv.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (CheckBox) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (Button) bindings[6]
        , (EditText) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag bit and asks for a rebind. executeBindings then clears the bit
        // without touching any view.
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
