/*
 * Wires an inflated layout to twenty-two view references held by the base class and keeps a dirty
 * flag for pending rebinds. The public constructor asks mapBindings for a 23-slot array. The
 * private constructor casts slots 1 to 22 into base parameters and slot 0 into the root, then
 * marks the binding dirty. executeBindings later clears the flag without touching any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class EggSmashBinding extends EggSmashBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a distinct slot from 1 to 22. Putting the same id twice would replace its
     * earlier slot, because SparseIntArray keys are unique.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gold_eggs_cl, 1);
        sViewsWithIds.put(R.id.egg_help_iv, 2);
        sViewsWithIds.put(R.id.go_back_one_icv, 3);
        sViewsWithIds.put(R.id.egg_close_iv, 4);
        sViewsWithIds.put(R.id.egg_title_iv, 5);
        sViewsWithIds.put(R.id.anchor, 6);
        sViewsWithIds.put(R.id.ic_egg_num_tv, 7);
        sViewsWithIds.put(R.id.hammer_num_tv, 8);
        sViewsWithIds.put(R.id.smash_egg_aaa, 9);
        sViewsWithIds.put(R.id.smash_egg_iv, 10);
        sViewsWithIds.put(R.id.smash_egg_action_sv, 11);
        sViewsWithIds.put(R.id.smash_num_layout, 12);
        sViewsWithIds.put(R.id.smash_egg_1, 13);
        sViewsWithIds.put(R.id.smash_egg_5, 14);
        sViewsWithIds.put(R.id.smash_egg_10, 15);
        sViewsWithIds.put(R.id.custom_tv, 16);
        sViewsWithIds.put(R.id.hammer_buy_iv, 17);
        sViewsWithIds.put(R.id.eeee, 18);
        sViewsWithIds.put(R.id.dddd, 19);
        sViewsWithIds.put(R.id.big_gift, 20);
        sViewsWithIds.put(R.id.md, 21);
        sViewsWithIds.put(R.id.smoothScrollLayout, 22);
    }
    // views
    private final RelativeLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public EggSmashBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 23 is one more than the highest slot, 22. A smaller count would put slot 22 outside the
        // array's bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes,
                sViewsWithIds));
    }

    private EggSmashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in id-name text order, not slot order, so smash_egg_1, smash_egg_10
        // and smash_egg_5 take slots 13, 15 and 14. Each cast must match the view's real class, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6], (android.widget.ImageView) bindings[20], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[19], (android.widget.RelativeLayout) bindings[18], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[17], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[12], (com.valletro.fq.stub.view.SmoothScrollLayout) bindings[22]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the initial -1 and keeps the flag nonzero, so
            // hasPendingBindings stays true until the requested rebind runs.
            mDirtyFlags = 0x1L;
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
        // the layout binds no variables, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
