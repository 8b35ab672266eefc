/*
 * Shows a room's mute list and kick list as two ForbiddensListFragment tabs, both built for the
 * room id. newIntent packs roomId and userIdentity, handleIntent or handleSavedInstanceState
 * unpack them, and initView builds the tabs with roomId. The title bar's right image opens the
 * "/voice/roomforbidden/" route for the same room, and the cancel text clears the binding's flag.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.TabPagerAdapter;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.AbstractSearchTabBinding;
import com.valletro.fq.voice.fragment.ForbiddensListFragment;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;

public class RoomBlackListActivity extends BaseActivity {
    private String roomId;
    private int userIdentity;
    private TabPagerAdapter pagerAdapter;
    int defaultTab = 1;


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static Intent newIntent(Context packageContext, String roomId,int userIdentity) {
        Intent intent = new Intent(packageContext, RoomBlackListActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userIdentity", userIdentity);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        roomId = intent.getStringExtra("roomId");
        // userIdentity is 0 when the extra is absent.
        userIdentity = intent.getIntExtra("userIdentity",0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle outState) {
        roomId = outState.getString("roomId");
        userIdentity = outState.getInt("userIdentity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only roomId is written, so on restore getInt returns 0 for userIdentity.
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_blacklist;
    }

    @Override
    protected void initView() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Type 2 is the mute list at tab 0 and type 1 the kick list at tab 1, matching the titles.
        pagerAdapter.addFragment(ForbiddensListFragment.newInstance(2,roomId), "禁言列表");
        pagerAdapter.addFragment(ForbiddensListFragment.newInstance(1,roomId), "踢出列表");
        ((AbstractSearchTabBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        ((AbstractSearchTabBinding) mBinding).viewPager.setNoScroll(false);
        ((AbstractSearchTabBinding) mBinding).tabLayout.setupWithViewPager(((AbstractSearchTabBinding) mBinding).viewPager);
        ((AbstractSearchTabBinding) mBinding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        ((AbstractSearchTabBinding) mBinding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initListener() {
        subscribeClick(((AbstractSearchTabBinding) mBinding).titleBar.getRightImg(), this::onRightImgClick);
        subscribeClick(((AbstractSearchTabBinding) mBinding).cancelTv, this::onBackClick);
    }

    private void onRightImgClick(Object object)throws Exception {
        LogUtils.print("titleBar.getRightImg--");
        // Passes this screen's roomId to the routed page under the "roomId" key.
        ARouterUtils.buildRoute("/voice/roomforbidden/").withString("roomId",roomId).navigation();
    }

    /**
     * Sets the binding's flag to false, then calls resetView.
     */
    private void onBackClick(Object object)throws Exception {
       ((AbstractSearchTabBinding) mBinding).setFlag(false);
       resetView();
    }

    @Override
    public void onError(int code, String errorMsg) {

    }

    private void resetView() {
    }
    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }
}
