/*
 * Builds HomeFragmentBaseBinding from an inflated layout. mapBindings walks the tree and places
 * each view whose id is registered in the static block at that index of an eighteen-slot array,
 * with the root RelativeLayout at 0. The private constructor casts the slots into the parent's
 * parameter order, which differs from index order, then clears the root tag, registers the binding
 * on the root and marks it dirty. Rebind passes only clear that dirty state.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.fragment.hualang.CoverFlowViewPager;

public class HomeFragmentBinding extends HomeFragmentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 18 = the root plus the 17 registered ids, whose indexes run from 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to follow the parent's parameters: for example
        // coverFlowPager takes slot 9 (R.id.cover), loveIcon slot 10 (R.id.iv_love), topLayout
        // slot 5 (R.id.ll_top) and viewPager slot 17 (R.id.view_pager).
        super(bindingComponent, root, 0
                , (CoverFlowViewPager) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TabLayout) bindings[15]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (NoScrollViewPager) bindings[17]
        );
        // The root is held privately because the parent has no parameter for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Takes and clears the flags in one locked step; nothing is written to the views.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // Each index must equal the slot the constructor casts for that view, so adding a view
        // needs a new index here, a larger slot count in the public constructor and a matching
        // cast.
        viewIds.put(R.id.title_layout, 1);
        viewIds.put(R.id.search_tv, 2);
        viewIds.put(R.id.rank_iv, 3);
        viewIds.put(R.id.room_iv, 4);
        viewIds.put(R.id.ll_top, 5);
        viewIds.put(R.id.rl_cp, 6);
        viewIds.put(R.id.tv_cp, 7);
        viewIds.put(R.id.tv_cp_text, 8);
        viewIds.put(R.id.cover, 9);
        viewIds.put(R.id.iv_love, 10);
        viewIds.put(R.id.rl_dynamic, 11);
        viewIds.put(R.id.tv_dynamic, 12);
        viewIds.put(R.id.tv_dynamic_text, 13);
        viewIds.put(R.id.rl_, 14);
        viewIds.put(R.id.tab_layout, 15);
        viewIds.put(R.id.iv_screen, 16);
        viewIds.put(R.id.view_pager, 17);
    }

}
