/*
 * Keeps final references to four views: a RecyclerView, two TextViews and an ImageView. A subclass
 * hands them in after lookup, and the constructor only stores them after forwarding the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NobilityBaseBinding2 extends ViewDataBinding {
    public final RecyclerView nobilityRv;
    public final TextView nobleValuesTv;
    public final ImageView svgaIv;
    public final TextView tvVipTitle;

    /**
     * Parameters run in alphabetical field order, not layout order.
     */
    protected NobilityBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView nobilityRv, TextView nobleValuesTv, ImageView svgaIv, TextView tvVipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nobilityRv = nobilityRv;
        this.nobleValuesTv = nobleValuesTv;
        this.svgaIv = svgaIv;
        this.tvVipTitle = tvVipTitle;
    }
}
