/*
 * Exposes seventeen final view references for a home screen: a title bar with search text and
 * icons, a top row with a CoverFlowViewPager and two labelled counter panels, a TabLayout and a
 * NoScrollViewPager. HomeFragmentBinding finds the views and passes them in the constructor's
 * parameter order, and this class stores them unchanged without reading or altering any of them.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.voice.fragment.hualang.CoverFlowViewPager;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    public final CoverFlowViewPager coverFlowPager;

    public final ImageView loveIcon;

    public final ImageView screenIcon;

    public final LinearLayout topLayout;

    public final ImageView rankIcon;

    /**
     * HomeFragmentBinding fills this from R.id.rl_.
     */
    public final RelativeLayout rlPanel;

    public final RelativeLayout cpLayout;

    public final RelativeLayout dynamicLayout;

    public final ImageView roomIcon;

    public final TextView searchText;

    public final TabLayout tabLayout;

    public final RelativeLayout titleLayout;

    public final TextView cpLabel;

    /**
     * In HomeFragmentBinding cpLabel comes from R.id.tv_cp and cpValueText from R.id.tv_cp_text;
     * dynamicLabel and dynamicValue follow the same pattern with tv_dynamic and tv_dynamic_text.
     */
    public final TextView cpValueText;

    public final TextView dynamicLabel;

    public final TextView dynamicValue;

    public final NoScrollViewPager viewPager;

    /**
     * Parameter order must match the casts in the subclass constructor; swapping two arguments of
     * the same type, such as two ImageViews, still compiles but binds the wrong widget to each
     * field.
     */
    protected HomeFragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CoverFlowViewPager coverFlowPager
            , ImageView loveIcon
            , ImageView screenIcon
            , LinearLayout topLayout
            , ImageView rankIcon
            , RelativeLayout rlPanel
            , RelativeLayout cpLayout
            , RelativeLayout dynamicLayout
            , ImageView roomIcon
            , TextView searchText
            , TabLayout tabLayout
            , RelativeLayout titleLayout
            , TextView cpLabel
            , TextView cpValueText
            , TextView dynamicLabel
            , TextView dynamicValue
            , NoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverFlowPager = coverFlowPager;
        this.loveIcon = loveIcon;
        this.screenIcon = screenIcon;
        this.topLayout = topLayout;
        this.rankIcon = rankIcon;
        this.rlPanel = rlPanel;
        this.cpLayout = cpLayout;
        this.dynamicLayout = dynamicLayout;
        this.roomIcon = roomIcon;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.cpLabel = cpLabel;
        this.cpValueText = cpValueText;
        this.dynamicLabel = dynamicLabel;
        this.dynamicValue = dynamicValue;
        this.viewPager = viewPager;
    }

}
