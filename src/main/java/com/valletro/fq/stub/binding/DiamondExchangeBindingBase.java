/*
 * Holds the seven views of the diamond exchange layout as public final fields, each set once in
 * the constructor. These include an auto-resizing text and a background-capable relative layout.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.valletro.fq.stub.view.AutoResizeTextView;

public abstract class DiamondExchangeBindingBase extends ViewDataBinding {

    public final TextView extraTv;
    public final TextView coinTv;
    public final BLRelativeLayout diamondLayout;
    public final AutoResizeTextView diamondTv;
    public final EditText mdEdit;
    public final TextView scaleTv;
    public final TextView tvSure;
    /**
     * The order is extra text, coin text, layout, diamond text, edit, scale text, confirm text.
     * This is not the id table order, so a subclass must cast each slot to the matching parameter.
     */
    protected DiamondExchangeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView extraTv, TextView coinTv, BLRelativeLayout diamondLayout, AutoResizeTextView diamondTv, EditText mdEdit, TextView scaleTv, TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.extraTv = extraTv;
        this.coinTv = coinTv;
        this.diamondLayout = diamondLayout;
        this.diamondTv = diamondTv;
        this.mdEdit = mdEdit;
        this.scaleTv = scaleTv;
        this.tvSure = tvSure;
    }
}
