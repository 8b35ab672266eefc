/*
 * Binds the mora-fight layout, whose root is a RelativeLayout. The constructor gathers the root
 * and twelve id-marked views into a thirteen-slot array, casts them into the parent's fields in
 * the parent's parameter order, then requests a first rebind. The layout binds no expressions, so
 * each pass just clears the dirty flag that hasPendingBindings reads. The flag goes from -1 to 1
 * in the constructor and to 0 after the first pass.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class MoraFightBinding extends AbstractMoraFightBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 (mora_fight_rl_a) is passed to moraFightRlA; slot 12 (mora_fight_a) goes to
        // moraFightA.
        viewsWithIds.put(R.id.mora_fight_rl_a, 1);
        viewsWithIds.put(R.id.aa, 2);
        viewsWithIds.put(R.id.mora_launch_iv, 3);
        viewsWithIds.put(R.id.mora_launch_tv, 4);
        viewsWithIds.put(R.id.mora_battle_iv, 5);
        viewsWithIds.put(R.id.mora_battle_tv, 6);
        viewsWithIds.put(R.id.mora_battle_results, 7);
        // Slot 8 must be an ImageView and slot 9 a TextView, matching the parent's types for
        // moraBattleResultsB and moraBattleResultsA.
        viewsWithIds.put(R.id.mora_battle_results_b, 8);
        viewsWithIds.put(R.id.mora_battle_results_a, 9);
        viewsWithIds.put(R.id.mora_battle_results_tv, 10);
        viewsWithIds.put(R.id.four_battle, 11);
        viewsWithIds.put(R.id.mora_fight_a, 12);
    }
    // views
    private final RelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public MoraFightBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private MoraFightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list opens with slot 2 (aa) and slot 11 (four_battle) because they are the parent's
        // first two parameters; every later cast follows the parent signature the same way.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // This cast throws if the inflated root is not a RelativeLayout; the root's tag is then
        // cleared and replaced by this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Locked read-and-clear, so an invalidateAll during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
