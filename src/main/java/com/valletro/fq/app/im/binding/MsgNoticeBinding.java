/*
 * Binds one inflated settings layout. mapBindings fills a six-slot array with the root and five
 * tagged views, and the private constructor passes five slots to the base fields and keeps the
 * LinearLayout root. invalidateAll then marks the binding dirty and requests a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;

/**
 * This is the binding for activity_msg_setting: the four toggles and the notice row.
 */
public class MsgNoticeBinding extends MsgNoticeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot, so msg_notice_rl is 1 and anchor_notice_iv is 5; the array
   * therefore needs 6 slots, with the root at 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.msg_notice_rl, 1);
    sViewsWithIds.put(R.id.msg_notice_iv, 2);
    sViewsWithIds.put(R.id.shake_iv, 3);
    sViewsWithIds.put(R.id.msg_notice_iva, 4);
    sViewsWithIds.put(R.id.anchor_notice_iv, 5);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public MsgNoticeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MsgNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so anchorNoticeIv comes from
    // slot 5 and shakeIv from slot 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[3]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
