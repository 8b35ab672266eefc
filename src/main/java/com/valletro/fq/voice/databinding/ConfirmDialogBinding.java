/*
 * Binds the prompt dialog layout, finding its root and three text views once at construction and
 * keeping a one-bit dirty flag. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears it under the same lock without writing to
 * any view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/** 提示对话框 */
public class ConfirmDialogBinding extends ConfirmDialogBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.content_tv, 1);
		viewIds.put(R.id.confirm, 2);
		viewIds.put(R.id.cancel, 3);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
	private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow viewIds: 3 is cancel, 2 is confirm and 1 is content_tv. They are
        // reordered to match the base constructor's cancel, confirm, content parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, and setRootTag then links this
        // binding to the root view.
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
