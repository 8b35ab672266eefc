/*
 * Holds six view references of a bound view tree: five TextViews and one ImageView. A subclass
 * supplies them once through the protected constructor, which passes the root and local field
 * count to the base class first. The parameters follow the field names alphabetically, and the
 * final public fields let callers use the views without lookups.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class YoungerStatusBinding extends ViewDataBinding {

    public final TextView hitTv;
    public final TextView modifyPasswordTv;
    public final TextView openCloseTv;
    public final TextView youngerProtocolTv;
    public final ImageView youngerStatusIv;
    public final TextView youngerStatusTv;

    protected YoungerStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView hitTv, TextView modifyPasswordTv, TextView openCloseTv,
        TextView youngerProtocolTv, ImageView youngerStatusIv, TextView youngerStatusTv) {
        super(bindingComponent, root, localFieldCount);
        this.hitTv = hitTv;
        this.modifyPasswordTv = modifyPasswordTv;
        this.openCloseTv = openCloseTv;
        this.youngerProtocolTv = youngerProtocolTv;
        this.youngerStatusIv = youngerStatusIv;
        this.youngerStatusTv = youngerStatusTv;
    }
}
