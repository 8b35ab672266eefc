/*
 * Binds the room settings layout. mapBindings collects the LinearLayout root and seven child views
 * by id, the constructor hands them up in the base parameter order, and invalidateAll marks the
 * binding dirty. There are no bound values, so the flag only says whether a rebind is pending, and
 * executeBindings resets it without touching a view.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/** 房间设置 */
public class RoomManageBinding extends RoomManageBaseBinding  {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Seven ids sit in slots 1 to 7, and the constructor asks mapBindings for 8 slots to include
	 * the root at 0.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.owner_iv, 1);
		viewIds.put(R.id.owner_name_tv, 2);
		viewIds.put(R.id.owner_id_tv, 3);
		viewIds.put(R.id.lock_room_tv, 4);
		viewIds.put(R.id.managers_tv, 5);
		viewIds.put(R.id.room_set_tv, 6);
		viewIds.put(R.id.forbidden_tv, 7);
	}

	private long dirtyFlags = -1;

	private final LinearLayout rootLayout;

	public RoomManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
	private RoomManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base: forbidden_tv (7), lock_room_tv (4), managers_tv (5),
        // owner_id_tv (3), owner_iv (1), owner_name_tv (2), room_set_tv (6).
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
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
