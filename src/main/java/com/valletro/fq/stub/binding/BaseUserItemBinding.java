/*
 * Abstract data-binding class exposing the row's five views as public final fields, which a
 * subclass fills through the constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the online users to greet (item_dialog_home_greet): check, avatar, name, city and a sex/age badge.
 */
public abstract class BaseUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView checkTv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView sexTv;

    /**
     * The five views follow the usual three ViewDataBinding arguments in alphabetical order of
     * field name; four of them are TextViews, so swapping two of those still compiles but binds
     * the wrong view.
     */
    protected BaseUserItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView avatarIv
        , TextView checkTv
        , TextView locationTv
        , TextView nameTv
        , TextView sexTv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarIv = avatarIv;
        this.checkTv = checkTv;
        this.locationTv = locationTv;
        this.nameTv = nameTv;
        this.sexTv = sexTv;
    }
}
