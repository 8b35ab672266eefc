/*
 * Exposes the report screen's commit button, report list and title bar as public final fields.
 * They are stored once by the protected constructor, which a subclass calls with views it has
 * already located and cast.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ReportBinding extends ViewDataBinding {
    public final TextView commitButton;
    public final RecyclerView reportListRecycler;
    public final TitleBar titleBar;

    protected ReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView commitButton
            , RecyclerView reportListRecycler
            , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.reportListRecycler = reportListRecycler;
        this.titleBar = titleBar;
    }
}
