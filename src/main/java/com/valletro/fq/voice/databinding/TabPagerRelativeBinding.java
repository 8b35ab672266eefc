/*
 * Binds a tab and pager layout whose root is a RelativeLayout rather than a LinearLayout, finding
 * the same two views the same way. mapBindings fills three slots, and slots 1 and 2 go to the
 * FixedTabPagerBinding2 constructor as tab layout and pager. The binding is then marked dirty, and
 * executeBindings only clears that flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;
import com.valletro.fq.voice.R;

public class TabPagerRelativeBinding extends FixedTabPagerBinding2  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.tab_layout, 1);
		viewIds.put(R.id.view_pager, 2);
	}

	/**
	 * -1 sets every bit but does not outlast construction, because invalidateAll in the
	 * constructor replaces it with 0x1.
	 */
	private long dirtyFlags = -1;

	private final RelativeLayout rootLayout;

	public TabPagerRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
	private TabPagerRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FixedTabLayout) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        // The cast throws if the inflated root is not a RelativeLayout. The root's binding tag is
        // cleared before setRootTag links the binding to it.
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
