/*
 * Binds the tab_pager layout, a LinearLayout root holding tab_layout and view_pager. mapBindings
 * fills three slots, and the constructor passes slot 1 as the FixedTabLayout and slot 2 as the
 * NoScrollViewPager, then marks the binding dirty. With no bound values, executeBindings only
 * resets the pending flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;
import com.valletro.fq.voice.R;

/** 只有tab_pager布局 */
public class TabPagerBinding extends TabPagerBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.tab_layout, 1);
		viewIds.put(R.id.view_pager, 2);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, tab_layout at 1 and view_pager at 2. The casts below throw
        // ClassCastException if the layout's views are of other types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
	private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FixedTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this){
			// 0x1 is the only bit used, and any nonzero value makes hasPendingBindings return
			// true.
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
