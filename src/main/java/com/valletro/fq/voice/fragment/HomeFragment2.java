/*
 * Builds the home screen: a tabbed ViewPager fed by HomeTabAdapter, a cover-flow pager of avatars,
 * an animated APNG icon and an activity dialog. Each is filled by a HomePresenter callback that
 * initView starts. Header clicks open the search, rank, dynamic and CP-matching screens, or post
 * RedPacketInfo events on EventBus with count 1280 or 2310. After showCpImages fills the cover
 * flow on a device not detected as an emulator, autoScrollTask moves it forward one item every
 * autoScrollDelay ms. onHiddenChanged pauses and resumes that loop, and onDestroy removes it.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.dynamic.activity.DynamicActivity;
import com.valletro.fq.stub.entity.ActiveBean;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.CpMatchingActivity;
import com.valletro.fq.voice.activity.HomeRankActivity;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.adapter.HomeTabAdapter;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.HomeFragmentBaseBinding;
import com.valletro.fq.voice.dialog.HomeActiveDialog;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment2 extends BaseFragment implements HomeContract.HomeActiveView {
    private HomeTabAdapter pagerAdapter;
    private HomeActiveDialog activeDialog;
    RoomJoiner dataHelper;

    /**
     * Milliseconds between cover-flow steps, passed to every postDelayed call for autoScrollTask.
     */
    private int autoScrollDelay = 3000;
    /**
     * Becomes true only in showCpImages on a non-emulator; it gates both the task's repost and
     * onHiddenChanged.
     */
    private boolean autoScrollEnabled = false;
    private Handler handler = new Handler();
    /**
     * Scratch index that the task computes before each step.
     */
    private int currentPage = 1;

    /**
     * Each run reads the current item, adds 1, wraps 10 back to 1, sets it, and posts itself
     * again. Item 8 goes to 9, and item 9 goes to 10 and then wraps to 1. Any exception ends that
     * run before the repost, so the loop stops.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (autoScrollEnabled) {
                    currentPage = ((HomeFragmentBaseBinding) mBinding).coverFlowPager.getCurrentItem();
                    currentPage = currentPage + 1;
                    if (currentPage == 10) {
                        currentPage = 1;
                    }
                    ((HomeFragmentBaseBinding) mBinding).coverFlowPager.setCurrentItem(currentPage);
                    handler.postDelayed(this, autoScrollDelay);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        dataHelper = new RoomJoiner();
        // Called before loadHomeTypes so that pagerAdapter exists when showTypeList calls setTabs.
        setupViewPager();
        ((HomePresenter) mPresenter).loadHomeTypes();
        ((HomePresenter) mPresenter).loadCpImages();
        ((HomePresenter) mPresenter).loadActive();
        // Loads the ic_home_cp_love APNG resource and sets it as loveIcon's drawable.
        com.github.penfeizhou.animation.apng.APNGResourceLoader loader = new com.github.penfeizhou.animation.apng.APNGResourceLoader(mContext,
                R.drawable.ic_home_cp_love);
        com.github.penfeizhou.animation.apng.APNGDrawable apngDrawable = new com.github.penfeizhou.animation.apng.APNGDrawable(loader);
        ((HomeFragmentBaseBinding) mBinding).loveIcon.setImageDrawable(apngDrawable);
        apngDrawable.setLoopLimit(0);
        apngDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
            }
        });
    }

    @Override
    protected void initListener() {
        // The handler methods declare throws Exception, so the callback type subscribeClick takes
        // must allow a checked exception.
        subscribeClick(((HomeFragmentBaseBinding) mBinding).searchText, aDouble -> openSearch(aDouble));
        subscribeClick(((HomeFragmentBaseBinding) mBinding).rankIcon, aDouble -> openRank(aDouble));
        subscribeClick(((HomeFragmentBaseBinding) mBinding).roomIcon, aDouble -> postHomeEvent(aDouble));
        subscribeClick(((HomeFragmentBaseBinding) mBinding).dynamicLayout, aDouble -> openDynamic(aDouble));
        subscribeClick(((HomeFragmentBaseBinding) mBinding).cpLayout, aDouble -> openCpMatching(aDouble));
        subscribeClick(((HomeFragmentBaseBinding) mBinding).screenIcon, aDouble -> postPageEvent(aDouble));
    }

    private void openSearch(Object aDouble) throws Exception {
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    private void openRank(Object aDouble) throws Exception {
        startActivity(HomeRankActivity.newIntent(mContext, "0"));
    }

    /**
     * Static because it touches no fields; it posts the same count-1280 event as
     * HomeOneFragment.postEvent.
     */
    private static void postHomeEvent(Object aDouble) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1280);
        EventBus.getDefault().post(info);
    }

    private void openDynamic(Object aDouble) throws Exception {
        startActivity(new Intent(mContext, DynamicActivity.class));
        // Reports id 107 after starting the dynamic screen; openCpMatching does the same with 106.
        ApiManager.getInstance().requestById(107);
    }

    private void openCpMatching(Object aDouble) throws Exception {
        startActivity(new Intent(mContext, CpMatchingActivity.class));
        ApiManager.getInstance().requestById(106);
    }

    private void postPageEvent(Object aDouble) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(2310);
        // Type carries the current tab as a 1-based number, so the first tab sends 1.
        info.setType(((HomeFragmentBaseBinding) mBinding).viewPager.getCurrentItem() + 1);
        EventBus.getDefault().post(info);
    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    private void setupViewPager() {
        pagerAdapter = new HomeTabAdapter(getChildFragmentManager(), getContext());
        ((HomeFragmentBaseBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        ((HomeFragmentBaseBinding) mBinding).viewPager.setNoScroll(false);
        ((HomeFragmentBaseBinding) mBinding).tabLayout.setupWithViewPager(((HomeFragmentBaseBinding) mBinding).viewPager);
        ((HomeFragmentBaseBinding) mBinding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 1 reports an id, 109.
                if (position == 1) {
                    ApiManager.getInstance().requestById(109);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void showActive(ActiveBean activeBean) {
        if (activeBean != null && activeBean.getImages() != null) {
            // The dialog is created once and reused; it is bound and shown only when the bean and
            // its images are non-null.
            if (activeDialog == null) {
                activeDialog = new HomeActiveDialog(mContext);
            }
            activeDialog.bindActive(activeBean);
            activeDialog.show();
        }
    }

    @Override
    public void showTypeList(List<HomeTypeListBean> data) {
        // With null data the tabs stay as they are, but each existing tab still gets its custom
        // view from createTabView.
        if (data != null) {
            pagerAdapter.setTabs(data);
        }
        for (int i = 0; i < ((HomeFragmentBaseBinding) mBinding).tabLayout.getTabCount(); i++) {
            //获取i位置上的tab整体布局(Tab是没有设置自定义布局前tablayout中的内容),
            // 并将该tab设置为自定义布局
            ((HomeFragmentBaseBinding) mBinding).tabLayout.getTabAt(i).setCustomView(pagerAdapter.createTabView(i));
        }
        ((HomeFragmentBaseBinding) mBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The icon and title lists may hold null entries, so each is checked first. The
                // selected tab gets the indicator and F333333 text; an unselected tab loses its
                // icon and gets F66666 text.
                if (pagerAdapter.getIconViews().get(tab.getPosition()) != null) {
                    ImageView view = pagerAdapter.getIconViews().get(tab.getPosition());
                    pagerAdapter.showIndicator(view);
                }
                if (pagerAdapter.getTitleViews().get(tab.getPosition()) != null) {
                    TextView view = pagerAdapter.getTitleViews().get(tab.getPosition());
                    view.setTextColor(getResources().getColor(R.color.F333333));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (pagerAdapter.getIconViews().get(tab.getPosition()) != null) {
                    ImageView view = pagerAdapter.getIconViews().get(tab.getPosition());
                    view.setImageResource(0);
                }
                if (pagerAdapter.getTitleViews().get(tab.getPosition()) != null) {
                    TextView view = pagerAdapter.getTitleViews().get(tab.getPosition());
                    view.setTextColor(getResources().getColor(R.color.F66666));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void showCpImages(List<String> filters) {
        if (filters != null) {
            List<View> list = new ArrayList<>();
            // Repeats the URL list ten times with a new ImageView per entry. Since the scroll task
            // only visits indices 1 to 9, even a single URL (10 views, indices 0 to 9) covers
            // every index the task sets; 3 URLs give 30 views.
            for (int j = 0; j < 10; j++) {
                for (int i = 0; i < filters.size(); i++) {

                    ImageView avatar = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_cp_avatar, null);
                    ImageLoader.loadCircleThumbnail(avatar, filters.get(i), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                    list.add(avatar);
                }
            }

            ((HomeFragmentBaseBinding) mBinding).coverFlowPager.setViewList(list);
            ((HomeFragmentBaseBinding) mBinding).coverFlowPager.setCurrentItem(2);
            // Auto-scroll starts only when EmulatorDetectUtil reports a real device; otherwise the
            // cover flow stays on item 2.
            if (EmulatorDetectUtil.isEmulator(mContext) == false) {
                autoScrollEnabled = true;
                handler.postDelayed(autoScrollTask, autoScrollDelay);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding removes any pending step, and showing posts the next one after a full delay.
        if (autoScrollEnabled) {
            if (hidden) {
                handler.removeCallbacks(autoScrollTask);
            } else {
                handler.postDelayed(autoScrollTask, autoScrollDelay);
            }
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        super.onError(errorCode, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending step so the task cannot run after destruction, then drops the
        // handler reference.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
            handler = null;
        }
    }

}
