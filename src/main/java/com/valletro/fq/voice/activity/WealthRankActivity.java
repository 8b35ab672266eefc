/*
 * Shows a leaderboard as three fixed pager pages for day, week and month, linked to a tab strip,
 * each a RoomRankFragment2 built for rank type "1" and its period id.
 */
package com.valletro.fq.voice.activity;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.FixedTabPagerBindingBase;
import com.valletro.fq.voice.fragment.RoomRankFragment2;

/**
 * 富豪榜
 */

public class WealthRankActivity extends BaseActivity<FixedTabPagerBindingBase> {

    private WealthRankPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wealth_rank;
    }

    @Override
    protected void initView() {
        setupPager();
    }

    /**
     * The adapter is attached before tabLayout.setViewPager, so the pager already has its three
     * pages and titles when the strip is bound to it.
     */
    private void setupPager() {
        pagerAdapter = new WealthRankPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setNoScroll(true);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }


    private class WealthRankPagerAdapter extends FragmentPagerAdapter {
        /**
         * titles and tabIds are parallel arrays: getCount uses titles.length and getItem indexes
         * tabIds at the same position, so adding a title without an id would throw
         * ArrayIndexOutOfBoundsException for that page.
         */
        private final String[] titles = {"日榜", "周榜", "月榜"};
        //日榜，周榜，月榜tab
        private final String[] tabIds = new String[]{"1", "2", "3"};
        private SparseArray<BaseFragment2> fragments;

        public WealthRankPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new SparseArray<>(titles.length);
        }

        @Override
        public Fragment getItem(int position) {
            // 富豪榜（类型 1）的日、周、月榜；FragmentPagerAdapter keeps each page once it is made.
            return RoomRankFragment2.newInstance("1", tabIds[position]);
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
}
