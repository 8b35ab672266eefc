/*
 * Holds the views of a list header layout as public final fields, each set once by the constructor
 * from views a subclass passes in. They are the left and right icons, a label, a LinearLayout
 * container and a RecyclerView.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final LinearLayout container;
    public final TextView labelText;
    public final RecyclerView listView;
    public final ImageView rightIcon;




    /**
     * Parameters take leftIcon, container, labelText, listView and rightIcon in that order, and a
     * subclass must match it.
     */
    protected ListHeaderBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,ImageView leftIcon ,LinearLayout container ,TextView labelText ,RecyclerView listView
    ,ImageView rightIcon
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.leftIcon = leftIcon;
            this.container = container;
            this.labelText = labelText;
            this.listView = listView;
            this.rightIcon = rightIcon;
    }
}
