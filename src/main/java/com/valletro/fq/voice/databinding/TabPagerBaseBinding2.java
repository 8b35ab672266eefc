/*
 * Stores seven final references for a title bar with three ImageViews, a search text and an
 * XTabLayout, above a ViewPager. DynamicTabHeaderBinding passes them in after finding them by id,
 * and this class keeps them unchanged.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class TabPagerBaseBinding2 extends ViewDataBinding {

    public final ImageView addDynamicIcon;

    public final ImageView rankIcon;

    public final ImageView roomIcon;

    public final TextView searchText;

    public final XTabLayout tabLayout;

    public final LinearLayout titleLayout;

    public final ViewPager viewPager;

    /**
     * The three ImageView parameters share a type, so swapping their order still compiles but
     * binds the wrong icons; DynamicTabHeaderBinding fills them from slots 6, 4 and 5.
     */
    protected TabPagerBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView addDynamicIcon
            , ImageView rankIcon
            , ImageView roomIcon
            , TextView searchText
            , XTabLayout tabLayout
            , LinearLayout titleLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addDynamicIcon = addDynamicIcon;
        this.rankIcon = rankIcon;
        this.roomIcon = roomIcon;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

}
