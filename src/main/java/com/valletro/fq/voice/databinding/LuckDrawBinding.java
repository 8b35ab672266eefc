/*
 * Concrete binding for a draw screen with a LinearLayout root. mapBindings turns the inflated tree
 * into a 26-slot array; slot 0 is kept as the root, and slots 1 to 25 are cast and passed in order
 * to the LuckDrawBindingBase constructor. The layout has no bound variables, so afterwards the
 * class only tracks a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.lib.svga.SVGAImageView;

import com.valletro.fq.voice.R;

public class LuckDrawBinding extends LuckDrawBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes follow the alphabetical order of the id names and must line up with the
        // casts in the private constructor. Adding a view means shifting every later index and the
        // array size together.
        sViewsWithIds.put(R.id.iv_chest, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.layout_menu, 3);
        // pb_all and pb_self both land in ProgressBar slots (4 and 5). Swapping the numbers still
        // compiles and runs, but binds each bar to the other's field.
        sViewsWithIds.put(R.id.pb_all, 4);
        sViewsWithIds.put(R.id.pb_self, 5);
        sViewsWithIds.put(R.id.svga_all_burst, 6);
        sViewsWithIds.put(R.id.svga_all_full, 7);
        sViewsWithIds.put(R.id.svga_self_burst, 8);
        sViewsWithIds.put(R.id.svga_self_full, 9);
        sViewsWithIds.put(R.id.tv_change_count, 10);
        sViewsWithIds.put(R.id.tv_chest_tab_1, 11);
        sViewsWithIds.put(R.id.tv_chest_tab_2, 12);
        sViewsWithIds.put(R.id.tv_jackpot, 13);
        sViewsWithIds.put(R.id.tv_multi_count, 14);
        sViewsWithIds.put(R.id.tv_multi_price, 15);
        sViewsWithIds.put(R.id.tv_one_count, 16);
        sViewsWithIds.put(R.id.tv_one_price, 17);
        sViewsWithIds.put(R.id.tv_open_multi, 18);
        sViewsWithIds.put(R.id.tv_open_one, 19);
        sViewsWithIds.put(R.id.tv_open_ten, 20);
        sViewsWithIds.put(R.id.tv_rank, 21);
        sViewsWithIds.put(R.id.tv_rules, 22);
        sViewsWithIds.put(R.id.tv_ten_count, 23);
        sViewsWithIds.put(R.id.tv_ten_price, 24);
        sViewsWithIds.put(R.id.view_flipper, 25);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LuckDrawBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the 25 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LuckDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, slot 25 (view_flipper)
        // must be a SlidingPlayView, or construction throws ClassCastException. Slot 3
        // (layout_menu) is passed as plain View, so any view type under that id works.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (SVGAImageView) bindings[6]
            , (SVGAImageView) bindings[7]
            , (SVGAImageView) bindings[8]
            , (SVGAImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (SlidingPlayView) bindings[25]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial all-bits value to a single bit; any nonzero value means a rebind
            // is pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
