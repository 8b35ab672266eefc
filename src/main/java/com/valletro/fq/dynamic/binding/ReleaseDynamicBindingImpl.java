/*
 * Binding for activity_release_dynamic: mapBindings walks the inflated tree into eighteen slots,
 * the root at 0 and seventeen views with ids at 1–17. The private constructor casts each slot into
 * the matching ReleaseDynamicBinding parameter, and the root LinearLayout is kept privately. A
 * dirty flag tracks pending passes, and executeBindings clears it without updating any view.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.utils.GradientColorTextView;
import com.valletro.fq.stub.view.TitleBar;

public class ReleaseDynamicBindingImpl extends ReleaseDynamicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow the order of the ids here, while the super call below lists views in
     * field order, so the indices jump; for example, add_dynamic_img is slot 14 but the first view
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_title fills slot 1, which the constructor passes as titleBar, so that id must be a
        // TitleBar in the layout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dynamic_topic_tv, 2);
        sViewsWithIds.put(R.id.text_Et, 3);
        sViewsWithIds.put(R.id.voice_ll, 4);
        sViewsWithIds.put(R.id.suspend_voice, 5);
        sViewsWithIds.put(R.id.voice_time, 6);
        sViewsWithIds.put(R.id.delete_voice, 7);
        sViewsWithIds.put(R.id.img_Rv, 8);
        sViewsWithIds.put(R.id.agree_dynamic_ch, 9);
        sViewsWithIds.put(R.id.agree_dynamic_tv, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.close_address, 12);
        sViewsWithIds.put(R.id.dynamic_tag_tv, 13);
        sViewsWithIds.put(R.id.add_dynamic_img, 14);
        sViewsWithIds.put(R.id.add_dynamic_photo, 15);
        sViewsWithIds.put(R.id.add_voice, 16);
        sViewsWithIds.put(R.id.record_audio_v, 17);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the seventeen ids above plus the root at index 0.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, and a mismatch throws
        // ClassCastException here; the View cast on bindings[17] accepts any view class.
        super (bindingComponent, root, 0, (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (CheckBox) bindings[9], (TextView) bindings[10],
                (ImageView) bindings[12], (ImageView) bindings[7],
                (GradientColorTextView) bindings[13], (TextView) bindings[2],
                (RecyclerView) bindings[8], (View) bindings[17], (ImageView) bindings[5],
                (EditText) bindings[3], (TextView) bindings[11], (TitleBar) bindings[1],
                (RelativeLayout) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the mapper matched before setRootTag stores this binding on root;
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
