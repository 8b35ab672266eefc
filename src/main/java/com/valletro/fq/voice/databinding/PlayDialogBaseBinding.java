/*
 * Holds the play dialog's close icon, explanation text, play button and two RecyclerViews as
 * public final fields, each set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayDialogBaseBinding extends ViewDataBinding {

    public final TextView explainText;
    public final TextView playButton;
    public final ImageView closeIcon;
    public final RecyclerView firstList;
    public final RecyclerView secondList;



    /**
     * The constructor takes closeIcon first, unlike the field order, then explainText, playButton,
     * firstList and secondList. A subclass must pass views in this order.
     */
    protected PlayDialogBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,ImageView closeIcon ,TextView explainText ,TextView playButton ,RecyclerView firstList
    ,RecyclerView secondList
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.explainText = explainText;
            this.playButton = playButton;
            this.closeIcon = closeIcon;
            this.firstList = firstList;
            this.secondList = secondList;
    }
}
