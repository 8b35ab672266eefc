/*
 * Exposes four views of the main layout as final fields: a FrameLayout container, an ImageView, a
 * BottomNavigationView and a plain View. A subclass resolves them and passes them to the protected
 * constructor, which sets each field once after initialising the base binding.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
    // views
    public final FrameLayout container;
    public final ImageView navVoiceImage;
    public final BottomNavigationView navigationView;
    public final View unreadMsg;
    protected MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , ImageView navVoiceImage
        , BottomNavigationView navigationView
        , View unreadMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.navVoiceImage = navVoiceImage;
        this.navigationView = navigationView;
        this.unreadMsg = unreadMsg;
    }

}
