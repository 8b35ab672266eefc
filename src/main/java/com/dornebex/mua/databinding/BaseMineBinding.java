/*
 * Abstract data-binding base for a profile header layout. It holds final references to three text
 * views and two images, plus a protected viewModel of type SexSelectDialog. MineBinding reads
 * viewModel on each rebind and forwards clicks to it; nothing here assigns it.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornebex.mua.view.dialog.SexSelectDialog;

public abstract class BaseMineBinding extends ViewDataBinding {
    protected BaseMineBinding(
            DataBindingComponent bindingComponent,
            View root_,
            int localFieldCount,
            TextView mineTv,
            TextView nameTv,
            TextView infoTv,
            ImageView avatarIv,
            ImageView arrowIv) {
        super(bindingComponent, root_, localFieldCount);
        this.mineTv = mineTv;
        this.nameTv = nameTv;
        this.infoTv = infoTv;
        this.avatarIv = avatarIv;
        this.arrowIv = arrowIv;
    }

    public final TextView mineTv;
    public final TextView nameTv;
    public final TextView infoTv;
    public final ImageView avatarIv;
    public final ImageView arrowIv;

    protected SexSelectDialog viewModel;
}
