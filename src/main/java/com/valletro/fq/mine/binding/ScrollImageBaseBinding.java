/*
 * Exposes an ImageView inside a ScrollView and a title bar as public final fields. A subclass
 * finds these three views and passes them to the constructor.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class ScrollImageBaseBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final ScrollView svParent;
    public final TitleBar titleBar;

    /**
     * Views are positional, in the order ivImage, svParent, titleBar.
     */
    protected ScrollImageBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , ImageView ivImage
            , ScrollView svParent
            , TitleBar titleBar
    ){
        super(bindingComponent, view, localFieldCount);
        this.ivImage = ivImage;
        this.svParent = svParent;
        this.titleBar = titleBar;
    }

}
