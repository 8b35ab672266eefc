/*
 * Binds a share layout of sixteen id-listed views under a RelativeLayout root. mapBindings gathers
 * seventeen views, and the private constructor passes every slot, the root included, to the
 * superclass, then clears the tag of the superclass's rootLayout field, sets the root tag and
 * queues a rebind. The rebind methods share only the dirty flag, and executeBindings clears it
 * without updating any view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.view.RoundImageView;

public class SharePosterBindingImpl extends ShareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 16 in layout order, from share_rl_bg through tv_save_pic; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        sViewsWithIds.put(R.id.share_rl_bg, 1);
        sViewsWithIds.put(R.id.share_share_pic, 2);
        sViewsWithIds.put(R.id.head_bg, 3);
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.user_iv, 6);
        sViewsWithIds.put(R.id.room_name_tv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.erwei_iv, 9);
        sViewsWithIds.put(R.id.share_ll, 10);
        sViewsWithIds.put(R.id.tv_share_weChat, 11);
        sViewsWithIds.put(R.id.tv_share_friends, 12);
        sViewsWithIds.put(R.id.tv_share_qq, 13);
        sViewsWithIds.put(R.id.tv_share_url, 14);
        sViewsWithIds.put(R.id.tv_share_pic, 15);
        sViewsWithIds.put(R.id.tv_save_pic, 16);
    }

    private long mDirtyFlags = -1L;
    public SharePosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by position, so its parameter order decides which field
        // receives each one: slot 9 is passed first, slot 0, the RelativeLayout root, seventh, and
        // slot 6 last. Eight of the arguments are TextViews, so a reordering among them still
        // compiles.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            );
        // rootLayout is not declared here, so it is the superclass field set by the call above;
        // its tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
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
            // Zeroing the flag is all executeBindings does, which is what makes hasPendingBindings
            // turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
