/*
 * Stores final references to the eight views of a row whose container is a SwipeMenuLayout from
 * the swipemenulib library, along with a Button, four ImageViews and two TextViews. The subclass
 * supplies each view after lookup. This constructor forwards the component, root and
 * observed-field count to ViewDataBinding and then only assigns the views.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {
    public final Button deleteMenuBtn;
    public final ImageView duckLeIv;
    public final ImageView ivUserAvatar;
    public final ImageView ivVip;
    public final ImageView sexIv;
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView tvUserId;
    public final TextView tvUserName;

    /**
     * Parameters follow alphabetical field order, so four ImageView arguments sit side by side and
     * can be swapped without a compile error.
     */
    protected SwipeItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button deleteMenuBtn, ImageView duckLeIv, ImageView ivUserAvatar, ImageView ivVip,
        ImageView sexIv, SwipeMenuLayout swipeMenuLayout, TextView tvUserId, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteMenuBtn = deleteMenuBtn;
        this.duckLeIv = duckLeIv;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVip = ivVip;
        this.sexIv = sexIv;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }
}
