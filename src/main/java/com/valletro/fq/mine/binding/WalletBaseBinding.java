/*
 * Holds typed references to the eight views of the wallet screen: an auto-resizing balance text,
 * the detail, title and recharge texts, two LinearLayouts, a RecyclerView and a title bar. They
 * are filled once by a subclass's constructor and stay final.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.AutoResizeTextView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public final AutoResizeTextView balanceTv;
    public final TextView mdDetail;
    public final LinearLayout mdLayout;
    public final TextView mdTitle;
    public final LinearLayout protocolLayout;
    public final TextView rechargeTv;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;

    /**
     * Eight views are assigned by position. The three plain TextViews share a type, so passing
     * them in another order compiles but swaps mdDetail, mdTitle or rechargeTv.
     */
    protected WalletBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AutoResizeTextView balanceTv
            , TextView mdDetail
            , LinearLayout mdLayout
            , TextView mdTitle
            , LinearLayout protocolLayout
            , TextView rechargeTv
            , RecyclerView recyclerView
            , TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.balanceTv = balanceTv;
        this.mdDetail = mdDetail;
        this.mdLayout = mdLayout;
        this.mdTitle = mdTitle;
        this.protocolLayout = protocolLayout;
        this.rechargeTv = rechargeTv;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
