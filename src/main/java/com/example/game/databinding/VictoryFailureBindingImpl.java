/*
 * Concrete binding for the results view. It maps five view ids to array slots, casts those slots
 * into VictoryFailureBinding's fields in parameter order, tags the root and marks itself dirty. No
 * values are bound, so a rebind only clears the flags.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.game.R;

public class VictoryFailureBindingImpl extends VictoryFailureBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the five ids fill slots 1 to 5. rv_victory takes slot 2 and rv_failure
   * slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linear_layout, 1);
    sViewsWithIds.put(R.id.rv_victory, 2);
    sViewsWithIds.put(R.id.rv_failure, 3);
    sViewsWithIds.put(R.id.tv_attention_all, 4);
    sViewsWithIds.put(R.id.tv_dismiss, 5);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mRootView;

  public VictoryFailureBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // Count 6 is the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VictoryFailureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced: slot 1 (linear_layout) becomes linearLayout, 3 (rv_failure) failureList, 2
    // (rv_victory) victoryList, 4 (tv_attention_all) attentionAllText and 5 (tv_dismiss)
    // dismissText.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // The root must be a RelativeLayout, or this cast throws during construction.
    this.mRootView = (RelativeLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings is true right after
    // construction.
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
