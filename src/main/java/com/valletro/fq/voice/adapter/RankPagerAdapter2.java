/*
 * Pages three ranking fragments, daily, weekly and monthly, whose titles and period codes "1", "2"
 * and "3" share an index. Mode "0" creates RoomRankFragment2 with the room type and period; any
 * other mode creates RoomRankFragment3, which also receives the mode. Each fragment is created on
 * first request and cached by position.
 */
package com.valletro.fq.voice.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.voice.fragment.RoomRankFragment2;
import com.valletro.fq.voice.fragment.RoomRankFragment3;

public class RankPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    private final String roomType;
    private final String[] titles = new String[]{"日榜", "周榜", "月榜"};
    private final String mode;
    /**
     * periods[i] pairs with titles[i]; for example, position 1 gets the weekly title and period
     * "2".
     */
    private final String[] periods = new String[]{"1", "2", "3"};
    private SparseArray<BaseFragment> fragments;


    public RankPagerAdapter2(androidx.fragment.app.FragmentManager fm, String roomType, String mode) {
        super(fm);
        this.roomType = roomType;
        this.mode = mode;
        this.fragments = new SparseArray<>(titles.length);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        // equals is called on mode, so a null mode throws here.
        if (mode.equals("0")){
            if (fragment == null) {
                fragment = RoomRankFragment2.newInstance(roomType, periods[position]);
                fragments.put(position, fragment);
            }
        }
        else{
            if (fragment == null) {
                fragment = RoomRankFragment3.newInstance(roomType, periods[position],mode);
                fragments.put(position, fragment);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed at three by the titles array, which also bounds the indexes into
        // periods.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
