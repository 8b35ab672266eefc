/*
 * Shows the room's ranking tabs inside a layout that is inflated from a ViewStub on resume. When
 * the stub inflates, its view is bound, the back button is wired, and a tabbed pager is built for
 * the room id read in initView. Switching pages swaps the header background.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RankPagerAdapter3;
import com.valletro.fq.voice.databinding.AbstractMainBinding;
import com.valletro.fq.voice.databinding.ViewStubBinding;

/**
 * 功能描述：房排行选择
 */

public class RoomRankActivity extends BaseActivity<ViewStubBinding> {

    /**
     * Read in initView, which runs before onResume inflates the stub, so the pager adapter gets
     * the room id.
     */
    private String roomId;

    private RankPagerAdapter3 pagerAdapter;

    private AbstractMainBinding rankBinding;

    /**
     * Stores the room id under "roomId", the key initView reads.
     */
    public static Intent createIntent(Context c, String roomId) {
        Intent intent = new Intent(c, RoomRankActivity.class);
        intent.putExtra("roomId", roomId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rank;
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set before inflate so onStubInflated runs; the check skips inflation on
        // later resumes once the stub is inflated.
        mBinding.viewStub.setOnInflateListener(
                (stub, inflated) -> onStubInflated(stub, inflated));
        if (!mBinding.viewStub.isInflated() && mBinding.viewStub.getViewStub() != null) {
            mBinding.viewStub.getViewStub().inflate();
        }
    }

    private void onStubInflated(ViewStub stub, View inflated) {
        // When binding returns null, nothing is wired and the pager is not built.
        rankBinding = DataBindingUtil.bind(inflated);
        if (rankBinding != null) {
            rankBinding.backIv.setOnClickListener(v -> onBackClick(v));
            setupPager();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupPager() {
        pagerAdapter = new RankPagerAdapter3(getSupportFragmentManager(), roomId);
        rankBinding.viewPager.setAdapter(pagerAdapter);
        rankBinding.viewPager.setNoScroll(false);
        rankBinding.tabLayout.setupWithViewPager(rankBinding.viewPager);
        rankBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 uses the wealth background; every other position uses the heart one.
                int rankIv =
                        position == 0 ? R.drawable.rank_wealth_bg_iv : R.drawable.rank_heart_bg_iv;
                rankBinding.rankIv.setBackgroundResource(rankIv);
            }
        });
    }

}
