/*
 * Abstract binding that exposes four views as public final fields for callers to use directly: the
 * commit button, the report list, the title text and the title bar. DyReportBindingImpl supplies
 * them from its mapped view array, and the base ViewDataBinding keeps the root and component.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

public abstract class DyReportBinding extends ViewDataBinding {
    public final Button commitBtn;
    public final RecyclerView reportListRv;
    public final TextView titleTv;
    public final TitleBar titleBar;

    protected DyReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button commitBtn, RecyclerView reportListRv, TextView titleTv, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitBtn = commitBtn;
        this.reportListRv = reportListRv;
        this.titleTv = titleTv;
        this.titleBar = titleBar;
    }
}
