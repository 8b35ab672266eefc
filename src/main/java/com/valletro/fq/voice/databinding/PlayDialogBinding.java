/*
 * Binds the play dialog layout. mapBindings fills six slots (the RelativeLayout root plus
 * close_iv, play, explain, rva and rvb), and the constructor passes the five child views up and
 * marks the binding dirty. No values are bound, so the one-bit flag only records a pending rebind,
 * which executeBindings clears.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class PlayDialogBinding extends PlayDialogBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Slot numbers for the five child views. With the root in slot 0, the array needs 6 entries.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.close_iv, 1);
		viewIds.put(R.id.play, 2);
		viewIds.put(R.id.explain, 3);
		viewIds.put(R.id.rva, 4);
		viewIds.put(R.id.rvb, 5);
	}

	private long dirtyFlags = -1;

	private final RelativeLayout rootLayout;

	public PlayDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
	private PlayDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: close_iv (1) is closeIcon, explain (3) is explainText, play (2) is
        // playButton, rva (4) is firstList and rvb (5) is secondList.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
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
