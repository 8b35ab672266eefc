/*
 * Supplies a two-page fragment pager for one room's rankings. Each page is a RoomRankFragment
 * built from the room id and the rank type at the same index as its tab title, and each built
 * fragment is cached by position so later getItem calls reuse it.
 */
package com.valletro.fq.voice.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.voice.fragment.RoomRankFragment;

public class RankPagerAdapter3 extends androidx.fragment.app.FragmentPagerAdapter {

    private final String[] titles = {"财富值", "魅力值"};
    /**
     * Index-aligned with titles: position 0 pairs the first title with type "1", and position 1
     * pairs the second with "2".
     */
    private final String[] rankTypes = {"1", "2"};
    private String roomId;
    private SparseArray<BaseFragment2> fragments = new SparseArray<>(titles.length);

    public RankPagerAdapter3(FragmentManager fm, String roomId) {
        super(fm);
        this.roomId = roomId;

    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment2 fragment = fragments.get(position);
        if (fragment == null) {// 按位置缓存 fragment，避免重复创建
            fragment = RoomRankFragment.newInstance(rankTypes[position],roomId);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
