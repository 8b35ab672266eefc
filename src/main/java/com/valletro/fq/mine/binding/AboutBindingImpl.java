/*
 * Binds the views of an inflated layout into the fields of MineMenuBinding. A static table maps
 * each view id to a slot, and mapBindings fills a 12-slot array from the view tree. The private
 * constructor then casts those slots into the superclass constructor's arguments. A dirty-flag
 * long, guarded by the object lock, records that a rebind is owed: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class AboutBindingImpl extends MineMenuBinding {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * only the id table to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array. Index 0 is left for the root,
     * so the ids take 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.version_tv, 2);
        sViewsWithIds.put(R.id.build_tv, 3);
        sViewsWithIds.put(R.id.rl_email, 4);
        sViewsWithIds.put(R.id.about_mail, 5);
        sViewsWithIds.put(R.id.about_weibo, 6);
        sViewsWithIds.put(R.id.about_wx, 7);
        sViewsWithIds.put(R.id.rl_we_chat, 8);
        sViewsWithIds.put(R.id.tv_we_chat_num, 9);
        sViewsWithIds.put(R.id.clear_layout, 10);
        sViewsWithIds.put(R.id.about_time, 11);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so the binding counts as pending even before the constructor's
     * invalidateAll. Any nonzero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest index in sViewsWithIds (11) plus one, leaving room for the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not table order. For example, slot 5
        // (R.id.about_mail) is the first view argument and slot 1 (R.id.avatar_iv) is the fifth. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root view, so
        // the binding can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets the flag and schedules the first rebind, so a fresh binding reports
        // hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag in one locked step. A concurrent invalidateAll either lands
        // before the reset and is consumed, or after it and leaves a new nonzero flag for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
