/*
 * Binds the submit layout. mapBindings finds rv_mai, is_all and submit in slots 1 to 3 beneath a
 * LinearLayout root, and the constructor passes them up as mainList, isAllCheck and submitText and
 * marks the binding dirty. Nothing is bound from data, so executeBindings just clears the pending
 * flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class SubmitBinding extends SubmitBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.rv_mai, 1);
		viewIds.put(R.id.is_all, 2);
		viewIds.put(R.id.submit, 3);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public SubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
	private SubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // is_all (2) goes first as isAllCheck, then rv_mai (1) as mainList and submit (3) as
        // submitText, matching the base constructor.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
			// True from construction or any invalidateAll until the next executeBindings zeroes
			// the flag.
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
