/*
 * Concrete binding for the player card. It maps four view ids to array slots, casts the slots into
 * the superclass fields in parameter order, tags the root and marks itself dirty. No values are
 * bound, so a rebind only resets the flags.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class PlayerCardBindingImpl extends PlayerCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the four ids take slots 1 to 4. The slot numbers do not follow the
   * order of the superclass parameters.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_user_avatar, 1);
    sViewsWithIds.put(R.id.tv_identity, 2);
    sViewsWithIds.put(R.id.tv_attention, 3);
    sViewsWithIds.put(R.id.tv_nick_name, 4);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mRootView;

  /**
   * Count 5 covers the root plus four ids. The count must grow with sViewsWithIds or a new id has
   * no slot.
   */
  public PlayerCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PlayerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Traced: slot 1 (iv_user_avatar) becomes userAvatarImage, slot 3 (tv_attention)
    // attentionText, slot 2 (tv_identity) identityText and slot 4 (tv_nick_name) nickNameText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The root cast must match the layout's top element. Any other type throws ClassCastException
    // during construction.
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
