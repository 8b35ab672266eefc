/*
 * Binds a list item to a PlayMusicDialog and a title. setItem and setTitle store the value, set
 * dirty bit 0x1 or 0x2, notify observers of a property id from ModeConstants, and request a
 * rebind. executeBindings takes and clears the flags. It attaches the icon click listener when the
 * full-rebind bit 0x4 is set, and copies the title into nameText when 0x2 or 0x4 is set.
 * onItemClick closes the current item if one is set.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.ModeConstants;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.dialog.PlayMusicDialog;
import com.valletro.fq.voice.listener.PositionClickListener;

public class ItemBinding extends ItemBaseBinding implements PositionClickListener.PositionClickCallback {
	
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Only title_tv is found by id. Slots 0 to 2 (container, icon, name) come from binding tags,
	 * which the constructor then clears.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.title_tv, 3);
	}

	// bits: 0x1 item, 0x2 title, 0x4 full rebind
	private long dirtyFlags = -1;

	/**
	 * Created once in the constructor with this binding as its callback and the number 1. It is
	 * attached to the icon on each full rebind.
	 */
	private final android.view.View.OnClickListener clickListener;

	public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
	private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);;
        invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this){
			dirtyFlags = 0x4L;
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
	public void setItem(PlayMusicDialog item) {
		this.item = item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(ModeConstants.MODE_SEVEN);
		super.requestRebind();
	}
	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(ModeConstants.MODE_TWO);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this){
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PlayMusicDialog item = this.item;
		String title = this.title;
		// Example: after setTitle alone the flags are 0x2, so 0x2 & 0x6 sets the text and 0x2 &
		// 0x4 skips the listener. After setItem alone, 0x1 matches neither branch.
		long dirtyFlagsAndt0x6L = dirtyFlags & 0x6L;
		if ((dirtyFlags & 0x4L) != 0) {
			this.iconView.setOnClickListener(clickListener);
		}
		if (dirtyFlagsAndt0x6L != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
		}
	}
	@Override
	public final void onItemClick(int position,View v) {
		PlayMusicDialog item = this.item;
		// With no item set, a click does nothing.
		boolean itemJavaLangObjectNull = (item)!= (null);
		if (itemJavaLangObjectNull) {
			if (item != null) {
				item.close();
			}
		}
	}
}
