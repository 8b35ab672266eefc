/*
 * Binds the profile view tree. mapBindings walks it once and fills a thirteen-slot array with the
 * LinearLayout root and twelve id-tagged views. The private constructor casts each slot into the
 * parent's fields, and invalidateAll marks the binding pending and requests a rebind.
 * executeBindings later clears the flag and updates no view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.mine.R;

public class ProfileBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        // Slots run in the order the ids are listed, 1 to 12; the array size of 13 adds slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heard_rl, 1);
        sViewsWithIds.put(R.id.heard, 2);
        sViewsWithIds.put(R.id.heard_picture, 3);
        sViewsWithIds.put(R.id.prettyAvatarSvga_iv, 4);
        sViewsWithIds.put(R.id.aging_tv, 5);
        sViewsWithIds.put(R.id.tv_head_name, 6);
        sViewsWithIds.put(R.id.fqd_tv, 7);
        sViewsWithIds.put(R.id.describe_tv, 8);
        sViewsWithIds.put(R.id.price_rv, 9);
        sViewsWithIds.put(R.id.dress_up, 10);
        sViewsWithIds.put(R.id.perch_v, 11);
        sViewsWithIds.put(R.id.buy_submit, 12);
    }

    private long dirtyFlags = -1;

    public ProfileBindingImpl(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view,
            mapBindings(rootBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order: agingTv from slot
        // 5, buySubmit from 12, describeTv from 8, and so on to tvHeadName from 6.
        super(rootBindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[12],
            (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[7],
            (ImageView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[1],
            (View) bindings[11], (SVGAImageView) bindings[4], (RecyclerView) bindings[9],
            (TextView) bindings[6]);
        // Slot 0 is cast unconditionally, so a root of another type throws ClassCastException
        // here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a concurrent invalidateAll either lands
        // before the copy or stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
