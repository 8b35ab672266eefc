/*
 * Stores final references to the views of a details layout: five TextViews, a RecyclerView, a
 * LinearLayout and a plain View. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then assigns each view once; nothing else here touches
 * them.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    public final TextView birthTv;
    public final TextView cityTv;
    public final TextView creationTimeTv;
    public final RecyclerView giftRecyclerView;
    public final LinearLayout giftLayout;
    /**
     * Typed as plain View, so the layout may use any element here, and callers get only View
     * methods without a cast.
     */
    public final View isShowBottom;
    public final TextView singTv;
    public final TextView xzTv;

    protected UserInfoBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView birthTv, TextView cityTv, TextView creationTimeTv,
        RecyclerView giftRecyclerView, LinearLayout giftLayout, View isShowBottom, TextView singTv,
        TextView xzTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthTv = birthTv;
        this.cityTv = cityTv;
        this.creationTimeTv = creationTimeTv;
        this.giftRecyclerView = giftRecyclerView;
        this.giftLayout = giftLayout;
        this.isShowBottom = isShowBottom;
        this.singTv = singTv;
        this.xzTv = xzTv;
    }
}
