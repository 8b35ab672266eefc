/*
 * Declares the views of a list item (icon, name, title and the RelativeLayout container) plus two
 * bound values, a title string and a PlayMusicDialog. The fields are public final and set once by
 * the constructor. The two abstract setters are how callers change the bound values.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.dialog.PlayMusicDialog;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameText;
    public final RelativeLayout container;
    public final TextView titleText;

    /**
     * Protected so a subclass's setters and executeBindings can read and write it. It is null
     * until setTitle is called.
     */
    protected String title;

    protected PlayMusicDialog item;


    protected ItemBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,ImageView iconView ,TextView nameText ,RelativeLayout container ,TextView titleText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.iconView = iconView;
            this.nameText = nameText;
            this.container = container;
            this.titleText = titleText;
    }
	public abstract void setTitle(String title);

	public abstract void setItem(PlayMusicDialog item);

}
