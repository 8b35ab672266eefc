/*
 * Hosts two tabs in a ViewPager joined to a tab layout, a DynamicMsgFragment titled 评论 and a
 * DynamicEnjoyMsgFragment titled 被赞, and keeps the title bar text in step with the selected tab.
 * On the main thread it handles RedPacketInfo events with count 1282, the count
 * DynamicEnjoyMsgActivity posts after loading a first page, by calling refreshData. When destroyed
 * it posts a count 1281 event. It is reachable through the /message/dynamicmsg route.
 */
package com.valletro.fq.app.im.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.TabPagerBinding;
import com.valletro.fq.app.im.fragment.DynamicEnjoyMsgFragment;
import com.valletro.fq.app.im.fragment.DynamicMsgFragment;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.TabFragmentAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/message/dynamicmsg")
public class DynamicMsgActivity extends BaseActivity<TabPagerBinding> {


    /**
     * Receives the two fragments and their titles in setupViewPager.
     */
    private TabFragmentAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> pageIcons = new ArrayList<>();
    private int selectedPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_msg;
    }

    @Override
    protected void initView() {
        // Matches tab 0, which is shown first.
        binding.titleBar.setTitle("评论");
        setupViewPager();
    }

    private void refreshData() {
    }

    private void setupViewPager() {
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Array order fixes the tab positions: 0 is the comment list and 1 the like list, the same
        // positions onPageSelected switches on.
        Fragment[] fragmentts = {new DynamicMsgFragment(),new DynamicEnjoyMsgFragment()};
        pagerAdapter.setData(Arrays.asList(fragmentts),
                Arrays.asList("评论", "被赞"));
        binding.viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs take their titles from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 leaves the title unchanged.
                switch (position) {
                    case 0:
                        binding.titleBar.setTitle("评论");
                        break;
                    case 1:
                        binding.titleBar.setTitle("被赞");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        int count = redPacketInfo.getCount();
        if (count == 1282) {
            LogUtils.log("Click502====");
            refreshData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        // Posted after super.onDestroy so other subscribers learn this screen has closed.
        redPacketInfo.setCount(1281);
        EventBus.getDefault().post(redPacketInfo);
    }
}
