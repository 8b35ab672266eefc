/*
 * Runs the voice home screen: a tab pager of room modes, a banner carousel, and a row of views
 * that open rank and search screens. initView creates the pager adapter and asks the presenter for
 * banners. onResume asks for room modes only while that adapter is still empty. Results come back
 * through showRecommendModes and showRecommendBanners. The presenter is always cast to
 * HomePresenter before use.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomModePagerAdapter;
import com.valletro.fq.voice.activity.HeartRankActivity;
import com.valletro.fq.voice.activity.HomeRankActivity;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.activity.WealthRankActivity;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.RankBindingBase2;
import com.valletro.fq.voice.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements HomeContract.HomeRecommendView {

    private RoomModePagerAdapter pagerAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initView(View view) {
        setupPager();
        loadBanners();
    }

    @Override
    protected void initListener() {
        ((RankBindingBase2) mBinding).wealthRank.setOnTouchListener((v, event) -> {
            // When the finger lifts, the touch is passed on as a click on wealthLayout, so the
            // strip opens the same screen as its container. Returning false leaves the event to
            // the view's normal handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ((RankBindingBase2) mBinding).wealthLayout.performClick();
            }
            return false;
        });

        ((RankBindingBase2) mBinding).heartRank.setOnTouchListener((v, event) -> {
            // Same forwarding for the heart strip, which clicks heartLayout on finger lift.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ((RankBindingBase2) mBinding).heartLayout.performClick();
            }
            return false;
        });



        // Posts a RedPacketInfo on the default EventBus. Whatever subscriber is registered for
        // that type receives it.
        subscribeClick(((RankBindingBase2) mBinding).roomIv, o -> {
            RedPacketInfo redPacketInfo = new RedPacketInfo();
            redPacketInfo.setCount(1280);
            EventBus.getDefault().post(redPacketInfo);
        });

        subscribeClick(((RankBindingBase2) mBinding).wealthLayout, o -> {
            startActivity(new Intent(mContext, WealthRankActivity.class));
        });

        subscribeClick(((RankBindingBase2) mBinding).heartLayout, o -> {
            startActivity(new Intent(mContext, HeartRankActivity.class));
        });

        subscribeClick(((RankBindingBase2) mBinding).searchTv, o -> {
            startActivity(new Intent(mContext, SearchActivity.class));
        });

        subscribeClick(((RankBindingBase2) mBinding).rankIv, o -> {
            startActivity(HomeRankActivity.newIntent(mContext, "0"));

        });

        subscribeClick(((RankBindingBase2) mBinding).roomIv, o -> {
                    RedPacketInfo redPacketInfo = new RedPacketInfo();
                    redPacketInfo.setCount(1280);
                    EventBus.getDefault().post(redPacketInfo);
        });


        subscribeClick(((RankBindingBase2) mBinding).rankIv, o -> {
            startActivity(HomeRankActivity.newIntent(mContext, "0"));
        });
    }

    /**
     * loadRoomsIfEmpty and loadBanners cast the returned presenter to HomePresenter, so an
     * override must keep returning that type.
     */
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    private void setupPager() {
        // The child fragment manager makes the pager's page fragments belong to this fragment.
        pagerAdapter = new RoomModePagerAdapter(getChildFragmentManager());
        ((RankBindingBase2) mBinding).viewPager.setAdapter(pagerAdapter);
        ((RankBindingBase2) mBinding).viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks the adapter, so a failed first load is retried the next time the
        // screen comes back.
        loadRoomsIfEmpty();
    }

    private void loadRoomsIfEmpty() {
        // A non-zero count means modes have already been set, so the method returns and the tabs
        // are not loaded or rebuilt again.
        if (pagerAdapter.getCount() != 0) {
            return;
        }
        ((HomePresenter) mPresenter).loadRoomModes(1);
    }

    @Override
    public void onError(int errCode, String message) {
        super.onError(errCode, message);
    }

    public void loadBanners() {
        ((HomePresenter) mPresenter).loadBanners();
    }

    @Override
    public void showRecommendModes(List<RoomModes> modes) {
        // A null list leaves the current modes in place, but the tabs are still bound to the pager
        // in either case.
        if (modes != null) {
            pagerAdapter.setModes(modes);
        }
        ((RankBindingBase2) mBinding).tabLayout.setupWithViewPager(((RankBindingBase2) mBinding).viewPager);
    }

    @Override
    public void showRecommendBanners(List<VoiceBanner.BannerListBean> list) {
        // A null or empty list returns early and keeps any banner views set before.
        if (CollectionUtils.isNullOrEmpty(list)) {
            return;
        }
        List<View> viewList = new ArrayList<>();
        ((RankBindingBase2) mBinding).bannerView.setItemCount(list.size());


        // Builds size × coefficient views, and i % size maps each view back to a banner. For
        // example, 3 banners with coefficient 2 give views 0 to 5 showing banners 0, 1, 2, 0, 1,
        // 2.
        for (int i = 0; i < list.size() * ((RankBindingBase2) mBinding).bannerView.getCoefficient(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position is computed per loop pass so that the click lambda captures that view's own
            // banner index.
            int position = i % list.size();
            // ic_place serves as both the placeholder and the error image.
            ImageLoader.loadTransformedImage(imageView, list.get(position).getImage(), R.drawable.ic_place, R.drawable.ic_place, 10);
            imageView.setOnClickListener(v -> {
                // A banner with an empty link URL ignores clicks. Otherwise its link is copied to
                // the clipboard with the banner title as the label.
                if (!TextUtils.isEmpty(list.get(position).getLinkurl())) {
                    if(list.get(position).getShow_type() != null && list.get(position).getShow_type().equals("0")) {
                        ClipboardUtils.copyWithLabel(list.get(position).getTitle(),list.get(position).getLinkurl());
                    }else{
                        ClipboardUtils.copyWithLabel(list.get(position).getTitle(),list.get(position).getLinkurl());

                    }
                }
            });
            viewList.add(imageView);
        }
        ((RankBindingBase2) mBinding).bannerView.setViews(viewList);
        // The nav dots show only when there is more than one banner. Autoplay is switched on in
        // that same case and is never switched off here.
        if (list.size() > 1) {
            ((RankBindingBase2) mBinding).bannerView.setNavLayoutVisible(true);
        } else {
            ((RankBindingBase2) mBinding).bannerView.setNavLayoutVisible(false);
        }
        if (list.size() > 1) {
            ((RankBindingBase2) mBinding).bannerView.setAutoPlay(true);
        }
    }
}
