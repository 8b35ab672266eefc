/*
 * Fans ranking screen opened through the "/voice/fansrank/" route, where initView gives the view
 * pager a RankPagerAdapter and binds the tab layout to that pager.
 */
package com.valletro.fq.voice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RankPagerAdapter;
import com.valletro.fq.voice.databinding.FixedTabPagerBinding2;

/**
 * 粉丝榜单页
 */
@Route(path = "/voice/fansrank/")
public class FansRankActivity extends BaseActivity<FixedTabPagerBinding2> {

    /**
     * The adapter class imported from com.valletro.fq.voice.adapter supplies the tabs and their
     * fragments.
     */
    private RankPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_rank;
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    /**
     * The pager gets its adapter before the tab layout is attached, so the tabs can be built from
     * it.
     */
    private void setupViewPager() {
        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
