/*
 * Binds one inflated notice detail layout. mapBindings collects the root and three tagged views
 * into a four-slot array, and the constructor hands the three views to the base fields.
 * invalidateAll then schedules a first pass. mDirtyFlags, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valletro.fq.app.im.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.app.im.R;

/**
 * This is the binding for activity_notice_detail: image, title and content of one notice.
 */
public class NoticeItemBinding extends NoticeItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here decide the casts below: notice_iv at 1 becomes noticeIv, and message_tv at 3
   * becomes messageTv.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.notice_iv, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.message_tv, 3);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root, leaving the view's plain tag free
    // once mapping is done.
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
