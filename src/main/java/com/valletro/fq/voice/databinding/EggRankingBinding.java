/*
 * Binds the egg ranking layout: a RelativeLayout root holding a tab layout, a NoScrollViewPager,
 * rank views and close controls. The constructor collects the root and fourteen child views
 * through mapBindings in one pass, passes them to AbstractTabPagerBinding in that constructor's
 * parameter order, and marks the binding dirty. No data is bound, so the flag only makes
 * hasPendingBindings report a pending rebind until executeBindings clears it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.voice.R;

/** 彩蛋排行榜 */
public class EggRankingBinding extends AbstractTabPagerBinding {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Fourteen ids are mapped to slots 1 to 14. Each slot number is the index the constructor
	 * reads back below.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.egg_ranking, 1);
		viewIds.put(R.id.egg_close_iv_a, 2);
		viewIds.put(R.id.egg_ranking_rl, 3);
		viewIds.put(R.id.aaa, 4);
		viewIds.put(R.id.tab_layout, 5);
		viewIds.put(R.id.view_pager, 6);
		viewIds.put(R.id.isShow_my, 7);
		viewIds.put(R.id.rank_tv, 8);
		viewIds.put(R.id.rank_iv, 9);
		viewIds.put(R.id.rank_nick_tv, 10);
		viewIds.put(R.id.level_tv, 11);
		viewIds.put(R.id.uid_tv, 12);
		viewIds.put(R.id.mora_fight_a, 13);
		viewIds.put(R.id.close_iv, 14);
	}

	private long dirtyFlags = -1;

	private final RelativeLayout rootLayout;

	public EggRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the 14 mapped views plus the root in slot 0. With a smaller count, bindings[14]
        // below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
	private EggRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered for the superclass, not by slot. aaa (4) comes first, then
        // close_iv (14), egg_close_iv_a (2), egg_ranking (1) and so on, ending with view_pager
        // (6).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TabLayout) bindings[5]
            , (TextView) bindings[12]
            , (NoScrollViewPager) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this){
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this){
			if(dirtyFlags != 0){
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this){
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
