/*
 * Holds public final references to ten views: three TextViews, three RelativeLayouts, two
 * RecyclerViews, an ImageView and a TagFlowLayout. The abstract class only stores them. A subclass
 * finds each view and passes it to the protected constructor, which forwards the component, root
 * and local field count to ViewDataBinding before assigning the fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchRecordBaseBinding extends ViewDataBinding {


    // views
    public final TextView titleTextView;
    public final RelativeLayout headerLayout;
    public final RecyclerView recommendRecyclerView;
    public final TextView recordTextView;
    public final TextView attentionTextView;
    public final ImageView clearImageView;
    public final RelativeLayout historyLayout;
    public final RelativeLayout attentionLayout;
    public final RecyclerView attentionRecyclerView;
    public final TagFlowLayout searchFlowTagLayout;

    /**
     * Arguments are positional and several share a type, so a caller that swaps two TextViews, two
     * RelativeLayouts or two RecyclerViews still compiles but binds the wrong view to each field.
     */
    protected SearchRecordBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      int localFieldCount
            , TextView titleTextView
            , RelativeLayout headerLayout
            , RecyclerView recommendRecyclerView
            , TextView recordTextView
            , TextView attentionTextView
            , ImageView clearImageView
            , RelativeLayout historyLayout
            , RelativeLayout attentionLayout
            , RecyclerView attentionRecyclerView
            , TagFlowLayout searchFlowTagLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.headerLayout = headerLayout;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recordTextView = recordTextView;
        this.attentionTextView = attentionTextView;
        this.clearImageView = clearImageView;
        this.historyLayout = historyLayout;
        this.attentionLayout = attentionLayout;
        this.attentionRecyclerView = attentionRecyclerView;
        this.searchFlowTagLayout = searchFlowTagLayout;
    }

}
