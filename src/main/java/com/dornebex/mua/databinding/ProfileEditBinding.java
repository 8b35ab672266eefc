/*
 * Concrete binding for a profile editing layout whose root is a ScrollView. Thirteen ids map to
 * slots 1 to 13, and mapBindings fills a fourteen-slot array with the root at 0. The constructor
 * assigns the base fields from that array, then tags the root and requests a pass that binds
 * nothing.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class ProfileEditBinding extends AbstractProfileEditBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.avatar_rl, 1);
    sViewsIdMap.put(R.id.avatar_iv, 2);
    sViewsIdMap.put(R.id.nickname_ll, 3);
    sViewsIdMap.put(R.id.nickname_et, 4);
    sViewsIdMap.put(R.id.nan_ll, 5);
    sViewsIdMap.put(R.id.nan_ch, 6);
    sViewsIdMap.put(R.id.nan_tv, 7);
    sViewsIdMap.put(R.id.nv_ll, 8);
    sViewsIdMap.put(R.id.nv_ch, 9);
    sViewsIdMap.put(R.id.nv_tv, 10);
    sViewsIdMap.put(R.id.birth_tv, 11);
    sViewsIdMap.put(R.id.invite_code, 12);
    sViewsIdMap.put(R.id.submit, 13);
  }

  /**
   * Unlike the sibling bindings, the root here is a ScrollView. bindings[0] must be one in the
   * layout, or the cast in the constructor fails.
   */
  private final ScrollView rootScrollView;

  private long dirtyFlags = -1;
  public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsIdMap));
  }
  private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base fields are filled in declaration order from scattered slots. For instance, avatarImage
    // comes from slot 2, avatarContainer from slot 1, inviteCodeEdit from slot 12 and submitText
    // from slot 13.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[11]
        , (EditText) bindings[12]
        , (CheckBox) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[3]
        , (CheckBox) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        );
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Resets the flags so that hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
