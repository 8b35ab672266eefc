/*
 * Binds the import dialog layout. The constructor collects the root and the network-import,
 * local-import and cancel views into a four-slot array, passes the three text views to the parent
 * in slot order 3, 2, 1, and requests a first rebind. With no bound expressions, each pass only
 * resets the dirty flag that hasPendingBindings reports.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ImportDialogBinding extends AbstractImportDialogBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.network_import, 1);
    viewsWithIds.put(R.id.local_import, 2);
    viewsWithIds.put(R.id.cancel, 3);
  }
  // views
  private final LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1;

  public ImportDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: three ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private ImportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root must be a LinearLayout; its marker tag is cleared and the root is tagged with this
    // binding.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // The flag is taken and zeroed under the lock, so a rebind requested meanwhile is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
