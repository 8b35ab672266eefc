/*
 * Stores the fifteen views of an activity progress screen. These are box icons named 30, 70, 100,
 * 300 and 600, tip images and status texts for the 300 and 600 boxes, a SeekBar, a RecyclerView,
 * day and week activity texts, and two enclosing layouts. A subclass finds the views and passes
 * them to the protected constructor, after which the final fields never change. The class declares
 * no variables to bind.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VitalityBindingBase extends ViewDataBinding {
    /**
     * Types are written fully qualified because the file imports only View and the binding
     * classes.
     */
    public final android.widget.ImageView box300Tip;
    public final android.widget.ImageView box600Tip;
    public final android.widget.ImageView ivBox100;
    public final android.widget.ImageView ivBox30;
    public final android.widget.ImageView ivBox300;
    public final android.widget.ImageView ivBox600;
    public final android.widget.ImageView ivBox70;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Named progressBar but typed SeekBar, so callers get SeekBar methods, including its change
     * listener, without a cast.
     */
    public final android.widget.SeekBar progressBar;
    public final android.widget.TextView tvDayActive;
    public final android.widget.TextView tvBox300Status;
    public final android.widget.TextView tvBox600Status;
    public final android.widget.TextView tvWeekActive;

    protected VitalityBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView box300Tip
            , android.widget.ImageView box600Tip
            , android.widget.ImageView ivBox100
            , android.widget.ImageView ivBox30
            , android.widget.ImageView ivBox300
            , android.widget.ImageView ivBox600
            , android.widget.ImageView ivBox70
            , android.widget.RelativeLayout contentLayout
            , android.widget.LinearLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.SeekBar progressBar
            , android.widget.TextView tvDayActive
            , android.widget.TextView tvBox300Status
            , android.widget.TextView tvBox600Status
            , android.widget.TextView tvWeekActive) {
        // Parameters arrive grouped roughly by type, and many share a type, so a subclass must
        // pass them in exactly this order or the fields will point at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.box300Tip = box300Tip;
        this.box600Tip = box600Tip;
        this.ivBox100 = ivBox100;
        this.ivBox30 = ivBox30;
        this.ivBox300 = ivBox300;
        this.ivBox600 = ivBox600;
        this.ivBox70 = ivBox70;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.tvDayActive = tvDayActive;
        this.tvBox300Status = tvBox300Status;
        this.tvBox600Status = tvBox600Status;
        this.tvWeekActive = tvWeekActive;
    }
}
