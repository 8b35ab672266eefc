/*
 * Holds typed references to four views of one layout as public final fields, so screen code can
 * use them without ID lookups. A subclass finds the views and passes them to the constructor,
 * which stores them once.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class AboutBaseBinding extends ViewDataBinding {

    public final ImageView accountsIv;
    public final Button loginBtn;
    public final TitleBar titleBar;
    public final TextView versionTv;

    /**
     * Views are passed by position, so a subclass must supply them in exactly this order.
     */
    protected AboutBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , ImageView accountsIv
            , Button loginBtn
            , TitleBar titleBar
            , TextView versionTv
    ){
        super(bindingComponent, view, localFieldCount);
        this.accountsIv = accountsIv;
        this.loginBtn = loginBtn;
        this.titleBar = titleBar;
        this.versionTv = versionTv;
    }

}
