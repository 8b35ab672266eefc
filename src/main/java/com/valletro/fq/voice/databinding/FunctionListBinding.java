/*
 * Binds the function menu list layout. mapBindings returns a two-slot array with the LinearLayout
 * root at 0 and rv_function at 1, the RecyclerView goes to the base field, and the binding is
 * marked dirty. Nothing is bound from data, so executeBindings only clears the pending flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

/** 功能菜单列表 */
public class FunctionListBinding extends FunctionListBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.rv_function, 1);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public FunctionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the one id in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
	private FunctionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is cleared first, then setRootTag links the binding to the root. After
        // that, invalidateAll sets the flag to 0x1 and requests a rebind.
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
