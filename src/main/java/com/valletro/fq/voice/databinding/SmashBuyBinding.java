/*
 * Fills SmashBuyBindingBase with thirteen views of the smash buy layout. The id table assigns each
 * id a slot, and mapBindings fills a fourteen-slot array from the inflated root. The private
 * constructor casts slots 1 to 13 into the parent's parameters and keeps slot 0 as the root
 * LinearLayout. Binding state is one flag that marks a pending rebind.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class SmashBuyBinding extends SmashBuyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: remind_check_box maps to 12, so bindings[12] is cast to CheckBox and passed as
        // the twelfth view argument. That check box and remind_layout at 13 are the only slots not
        // cast to TextView, ImageView or View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attire_count_text, 1);
        sViewsWithIds.put(R.id.attire_image, 2);
        sViewsWithIds.put(R.id.balance_text, 3);
        sViewsWithIds.put(R.id.box_type_view, 4);
        sViewsWithIds.put(R.id.buy_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.copy_button, 7);
        sViewsWithIds.put(R.id.days_text, 8);
        sViewsWithIds.put(R.id.desc_text, 9);
        sViewsWithIds.put(R.id.key_count_text, 10);
        sViewsWithIds.put(R.id.price_text, 11);
        sViewsWithIds.put(R.id.remind_check_box, 12);
        sViewsWithIds.put(R.id.remind_layout, 13);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SmashBuyBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SmashBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (CheckBox) bindings[12]
            , (RelativeLayout) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after the fields and root tag are set, so the requested rebind runs on a fully
        // built binding.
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
        synchronized(this) {
            // Clearing the flag is the whole body, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
