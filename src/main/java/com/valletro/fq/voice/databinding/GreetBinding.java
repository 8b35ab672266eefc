/*
 * Maps an inflated layout with six repeated groups of views, a to f, plus single views for a greet
 * image, a submit text, a count text and a title bar, onto the forty view parameters of
 * CpMatchingBinding. The public constructor collects a 41-slot array through mapBindings. The
 * private one casts each slot and passes it up, then clears the root tag, registers the binding on
 * the root and marks it dirty. No variables are bound, so executeBindings only resets the dirty
 * flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GreetBinding extends CpMatchingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_a,1);
    sViewsWithIds.put(R.id.avchat_a,2);
    sViewsWithIds.put(R.id.tv_online_a,3);
    sViewsWithIds.put(R.id.is_check_a,4);
    sViewsWithIds.put(R.id.name_a, 5);
    sViewsWithIds.put(R.id.address_a, 6);
    sViewsWithIds.put(R.id.ll_b, 7);
    sViewsWithIds.put(R.id.avchat_b,8);
    sViewsWithIds.put(R.id.tv_online_b,9);
    sViewsWithIds.put(R.id.is_check_b,10);
    sViewsWithIds.put(R.id.name_b, 11);
    sViewsWithIds.put(R.id.address_b, 12);
    sViewsWithIds.put(R.id.ll_c, 13);
    sViewsWithIds.put(R.id.avchat_c,14);
    sViewsWithIds.put(R.id.tv_online_c,15);
    sViewsWithIds.put(R.id.is_check_c,16);
    sViewsWithIds.put(R.id.name_c, 17);
    sViewsWithIds.put(R.id.address_c, 18);
    sViewsWithIds.put(R.id.ll_d, 19);
    sViewsWithIds.put(R.id.avchat_d,20);
    sViewsWithIds.put(R.id.tv_online_d,21);
    sViewsWithIds.put(R.id.is_check_d,22);
    sViewsWithIds.put(R.id.name_d, 23);
    sViewsWithIds.put(R.id.address_d, 24);
    sViewsWithIds.put(R.id.ll_e, 25);
    sViewsWithIds.put(R.id.avchat_e,26);
    sViewsWithIds.put(R.id.tv_online_e,27);
    sViewsWithIds.put(R.id.is_check_e,28);
    sViewsWithIds.put(R.id.name_e, 29);
    sViewsWithIds.put(R.id.address_e, 30);
    sViewsWithIds.put(R.id.ll_f, 31);
    sViewsWithIds.put(R.id.avchat_f,32);
    sViewsWithIds.put(R.id.tv_online_f,33);
    sViewsWithIds.put(R.id.is_check_f,34);
    sViewsWithIds.put(R.id.name_f, 35);
    sViewsWithIds.put(R.id.address_f, 36);
    sViewsWithIds.put(R.id.iv_greet, 37);
    sViewsWithIds.put(R.id.submit_tv, 38);
    sViewsWithIds.put(R.id.how_many_tv, 39);
    sViewsWithIds.put(R.id.title, 40);
  }

  // views
  private final RelativeLayout mRoot;

  // variables
  private long mDirtyFlags = -1L;

  public GreetBinding(DataBindingComponent bindingComponent, View root
  ) {
    // 41 is one past the highest slot, 40 for title. Adding a view means raising this count as
    // well as adding a put above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private GreetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The arguments are ordered by id name, then a to f within each kind. The six address slots 6,
    // 12, 18, 24, 30 and 36 come first. Then come avchat 2 to 32, how_many_tv 39, the is_check
    // slots, iv_greet 37, the ll slots, the name slots, submit_tv 38, title 40 and the tv_online
    // slots, forty in all. Swapping two of the same type still compiles but binds the wrong view.
    super(bindingComponent, root, 0
          ,(android.widget.TextView) bindings[6]
          ,(android.widget.TextView) bindings[12]
          ,(android.widget.TextView) bindings[18]
          ,(android.widget.TextView) bindings[24]
          ,(android.widget.TextView) bindings[30]
          ,(android.widget.TextView) bindings[36]
          ,(android.widget.ImageView) bindings[2]
          ,(android.widget.ImageView) bindings[8]
          ,(android.widget.ImageView) bindings[14]
          ,(android.widget.ImageView) bindings[20]
          ,(android.widget.ImageView) bindings[26]
          ,(android.widget.ImageView) bindings[32]
          ,(android.widget.TextView) bindings[39]
          ,(android.widget.ImageView) bindings[4]
          ,(android.widget.ImageView) bindings[10]
          ,(android.widget.ImageView) bindings[16]
          ,(android.widget.ImageView) bindings[22]
          ,(android.widget.ImageView) bindings[28]
          ,(android.widget.ImageView) bindings[34]
          ,(android.widget.ImageView) bindings[37]
          ,(android.widget.LinearLayout) bindings[1]
          ,(android.widget.LinearLayout) bindings[7]
          ,(android.widget.LinearLayout) bindings[13]
          ,(android.widget.LinearLayout) bindings[19]
          ,(android.widget.LinearLayout) bindings[25]
          ,(android.widget.LinearLayout) bindings[31]
          ,(android.widget.TextView) bindings[5]
          ,(android.widget.TextView) bindings[11]
          ,(android.widget.TextView) bindings[17]
          ,(android.widget.TextView) bindings[23]
          ,(android.widget.TextView) bindings[29]
          ,(android.widget.TextView) bindings[35]
          ,(android.widget.TextView) bindings[38]
          ,(com.valletro.fq.stub.view.TitleBar) bindings[40]
          ,(android.widget.TextView) bindings[3]
          ,(android.widget.TextView) bindings[9]
          ,(android.widget.TextView) bindings[15]
          ,(android.widget.TextView) bindings[21]
          ,(android.widget.TextView) bindings[27]
          ,(android.widget.TextView) bindings[33]
          );
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, and 1 is the only bit this layout sets.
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
    // the layout binds no variables, so only the dirty flags are cleared
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
