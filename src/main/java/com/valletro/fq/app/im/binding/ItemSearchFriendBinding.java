/*
 * Binding for a friend search result item whose root is a ConstraintLayout. mapBindings collects
 * the root and ten views by id into an eleven-slot array, including a LinearLayout that serves as
 * a room entry and a VoicePlaying user-state view, and the private constructor passes them to
 * SearchFriendBindingBase. A single dirty bit under the object's lock marks a pending rebind;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;
import com.valletro.fq.core.view.VoicePlaying;

public class ItemSearchFriendBinding extends SearchFriendBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 10. The root keeps slot 0, which is why the array below is one longer
    // than the id count.
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.nick_tv, 2);
    sViewsWithIds.put(R.id.uid_tv, 3);
    sViewsWithIds.put(R.id.sex_iv, 4);
    sViewsWithIds.put(R.id.vip_level_tv, 5);
    sViewsWithIds.put(R.id.level_tv, 6);
    sViewsWithIds.put(R.id.shouhu_iv, 7);
    sViewsWithIds.put(R.id.juewei_iv, 8);
    sViewsWithIds.put(R.id.to_room, 9);
    sViewsWithIds.put(R.id.tv_user_state, 10);
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRootLayout;

  public ItemSearchFriendBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 11 covers the root plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSearchFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow SearchFriendBindingBase's field-name order. For example, juweiIv gets slot
    // 8 (juewei_iv), levelTv slot 6, toRoom slot 9 as a LinearLayout, tvUserState slot 10 as
    // VoicePlaying and vipLevelIv slot 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[9]
        , (VoicePlaying) bindings[10]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        );
    // Slot 0 is the root, so the layout's top view must be a ConstraintLayout.
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit this binding uses and then asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This reports pending work while any dirty bit is still set. It is true right after
   * construction until executeBindings() clears the flags.
   */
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
    // Swaps the flags to 0 under the lock. The copied value is not read afterwards, so running
    // this only ends the pending state.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
