/*
 * Binds a layout with a content text and a cancel button. mapBindings fills a three-slot array
 * (root, content_tv, cancel), the two text views go to the base fields, and the binding is marked
 * dirty. No view values are bound, so the flag only tracks a pending rebind.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ContentCancelBinding extends ContentCancelBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.content_tv, 1);
		viewIds.put(R.id.cancel, 2);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public ContentCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
	private ContentCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cancel and bindings[1] is content_tv. They are swapped to fit the base
        // order of cancelText then contentText.
        super(bindingComponent, root, 0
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
		// Reading and zeroing under the lock means a concurrent invalidateAll is either seen here
		// or left set for the next pass.
		synchronized(this){
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
