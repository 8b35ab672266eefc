/*
 * Shows a ViewPager of four fragment pages (friends, following, fans, blacklist) linked to a tab
 * strip, and keeps the title bar text matched to the selected page. initView builds the adapter,
 * hands it to the pager and then links the tab layout to the pager. The right-hand image on the
 * title bar opens the message search route. The "type" extra reaches initialTab through ARouter
 * injection for the /mine/followfan route.
 */
package com.valletro.fq.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TabPagerBinding;
import com.valletro.fq.mine.fragment.FanFragment;
import com.valletro.fq.mine.fragment.FollowFragment;
import com.valletro.fq.mine.fragment.FollowFragment2;
import com.valletro.fq.mine.fragment.SimpleFollowFragment;
import com.valletro.fq.stub.adapter.TabFragmentAdapter;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.ARouterUtils;

import java.util.Arrays;

@Route(path = "/mine/followfan")
public class FollowAndFanActivity extends BaseActivity<TabPagerBinding> {

    @Autowired(name = "type")
    int initialTab;

    private TabFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_fan;
    }

    @Override
    protected void initView() {
        prepareContent();
        initTabs();
    }

    private void initTabs() {
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The fragment order must stay aligned with the title list below and with the switch in
        // onPageSelected: 0 is SimpleFollowFragment/好友, 1 is FollowFragment2/关注, 2 is
        // FanFragment/粉丝 and 3 is FollowFragment/黑名单.
        Fragment[] tabs = {new SimpleFollowFragment(), new FollowFragment2(), new FanFragment(), new FollowFragment()};
        pagerAdapter.setData(Arrays.asList(tabs), Arrays.asList("好友", "关注", "粉丝", "黑名单"));
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // setOnPageChangeListener sets the pager's single listener rather than adding one. Of its
        // three callbacks, only onPageSelected does any work.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both a swipe and a tab tap land here. The titles repeat the tab labels, and a
                // position outside 0–3 leaves the title unchanged.
                switch (position) {
                    case 0:
                        mBinding.titleBar.setTitle("好友");
                        break;
                    case 1:
                        mBinding.titleBar.setTitle("关注");
                        break;
                    case 2:
                        mBinding.titleBar.setTitle("粉丝");
                        break;
                    case 3:
                        mBinding.titleBar.setTitle("黑名单");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {
        // subscribeClick routes clicks on the title bar's right image to navigateToSearch, which
        // ignores its argument.
        subscribeClick(mBinding.titleBar.getRightImg(), FollowAndFanActivity::navigateToSearch);
    }

    private static void navigateToSearch(Object o) throws Exception {
        ARouterUtils.buildRoute("/message/search").navigation();
    }

    private void prepareContent() {
    }
}
