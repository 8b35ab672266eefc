/*
 * Binding for a notice item layout. mapBindings fills a seven-slot array with the LinearLayout
 * root and six views by id, including an ExpandTextView for the message, and the private
 * constructor hands those to ItemNoticeBindingBase. One dirty bit, guarded by the object's lock,
 * tracks whether a rebind is pending. executeBindings clears it without setting any view.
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
import com.valletro.fq.stub.view.ExpandTextView;

public class ItemNoticeBinding extends ItemNoticeBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids take slots 1 to 6 of the mapBindings array. The casts in the private constructor
    // depend on these numbers.
    sViewsWithIds.put(R.id.msg_time_tv, 1);
    sViewsWithIds.put(R.id.notice_layout, 2);
    sViewsWithIds.put(R.id.notice_iv, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.message_tv, 5);
    sViewsWithIds.put(R.id.message_detial, 6);
  }
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;

  public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
    // The size of 7 covers slot 0 for the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows ItemNoticeBindingBase's parameters: messageDetail from slot 6
    // (message_detial), messageTv from slot 5, msgTimeTv from 1, noticeIv from 3, noticeLayout
    // from 2 and titleTv from 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ExpandTextView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // The root is cast to LinearLayout, so the layout's top view must be one.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // The dirty flags are set and requestRebind() is called only after the views and root are wired. Calling
    // them earlier would touch fields that are not set yet.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, marking that the whole item needs a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has run, because the constructor ends with
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The value is copied out and reset under the lock, but the copy is not used afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
