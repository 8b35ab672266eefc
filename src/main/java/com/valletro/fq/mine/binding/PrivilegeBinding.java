/*
 * Holds an ImageView and two TextViews of a bound view tree. A subclass passes them once through
 * the protected constructor, and they are exposed as final public fields. The parameter order
 * follows the field names alphabetically.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PrivilegeBinding extends ViewDataBinding {

    public final ImageView privilegeImage;
    public final TextView tvCancel;
    public final TextView tvContent;

    protected PrivilegeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView privilegeImage, TextView tvCancel, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.privilegeImage = privilegeImage;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }
}
