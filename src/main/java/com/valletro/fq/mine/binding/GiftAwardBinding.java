/*
 * Abstract data binding that holds five views of one layout as public final fields, so callers use
 * them without finding them by id: a LinearLayout, a RecyclerView, two TextViews and an ImageView.
 */
package com.valletro.fq.mine.binding;

public abstract class GiftAwardBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBg;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGetAward;
    @androidx.annotation.NonNull
    public final android.widget.ImageView tvTop;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTopText;
    protected GiftAwardBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout llBg
        , androidx.recyclerview.widget.RecyclerView rvGift
        , android.widget.TextView tvGetAward
        , android.widget.ImageView tvTop
        , android.widget.TextView tvTopText
    ) {
        // The fields are assigned only here, after base setup, so a subclass must pass every view
        // in this exact parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
        this.rvGift = rvGift;
        this.tvGetAward = tvGetAward;
        this.tvTop = tvTop;
        this.tvTopText = tvTopText;
    }
}
