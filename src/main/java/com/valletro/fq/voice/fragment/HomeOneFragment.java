/*
 * Hosts a two-tab pager, with VoiceHomeFragment first and HomeChildFragment for channel "1"
 * second. Header clicks post a count-1280 RedPacketInfo, open search, or open the room rank. On a
 * count-1285 event it dismisses dialog if set and opens ReleaseDynamicActivity when releasePending
 * is true. The HomeActiveView callbacks are left empty.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.view.View;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.entity.ActiveBean;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TabPagerAdapter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomRankActivity;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.TabPagerBaseBinding2;
import com.valletro.fq.voice.presenter.HomePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class HomeOneFragment extends BaseFragment implements HomeContract.HomeActiveView {
    TabPagerAdapter pagerAdapter;
    BindPhoneDialog dialog;
    /**
     * Read and then cleared by onEvent when a count-1285 event arrives.
     */
    boolean releasePending;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_one;
    }

    @Override
    protected void initView(View view) {
        setupPager();
    }

    @Override
    protected void initListener() {
        subscribeClick(((TabPagerBaseBinding2) mBinding).roomIcon, o -> postEvent(o));
        subscribeClick(((TabPagerBaseBinding2) mBinding).searchText, o -> openSearch(o));
        subscribeClick(((TabPagerBaseBinding2) mBinding).rankIcon, o -> openRoomRank(o));
    }

    private static void postEvent(Object aDouble) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1280);
        EventBus.getDefault().post(info);
    }

    private void openSearch(Object aDouble) throws Exception {
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    private void openRoomRank(Object aDouble) throws Exception {
        startActivity(RoomRankActivity.createIntent(mContext, "0"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo messageEvent) {

        // Events with any other count are ignored.
        if (messageEvent.getCount() == 1285) {
            //关闭弹窗
            if (dialog != null) {
                dialog.dismiss();
            }
            LogUtils.log("一键绑定-Click505--" + releasePending);
            if (releasePending) {
                startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
            }
            // Cleared after the check, so a single pending release opens ReleaseDynamicActivity at
            // most once.
            releasePending = false;
        }


    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    private void setupPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new VoiceHomeFragment(), "派对");
        pagerAdapter.addFragment(HomeChildFragment.newInstance("1"), "扩列");
        ((TabPagerBaseBinding2) mBinding).viewPager.setAdapter(pagerAdapter);
        ((TabPagerBaseBinding2) mBinding).tabLayout.setupWithViewPager(((TabPagerBaseBinding2) mBinding).viewPager);
        ((TabPagerBaseBinding2) mBinding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void showActive(ActiveBean activeBean) {

    }

    @Override
    public void showTypeList(List<HomeTypeListBean> data) {

    }

    @Override
    public void showCpImages(List<String> filters) {

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onError(int errorCode, String msg) {
        super.onError(errorCode, msg);
        // Hides any progress after the base class has handled the error.
        hideProgress();
    }
}
