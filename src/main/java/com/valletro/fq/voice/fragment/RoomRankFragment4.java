/*
 * A dialog that holds a tab strip and a non-swipeable ViewPager whose pages RankPagerAdapter3
 * builds for one room type. newInstance stores the type in a field, and initView sizes the pager
 * and links the tabs to it.
 */
package com.valletro.fq.voice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.stub.utils.AspectRatioUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RankPagerAdapter3;
import com.valletro.fq.voice.databinding.TabPagerBaseBinding;
import com.valletro.fq.voice.dialog.BaseBindingDialog;

/**
 * 房间排行 Dialog
 */
public class RoomRankFragment4 extends BaseBindingDialog<TabPagerBaseBinding> {

    private RankPagerAdapter3 pagerAdapter;
    /**
     * Set only by newInstance rather than through arguments, and read in initView when the pager
     * adapter is built.
     */
    String roomType;

    public static RoomRankFragment4 newInstance(String roomType) {
        RoomRankFragment4 rankFragment = new RoomRankFragment4();
        rankFragment.roomType = roomType;
        return rankFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_rank;
    }

    @Override
    protected void initView(View rootView) {
        // The pager takes the full screen width and three fifths of the height; for example, a
        // 1920 px tall screen gives 1920 / 5 * 3 = 1152.
        AspectRatioUtils.setAspectRatio(binding.viewPager, ScreenUtils2.getScreenWidth(context), Math.round(ScreenUtils2.getScreenHeight(context) / 5 * 3));
        pagerAdapter = new RankPagerAdapter3(getChildFragmentManager(), roomType);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true); //关闭viewpager 滑动
        binding.tabLayout.setViewPager(binding.viewPager); //ViewPager 与 TabLayout同步
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

}
