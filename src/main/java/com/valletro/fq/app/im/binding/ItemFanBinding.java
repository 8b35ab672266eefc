/*
 * Binding for a fan list item layout. mapBindings gathers the RelativeLayout root and seven views
 * by id into an eight-slot array, and the private constructor passes them to ItemFanBindingBase. A
 * single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared in
 * executeBindings, all under the object's lock.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;

public class ItemFanBinding extends ItemFanBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here are array positions from mapBindings, with 0 reserved for the root.
    // Reordering them would change which view each cast below receives.
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.sex_iv, 2);
    sViewsWithIds.put(R.id.nick_tv, 3);
    sViewsWithIds.put(R.id.duck_le_iv, 4);
    sViewsWithIds.put(R.id.vip_level_tv, 5);
    sViewsWithIds.put(R.id.desc_tv, 6);
    sViewsWithIds.put(R.id.follow_tv, 7);
  }
  /**
   * This starts with every bit dirty until invalidateAll() narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mRootLayout;

  public ItemFanBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 8 is the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, descTv
    // takes slot 6 (desc_tv), duckLeIv takes slot 4 and vipLevelIv takes slot 5, the vip_level_tv
    // view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        );
    // Slot 0 holds the root.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit used by this binding. hasPendingBindings then reports true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest value.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The flags are read and cleared under the lock so that a concurrent invalidateAll() is not lost halfway
   * through.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
