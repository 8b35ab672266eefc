/*
 * Pager adapter that serves the fragments and optional titles passed to setData; getCount is 0
 * until setData is called. getItem stores each position's fragment in fragmentCache on its first
 * request and afterwards returns that stored instance, even if setData later supplies a different
 * list.
 */
package com.valletro.fq.stub.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    private List<Fragment> fragments;
    private List<String> titles;

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            fragment = fragments.get(position);
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns a null title when titles is missing or shorter than the position.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
