/*
 * Abstract binding holder for a report-credentials layout that exposes eight views as public final
 * fields. The concrete subclass casts the mapped views and passes them in the constructor's order.
 * Each field is set once.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportCredentialsBaseBinding extends ViewDataBinding {

    public final RecyclerView aRecyclerView;
    public final TextView connectTv;
    public final TextView nameTv;
    public final TextView reportATv;
    public final TextView reportBTv;
    public final TextView reportCTv;
    public final RelativeLayout reportCredentialsRl;
    public final ImageView sexIv;

    /**
     * Stores the eight views as received. Five of them are TextViews, so a caller that swaps any
     * two of those still compiles but wires the wrong views; the argument order must match this
     * parameter list exactly.
     */
    protected ReportCredentialsBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView aRecyclerView
        , TextView connectTv
        , TextView nameTv
        , TextView reportATv
        , TextView reportBTv
        , TextView reportCTv
        , RelativeLayout reportCredentialsRl
        , ImageView sexIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aRecyclerView = aRecyclerView;
        this.connectTv = connectTv;
        this.nameTv = nameTv;
        this.reportATv = reportATv;
        this.reportBTv = reportBTv;
        this.reportCTv = reportCTv;
        this.reportCredentialsRl = reportCredentialsRl;
        this.sexIv = sexIv;
    }

}
