/*
 * Stores twelve views of one layout as public final fields. They include a SeekBar, a ViewPager
 * paired with an XTabLayout, a title bar, and several image and text views. A subclass finds each
 * view and hands it to the constructor.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.stub.view.TitleBar;

public abstract class NobilityBaseBinding extends ViewDataBinding {

    /**
     * The fields are declared in alphabetical order, and the constructor takes its parameters in
     * that same order.
     */
    public final ImageView bgIv;
    public final TextView endTv;
    public final ImageView imgCurrentLevel;
    /**
     * A standard SeekBar. Reading or changing its progress goes through the SeekBar API, because
     * this binding sets no values on it.
     */
    public final SeekBar nobilityProg;
    public final TextView nobilityProgTv;
    public final TextView progDocNextTv;
    public final TextView progDocTv;
    public final TextView startTv;
    public final XTabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvCurrentDate;
    /**
     * The ViewPager and the XTabLayout are exposed separately, so any link between them has to be
     * made by the code using this binding.
     */
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position. Swapping two parameters of the same type, such as two
     * TextViews, would compile and silently assign the wrong views.
     */
    protected NobilityBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , ImageView bgIv
            , TextView endTv
            , ImageView imgCurrentLevel
            , SeekBar nobilityProg
            , TextView nobilityProgTv
            , TextView progDocNextTv
            , TextView progDocTv
            , TextView startTv
            , XTabLayout tabLayout
            , TitleBar titleBar
            , TextView tvCurrentDate
            , ViewPager viewPager
    ){
        super(bindingComponent, view, localFieldCount);
        this.bgIv = bgIv;
        this.endTv = endTv;
        this.imgCurrentLevel = imgCurrentLevel;
        this.nobilityProg = nobilityProg;
        this.nobilityProgTv = nobilityProgTv;
        this.progDocNextTv = progDocNextTv;
        this.progDocTv = progDocTv;
        this.startTv = startTv;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCurrentDate = tvCurrentDate;
        this.viewPager = viewPager;
    }

}
