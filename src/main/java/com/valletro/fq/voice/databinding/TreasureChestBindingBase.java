/*
 * Stores the close icon, the rewards list and the two pool text views of a layout as final fields.
 * A subclass finds them and passes them to the constructor, and nothing else in the class runs.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TreasureChestBindingBase extends ViewDataBinding {
    public final ImageView ivClose;
    public final RecyclerView rvRewards;
    public final TextView tvGoldPool;
    public final TextView tvSilverPool;

    protected TreasureChestBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose
            , RecyclerView rvRewards
            , TextView tvGoldPool
            , TextView tvSilverPool) {
        // _localFieldCount is forwarded unchanged. The subclass shown passes 0 because it observes
        // no data fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvRewards = rvRewards;
        this.tvGoldPool = tvGoldPool;
        this.tvSilverPool = tvSilverPool;
    }
}
