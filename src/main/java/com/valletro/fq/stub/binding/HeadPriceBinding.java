/*
 * Declares the binding type for a layout with a picture, a name text, a list and a submit text.
 * The constructor stores each view in a final public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadPriceBinding extends ViewDataBinding {
	// 头像名称
    public final TextView headName;
    // 头像
    public final ImageView headPicture;
    // 价格列表
    public final RecyclerView priceList;
    // 提交
    public final TextView submit;

    /**
     * The name text comes before the picture in the parameter list, which is the reverse of their
     * slot order in the implementing class.
     */
    protected HeadPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView headName, ImageView headPicture, RecyclerView priceList, TextView submit) {
		super(bindingComponent, root, localFieldCount);
        this.headName = headName;
        this.headPicture = headPicture;
        this.priceList = priceList;
        this.submit = submit;
    }

}
