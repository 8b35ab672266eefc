/*
 * Holds the message screen's views as public final fields, set once in the constructor right after
 * ViewDataBinding receives the root and component. The background field is typed as MsgBkImageView
 * from the com.netease.nim.uikit package, so the layout must use that class there or the subclass
 * cast fails.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MessageActivityBindingBase extends ViewDataBinding {
        public final ImageView backIv;
        public final LinearLayout messageContainer;
        public final com.netease.nim.uikit.business.session.helper.MsgBkImageView messageBackground;
        public final RelativeLayout listContainer;
        public final androidx.recyclerview.widget.RecyclerView messageListView;
        public final LinearLayout rootLayout;
        public final TextView titleTv;
    /**
     * messageContainer, second, and rootLayout, sixth, are both LinearLayouts fed from slots 1 and
     * 0; passing them the other way round still compiles but points each field at the wrong view.
     */
    protected MessageActivityBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , LinearLayout messageContainer
        , com.netease.nim.uikit.business.session.helper.MsgBkImageView messageBackground
        , RelativeLayout listContainer
        , androidx.recyclerview.widget.RecyclerView messageListView
        , LinearLayout rootLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.messageContainer = messageContainer;
        this.messageBackground = messageBackground;
        this.listContainer = listContainer;
        this.messageListView = messageListView;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }
}
