/*
 * Concrete binding for a ranking row whose root is a ConstraintLayout. It maps seven view ids to
 * array slots, casts those slots into RankItemBinding's fields in parameter order, tags the root
 * and marks itself dirty. No values are bound, so a rebind only clears the flags.
 */
package com.example.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class RankItemBindingImpl extends RankItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the seven ids fill slots 1 to 7 in the order listed.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rank_iv, 1);
    sViewsWithIds.put(R.id.rank_crown, 2);
    sViewsWithIds.put(R.id.rank_nick_tv, 3);
    sViewsWithIds.put(R.id.sex_iv, 4);
    sViewsWithIds.put(R.id.tv_score, 5);
    sViewsWithIds.put(R.id.rank_tv, 6);
    sViewsWithIds.put(R.id.tv_attention, 7);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootView;

  public RankItemBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // Count 8 is the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Traced: slot 2 (rank_crown) becomes rankCrownImage, 1 (rank_iv) rankImage, 3 (rank_nick_tv)
    // rankNickText, 6 (rank_tv) rankText, 4 (sex_iv) sexImage, 7 (tv_attention) attentionText and
    // 5 (tv_score) scoreText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // Unlike the other row bindings, the root here is cast to ConstraintLayout, so the layout's
    // top element must be one.
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until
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
