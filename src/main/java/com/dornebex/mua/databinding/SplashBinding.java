/*
 * Concrete binding for a splash layout with a RelativeLayout root. Three ids map to slots 1 to 3,
 * a four-slot array holds them with the root at 0, and the binding pass only clears its flags.
 */
package com.dornebex.mua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.R;

public class SplashBinding extends AbstractSplashBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsIdMap = new SparseIntArray();

  static {
    sViewsIdMap.put(R.id.start_page_iv, 1);
    sViewsIdMap.put(R.id.ad_count, 2);
    sViewsIdMap.put(R.id.vsrsion_tv, 3);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;
  public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsIdMap));
  }
  private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleText takes slot 2, mapped from R.id.ad_count. startPageImage takes slot 1, and
    // versionText takes slot 3 from R.id.vsrsion_tv.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is requested only after every field and the root tag are
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings uses to clear them, so the 64-bit
    // value is never seen half-written.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Nothing to Execute
  }
}
