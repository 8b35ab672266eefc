/*
 * Supplies three ranking tabs (daily, weekly, monthly) to a ViewPager. Each tab is a
 * FansRankFragment created with the type id "1", "2" or "3" that matches its position, and the
 * titles come from the same index.
 */
package com.valletro.fq.voice.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.voice.fragment.FansRankFragment;

public class RankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final String[] tabTitles = new String[]{"日榜", "周榜", "月榜"};
    private final String[] tabTypeIds = new String[]{"1", "2", "3"};
    // Fragment 缓存集合
    private SparseArray<BaseFragment2> fragmentCache = new SparseArray<>(tabTitles.length);

    public RankPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment for a position is created once and then served from the cache, so later
        // calls for that position return the same instance. Positions outside 0 to 2 fail on the
        // array lookup.
        BaseFragment2 fragment = fragmentCache.get(position);
        if (fragment == null) {
            fragment = FansRankFragment.newInstance(tabTypeIds[position]);
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
