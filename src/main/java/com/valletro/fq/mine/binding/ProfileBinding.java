/*
 * Holds twelve view references of a bound view tree: six TextViews, two ImageViews, a
 * RelativeLayout, a plain View, an SVGAImageView and a RecyclerView. A subclass supplies all of
 * them once through the protected constructor, whose parameters follow the field names
 * alphabetically. The base class receives the root and local field count before the fields are
 * stored. Because the fields are final and public, callers reach the views directly without
 * lookups.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView agingTv;
    public final TextView buySubmit;
    public final TextView describeTv;
    public final TextView dressUp;
    public final TextView fqdTv;
    public final ImageView heard;
    public final ImageView heardPicture;
    public final RelativeLayout heardRl;
    /**
     * Typed as a plain View, so callers get no widget-specific methods through it.
     */
    public final View perchView;
    public final SVGAImageView prettyAvatarSvga;
    public final RecyclerView priceRv;
    public final TextView tvHeadName;

    protected ProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView agingTv, TextView buySubmit, TextView describeTv, TextView dressUp,
        TextView fqdTv, ImageView heard, ImageView heardPicture, RelativeLayout heardRl,
        View perchView, SVGAImageView prettyAvatarSvga, RecyclerView priceRv, TextView tvHeadName) {
        super(bindingComponent, root, localFieldCount);
        this.agingTv = agingTv;
        this.buySubmit = buySubmit;
        this.describeTv = describeTv;
        this.dressUp = dressUp;
        this.fqdTv = fqdTv;
        this.heard = heard;
        this.heardPicture = heardPicture;
        this.heardRl = heardRl;
        this.perchView = perchView;
        this.prettyAvatarSvga = prettyAvatarSvga;
        this.priceRv = priceRv;
        this.tvHeadName = tvHeadName;
    }
}
