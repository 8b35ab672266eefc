/*
 * Binds the user item layout to its six views with no data bound. The public constructor maps
 * seven slots from the view tree, and the private one casts each slot into the matching base field
 * and keeps slot 0 as the root RelativeLayout. The overrides share one dirty flag guarded by this
 * object's lock.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends UserItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private long dirtyBits = -1;

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.sex_iv, 2);
    sViewsWithIds.put(R.id.nick_tv, 3);
    // vip_level_tv lands in slot 4 and is later cast to ImageView for vipLevelIcon, so the view
    // behind that id must be an ImageView or the cast throws.
    sViewsWithIds.put(R.id.vip_level_tv, 4);
    sViewsWithIds.put(R.id.online_time_tv, 5);
    sViewsWithIds.put(R.id.attention, 6);
  }

  public UserItemBinding(DataBindingComponent core,
      View root) {
    this(core, root, mapBindings(core, root, 7, sIncludes, sViewsWithIds));
  }

  private UserItemBinding(DataBindingComponent core,
      View root,
      Object[] bindings) {
    // The base order reads slots 6, 1, 3, 5, 2, 4: attention, avatar, nickname, online time, sex
    // icon, VIP level icon.
    super(core, root, 0
        , (TextView) bindings[6]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
    );
    // set root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyBits = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the dirty flags are cleared
    long currentDirtyBits;
    synchronized (this) {
      currentDirtyBits = this.dirtyBits;
      this.dirtyBits = 0;
    }
  }

}
