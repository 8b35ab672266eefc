/*
 * Holds typed references to the views of the profile editing screen: two avatar images, a
 * photo-wall RecyclerView, and seven rows that each pair a LinearLayout with a TextView. The
 * values come once from a subclass's constructor and stay fixed, since every field is final.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileEditBaseBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView avatarUpImage;
    public final LinearLayout birLayout;
    public final TextView birTv;
    public final LinearLayout cityLayout;
    public final TextView cityTv;
    public final LinearLayout nickLayout;
    public final TextView nickTv;
    /**
     * photoWallRv is the only RecyclerView; all other fields are ImageView, LinearLayout or
     * TextView.
     */
    public final RecyclerView photoWallRv;
    public final LinearLayout sexLayout;
    public final TextView sexTv;
    public final LinearLayout signLayout;
    public final TextView signTv;
    public final LinearLayout uidLayout;
    public final TextView uidTv;
    public final LinearLayout xzLayout;
    public final TextView xzTv;

    /**
     * Seventeen views are taken in a fixed order. Each row's layout comes right before its text
     * view, for example birLayout then birTv, and the fields are filled in that same order.
     */
    protected ProfileEditBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
            , ImageView avatarUpImage
            , LinearLayout birLayout
            , TextView birTv
            , LinearLayout cityLayout
            , TextView cityTv
            , LinearLayout nickLayout
            , TextView nickTv
            , RecyclerView photoWallRv
            , LinearLayout sexLayout
            , TextView sexTv
            , LinearLayout signLayout
            , TextView signTv
            , LinearLayout uidLayout
            , TextView uidTv
            , LinearLayout xzLayout
            , TextView xzTv
    ) {
        // ViewDataBinding is initialised before any field here is assigned, as Java requires for
        // the super call.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarUpImage = avatarUpImage;
        this.birLayout = birLayout;
        this.birTv = birTv;
        this.cityLayout = cityLayout;
        this.cityTv = cityTv;
        this.nickLayout = nickLayout;
        this.nickTv = nickTv;
        this.photoWallRv = photoWallRv;
        this.sexLayout = sexLayout;
        this.sexTv = sexTv;
        this.signLayout = signLayout;
        this.signTv = signTv;
        this.uidLayout = uidLayout;
        this.uidTv = uidTv;
        this.xzLayout = xzLayout;
        this.xzTv = xzTv;
    }
}
