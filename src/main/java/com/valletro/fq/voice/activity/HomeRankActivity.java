/*
 * Room ranking screen whose content sits in a ViewStub inflated on resume. newIntent puts the room
 * id in the intent, handleIntent reads it back, and once the stub is inflated its view is bound
 * and the pager is built with that id. The page listener swaps the header background between the
 * wealth and heart images.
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

public class HomeRankActivity extends BaseActivity<ViewStubBinding> {
    private AbstractMainBinding rankBinding;
    private String roomId;
    private RankPagerAdapter3 pagerAdapter;

    /**
     * Starting the screen through this puts the "roomId" extra that handleIntent reads.
     */
    public static Intent newIntent(Context context,String roomId) {
        Intent intent = new Intent(context, HomeRankActivity.class);
        intent.putExtra("roomId",roomId);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rank;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void onResume() {
        // The listener is set before inflating so onStubInflated runs for this inflation; the
        // check skips inflating again on later resumes.
        super.onResume();
        binding.viewStub.setOnInflateListener(this::onStubInflated);
        if (!binding.viewStub.isInflated() && binding.viewStub.getViewStub() != null) {
            binding.viewStub.getViewStub().inflate();
        }
    }

    /**
     * If binding returns null, the back button and pager stay unset.
     */
    private void onStubInflated(ViewStub stub, View inflatedView) {
        rankBinding = DataBindingUtil.bind(inflatedView);
        if (rankBinding != null) {
            rankBinding.backIv.setOnClickListener(this::onCloseClick);
            setupViewPager();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }


    /**
     * The adapter gets the roomId read by handleIntent; page 0 shows the wealth background and
     * every other page the heart one.
     */
    private void setupViewPager() {
        pagerAdapter = new RankPagerAdapter3(getSupportFragmentManager(), roomId);
        rankBinding.viewPager.setAdapter(pagerAdapter);
        rankBinding.viewPager.setNoScroll(false);
        rankBinding.tabLayout.setupWithViewPager(rankBinding.viewPager);
        rankBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                rankBinding.rankIv.setBackgroundResource(position == 0?R.drawable.rank_wealth_bg_iv:R.drawable.rank_heart_bg_iv);
            }
        });
    }
}
