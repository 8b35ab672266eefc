/*
 * Hosts a pager of type pages built from typeList, opening at the first page with its tab strip
 * hidden and swiping turned off. initView builds a RoomsPagingViewModel through userHelper, which
 * HomeTabFragmentInjector must set beforehand. A main-thread RedPacketInfo event whose count is
 * 2310 and whose type equals tabIndex flips tabsVisible. That shows or hides the tabs and sets
 * setNoScroll to the opposite value.
 */
package com.valletro.fq.voice.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeTypePagerAdapter;
import com.valletro.fq.voice.databinding.XTabPagerBaseBinding;
import com.valletro.fq.voice.viewmodel.RoomsPagingViewModel;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class HomeTabFragment extends BaseFragment2<XTabPagerBaseBinding> {

    private RoomsPagingViewModel viewModel;
    private HomeTypePagerAdapter pagerAdapter;
    private int tabIndex;
    private List<HomeTypeListBean.TypeBean> typeList;
    /**
     * False at start to match the tab strip hidden in initView; only onEvent changes it.
     */
    private boolean tabsVisible;

    public static HomeTabFragment newInstance(List<HomeTypeListBean.TypeBean> typeList, int tabIndex) {
        HomeTabFragment homeTabFragment = new HomeTabFragment();
        homeTabFragment.tabIndex = tabIndex;
        homeTabFragment.typeList = typeList;
        return homeTabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_vp_child;
    }

    @Override
    protected void initView(View view) {
        viewModel = ViewModelProviders.of(this, userHelper).get(RoomsPagingViewModel.class);
        pagerAdapter = new HomeTypePagerAdapter(getChildFragmentManager(), typeList, tabIndex);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setVisibility(View.GONE);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Posted so it runs after setupWithViewPager has added the tabs. It reads the private
        // mTabStrip field declared on the tab layout's own class; if that class lacks the field,
        // the exception is swallowed and the tabs keep their default layout.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field mTabStrip = binding.tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabStrip.get(binding.tabLayout);
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);
                        tabView.setPadding(10, 10, 10, 10);
                        // Width 0 with weight 1 makes every tab share the row equally; the padding
                        // and margins are 10 pixels.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        params.setMarginStart(10);
                        params.setMarginEnd(10);
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                }
            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Package-private so HomeTabFragmentInjector can assign it; used as the ViewModel factory in
     * initView.
     */
    ModelFactory userHelper;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Both values must match, so each HomeTabFragment reacts only to events carrying its own
        // tabIndex as type.
        if (redPacketInfo.getCount() == 2310 && tabIndex == redPacketInfo.getType()) {
            tabsVisible = !tabsVisible;
            binding.tabLayout.setVisibility(tabsVisible ? View.VISIBLE: View.GONE);
            binding.viewPager.setNoScroll(!tabsVisible);
        }
    }

}
