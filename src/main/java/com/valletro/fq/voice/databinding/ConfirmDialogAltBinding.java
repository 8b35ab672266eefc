/*
 * Binds the confirm dialog layout. The constructor has mapBindings collect the root and three text
 * views into an array, hands the text views to the base class in its parameter order, and marks
 * the binding dirty so a rebind is requested. The single flag only records that a rebind is
 * pending, and executeBindings clears it without setting any view value.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ConfirmDialogAltBinding extends ConfirmDialogAltBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * These are slot numbers for mapBindings. Slot 0 holds the root, so the array built below has
	 * 4 entries.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.content_tv, 1);
		viewIds.put(R.id.confirm, 2);
		viewIds.put(R.id.cancel, 3);
	}

	/**
	 * -1 sets every bit. The constructor's invalidateAll replaces it with 0x1, and executeBindings
	 * resets it to 0.
	 */
	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public ConfirmDialogAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
	private ConfirmDialogAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
