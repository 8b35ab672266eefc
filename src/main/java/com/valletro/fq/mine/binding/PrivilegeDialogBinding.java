/*
 * Abstract data binding exposing four views of one layout, an ImageView and three TextViews, as
 * public final fields; a subclass constructor supplies them in parameter order.
 */
package com.valletro.fq.mine.binding;

public abstract class PrivilegeDialogBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView privilegeImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView privilegeTv;
    protected PrivilegeDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView privilegeImage
        , android.widget.TextView cancelTv
        , android.widget.TextView contentTv
        , android.widget.TextView privilegeTv
    ) {
        // Base setup comes first, then each view is stored once; the fields never change, so
        // callers may keep references to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.privilegeImage = privilegeImage;
        this.cancelTv = cancelTv;
        this.contentTv = contentTv;
        this.privilegeTv = privilegeTv;
    }
}
