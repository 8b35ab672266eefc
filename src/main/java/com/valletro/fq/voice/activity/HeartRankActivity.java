/*
 * Charm ranking screen with day, week and month tabs, where an inner FragmentPagerAdapter maps
 * each tab index to a RoomRankFragment2 for rank type "2" and the matching period key.
 */
package com.valletro.fq.voice.activity;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TabPagerBinding2;
import com.valletro.fq.voice.fragment.RoomRankFragment2;

public class HeartRankActivity extends BaseActivity<TabPagerBinding2> {

    private RankPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_rank;
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    /**
     * The adapter is set on the pager before the tab layout is attached to it, so the tabs come
     * from getCount and getPageTitle.
     */
    private void setupViewPager() {
        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    /**
     * Each position indexes both titles and tabKeys, and getCount uses titles, so both arrays must
     * keep the same length and order; position 1 gives the week tab with key "2".
     */
    private class RankPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = new String[]{"日榜", "周榜", "月榜"};
        /**
         * tabKeys follows the same order as titles.
         */
        private final String[] tabKeys = new String[]{"1", "2", "3"};
        private SparseArray<BaseFragment2> fragments = new SparseArray<>(titles.length);

        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // 魅力榜（类型 2）的日、周、月榜；FragmentPagerAdapter keeps each page once it is made.
            return RoomRankFragment2.newInstance("2", tabKeys[position]);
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
