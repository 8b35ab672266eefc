/*
 * Abstract binding that exposes a search screen's views as public final fields. They cover a title
 * area with a back text and a search edit field, a recommend block with its list, a nested-scroll
 * result area with member and room sections (each with a tab, a list and a more text), and an
 * empty view. A subclass locates the views and hands them to the protected constructor, which only
 * stores them.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final TextView backButton;
    /**
     * constraint and titleRl share the ConstraintLayout type, so only their position in the
     * constructor tells them apart.
     */
    public final ConstraintLayout constraint;
    public final TextView contentTv;
    public final LinearLayout emptyView;
    public final RelativeLayout recommendLayout;
    public final RecyclerView recommendList;
    public final TextView latestTv;
    /**
     * Typed as plain View, so callers reach only View methods through it.
     */
    public final View line;
    public final LinearLayout memberLayout;
    public final TextView memberMore;
    public final RecyclerView memberList;
    public final TextView memberTab;
    public final LinearLayout roomLayout;
    public final TextView roomMore;
    public final RecyclerView roomList;
    public final TextView roomTab;
    public final NestedScrollView resultLayout;
    public final EditText searchEdit;
    public final ConstraintLayout titleRl;

    /**
     * Arguments bind by position. The three RecyclerViews, or any of the many TextViews, could be
     * swapped without a compile error, leaving a field pointing at the wrong view, so the subclass
     * call must follow this order.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView backButton
            , ConstraintLayout constraint
            , TextView contentTv
            , LinearLayout emptyView
            , RelativeLayout recommendLayout
            , RecyclerView recommendList
            , TextView latestTv
            , View line
            , LinearLayout memberLayout
            , TextView memberMore
            , RecyclerView memberList
            , TextView memberTab
            , LinearLayout roomLayout
            , TextView roomMore
            , RecyclerView roomList
            , TextView roomTab
            , NestedScrollView resultLayout
            , EditText searchEdit
            , ConstraintLayout titleRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.constraint = constraint;
        this.contentTv = contentTv;
        this.emptyView = emptyView;
        this.recommendLayout = recommendLayout;
        this.recommendList = recommendList;
        this.latestTv = latestTv;
        this.line = line;
        this.memberLayout = memberLayout;
        this.memberMore = memberMore;
        this.memberList = memberList;
        this.memberTab = memberTab;
        this.roomLayout = roomLayout;
        this.roomMore = roomMore;
        this.roomList = roomList;
        this.roomTab = roomTab;
        this.resultLayout = resultLayout;
        this.searchEdit = searchEdit;
        this.titleRl = titleRl;
    }
}
