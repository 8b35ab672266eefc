/*
 * Keeps the room background screen's back image, list, background image and submit text as public
 * final fields. The protected constructor assigns them once, called by a subclass after it locates
 * the views.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomBgBinding extends ViewDataBinding {
    public final ImageView backImage;
    /**
     * Has the same name and, in RoomBgBindingImpl, the same report_list_recycler id as
     * ReportBinding's field. Each binding holds the view from its own root.
     */
    public final RecyclerView reportListRecycler;
    public final ImageView roomBgImage;
    public final TextView submitText;

    protected RoomBgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , RecyclerView reportListRecycler
            , ImageView roomBgImage
            , TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.reportListRecycler = reportListRecycler;
        this.roomBgImage = roomBgImage;
        this.submitText = submitText;
    }
}
