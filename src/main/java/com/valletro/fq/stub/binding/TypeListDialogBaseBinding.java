/*
 * Holds a type-list dialog's cancel text view and RecyclerView as public final fields, set once by
 * the protected constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TypeListDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final RecyclerView typeList;

    /**
     * The TextView argument fills cancelText and the RecyclerView argument fills typeList.
     */
    protected TypeListDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelTv, RecyclerView typeRv) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelTv;
        this.typeList = typeRv;
    }
}
