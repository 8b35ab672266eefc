/*
 * Binds the daily-sign layout, a RelativeLayout root with 24 id-bearing views: images, three
 * RecyclerViews, a SeekBar, a TitleBar and text views. mapBindings places each view in the array
 * slot given by sViewsWithIds. The private constructor then casts each slot to its widget type and
 * passes them to DailySignBinding in that constructor's parameter order. After that the root is
 * tagged and marked dirty. No variables are bound, so a rebind only resets the shared dirty flags.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.TitleBar;

public class DailySignBindingImpl extends DailySignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 follow the order of the entries here, for example iv_top in 1,
        // rv_daily_sign in 4, sb_vitality in 11 and rv_daily_task in 24. Slot 0 holds the root.
        // Adding an id means growing the count passed to mapBindings and adding a matching
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_gold_count, 3);
        sViewsWithIds.put(R.id.rv_daily_sign, 4);
        sViewsWithIds.put(R.id.tv_sign_in, 5);
        sViewsWithIds.put(R.id.iv_gold_store, 6);
        sViewsWithIds.put(R.id.iv_gold_draw, 7);
        sViewsWithIds.put(R.id.tv_vitality_day, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.ll_vitality_box_day, 10);
        sViewsWithIds.put(R.id.sb_vitality, 11);
        sViewsWithIds.put(R.id.iv_task_box30, 12);
        sViewsWithIds.put(R.id.iv_task_box70, 13);
        sViewsWithIds.put(R.id.iv_task_box100, 14);
        sViewsWithIds.put(R.id.tv_vitality_week, 15);
        sViewsWithIds.put(R.id.iv_box_bg_image, 16);
        sViewsWithIds.put(R.id.iv_task_box300, 17);
        sViewsWithIds.put(R.id.tv_vitality_left, 18);
        sViewsWithIds.put(R.id.iv_box_bg_image2, 19);
        sViewsWithIds.put(R.id.iv_task_box600, 20);
        sViewsWithIds.put(R.id.tv_vitality_right, 21);
        sViewsWithIds.put(R.id.ll_novice, 22);
        sViewsWithIds.put(R.id.rv_novice_task, 23);
        sViewsWithIds.put(R.id.rv_daily_task, 24);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * -1L sets every bit, so the binding counts as pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public DailySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DailySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches DailySignBinding's parameters, not the slot numbers. The first
        // argument is slot 16 (iv_box_bg_image), slot 10 (ll_vitality_box_day) is cast to
        // RelativeLayout, and slot 11 (sb_vitality) to SeekBar. A swapped pair of arguments of the
        // same type compiles but wires the wrong view into the field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[23]
            , (SeekBar) bindings[11]
            , (TitleBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The layout tag on the root is cleared only after mapBindings has finished with it.
        // setRootTag then attaches this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag word to 0x1L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call collapses the flags to the single bit 0x1L, because this layout has
                // only one thing to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under the lock, so a concurrent invalidateAll either runs
            // before and is absorbed by this pass, or runs after and sets the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
