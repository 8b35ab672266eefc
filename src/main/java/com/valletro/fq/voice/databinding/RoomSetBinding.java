/*
 * Stores the room settings screen's EditText and TitleBar as public final fields. The protected
 * constructor sets them once, called by a subclass with the located views.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valletro.fq.stub.view.TitleBar;

public abstract class RoomSetBinding extends ViewDataBinding {
    public final EditText roomSetEdit;
    public final TitleBar titleBar;

    protected RoomSetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText roomSetEdit
            , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomSetEdit = roomSetEdit;
        this.titleBar = titleBar;
    }
}
