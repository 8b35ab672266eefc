/*
 * Concrete binding for the death-item row. It maps three view ids to slots in a bindings array,
 * casts those slots into the superclass fields, tags the root and marks itself dirty. No values
 * are bound, so rebinding only resets the dirty flag.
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

public class DeathItemBindingImpl extends DeathItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root,
   * so the ids use slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_death_avatar, 1);
    sViewsWithIds.put(R.id.tv_nick_name, 2);
    sViewsWithIds.put(R.id.player_number, 3);
  }

  /**
   * All bits are set at first, so the binding reads as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mRootView;

  public DeathItemBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // The count 4 sizes the array as the root plus three ids. Adding an id to sViewsWithIds
    // without raising this count would give it a slot outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DeathItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 1
    // (iv_death_avatar) goes to deathAvatarImage, slot 3 (player_number) to playerNumberText and
    // slot 2 (tv_nick_name) to nickNameText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mRootView = (RelativeLayout) bindings[0];
    // The root is only reachable through slot 0, so it is kept in mRootView. Its tag is cleared
    // and then setRootTag records this binding on it.
    this.mRootView.setTag(null);
    setRootTag(root);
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
