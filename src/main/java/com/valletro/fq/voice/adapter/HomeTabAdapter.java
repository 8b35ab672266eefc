/*
 * Pages the home tabs as fragments and builds a custom header view for each tab. setTabs supplies
 * the list that drives getCount, getItem and createTabView. getItem creates a HomeTabFragment for
 * a position on first request, from that tab's type and typeId, and reuses it afterwards.
 * createTabView records each header's icon and title by index, so callers can restyle the selected
 * tab later through getIconViews, getTitleViews and showIndicator.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.fragment.HomeTabFragment;

import java.util.List;

public class HomeTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<HomeTypeListBean> tabBeans;
    private Context context;
    /**
     * Keyed only by position, and setTabs does not clear it, so a position keeps the fragment made
     * for the tab it first held.
     */
    private SparseArray<BaseFragment2> fragmentCache;
    SparseArray<ImageView> iconViews;
    SparseArray<TextView> titleViews;

    public HomeTabAdapter(androidx.fragment.app.FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragmentCache = new SparseArray<>();
        this.iconViews = new SparseArray<>();
        this.titleViews = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment2 fragment = fragmentCache.get(position);
        if (fragment == null) {
            fragment = HomeTabFragment.newInstance(tabBeans.get(position).type, tabBeans.get(position).typeId);
            fragmentCache.put(position, fragment);
        }


        return fragment;
    }

    /**
     * Must run before createTabView, which reads tabBeans without a null check; getCount alone
     * tolerates null and returns 0.
     */
    public void setTabs(List<HomeTypeListBean> tabBeans) {
        this.tabBeans = tabBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabBeans == null ? 0 : tabBeans.size();
    }

    public View createTabView(int index) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied
        // until the tab view is attached.
        View tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_view, null);
        TextView textView = tabView.findViewById(R.id.titleTv);
        ImageView iconView = tabView.findViewById(R.id.iconIv);
        textView.setText(tabBeans.get(index).name);
        iconViews.put(index, iconView);
        titleViews.put(index, textView);
        // Tab 0 starts in the selected state, with the indicator drawable and the dark title
        // colour. Other tabs get image resource 0, which clears the icon.
        if (index == 0) {
            showIndicator(iconView);
            textView.setTextColor(context.getResources().getColor(R.color.F333333));
        } else {
            iconView.setImageResource(0);
        }
        return tabView;
    }

    public SparseArray<ImageView> getIconViews() {
        return iconViews;
    }

    public SparseArray<TextView> getTitleViews() {
        return titleViews;
    }

    /**
     * Accepts null so callers can pass iconViews.get(i) for an index that has no recorded view.
     */
    public void showIndicator(ImageView imageView) {
        if (imageView == null)
            return;
        imageView.setImageResource(R.drawable.ic_mode_indicator_b);
    }

}
