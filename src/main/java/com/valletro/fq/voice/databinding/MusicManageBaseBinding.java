/*
 * Holds five views of one layout as public final fields: a Button, a CheckBox, a RelativeLayout, a
 * RecyclerView and a TitleBar. They are set once through the protected constructor, which a
 * subclass must call with the views already cast.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class MusicManageBaseBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CheckBox cbAll;
    public final RelativeLayout rlContorl;
    public final RecyclerView rvSong;
    /**
     * Despite its tv prefix, tvTitle is typed as TitleBar from com.valletro.fq.stub.view, not as a
     * TextView.
     */
    public final TitleBar tvTitle;

    protected MusicManageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit
            , CheckBox cbAll
            , RelativeLayout rlContorl
            , RecyclerView rvSong
            , TitleBar tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAll = cbAll;
        this.rlContorl = rlContorl;
        this.rvSong = rvSong;
        this.tvTitle = tvTitle;
    }
}
