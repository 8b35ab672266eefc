/*
 * Builds the home screen: a room-mode pager with tabs, a banner carousel, a three-column grid of
 * hot rooms and a list of newly recommended rooms. Each part is requested through HomePresenter
 * and filled by its show callback. Pull-to-refresh reloads new rooms and hot entries and posts a
 * RedPacketInfo with count 2384; the indicator closes only when one with count 2385 reaches
 * onEvent. While the fragment is visible, a timer held in subscription rotates the new-room list
 * every three seconds. showNewRoomRecommend and a visible hint start it, and a hidden hint and
 * onDestroy stop it.
 */
package com.valletro.fq.voice.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.MuaNewRoomRecommend;
import com.valletro.fq.stub.entity.MuaRoomKingKongBean;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.GridSpacingItemDecoration;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomModePagerAdapter;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.HomeBindingBase;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
@RuntimeTypeMarker
public class VoiceHomeFragment extends BaseFragment implements HomeContract.HomeRoomListView {
    RoomJoiner roomRouter;
    MixedItemAdapter newRoomAdapter;
    MixedItemAdapter hotRoomAdapter;

    private RoomModePagerAdapter roomTypePagerAdapter;
    /**
     * Written only by setUserVisibleHint; false until then, so rotation ticks change nothing
     * before the first visible hint.
     */
    boolean userVisible;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_a;
    }

    @Override
    protected void initView(View view) {
        // Runs first because onResume and showRoomModes use roomTypePagerAdapter.
        initViewPager();
        // Created before any click listener that calls joinRoom is attached.
        roomRouter = new RoomJoiner();
        initRoomLists();
        loadHomeData();
        loadNewRooms();
        ((HomePresenter) mPresenter).loadKingKongEntries();
        ((HomeBindingBase) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((HomeBindingBase) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        LogUtils.print("setOnRefreshListener");
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        // Count 2384 is posted here; the refresh indicator is closed later by onEvent on count
        // 2385.
        redPacketInfo.setCount(2384);
        EventBus.getDefault().post(redPacketInfo);
        loadNewRooms();
        ((HomePresenter) mPresenter).loadKingKongEntries();
        ((HomeBindingBase) mBinding).refreshLayout.autoRefresh();
    }

    private void initRoomLists() {
        hotRoomAdapter = new MixedItemAdapter(50, R.layout.item_home_room_party);
        ((HomeBindingBase) mBinding).recommendRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((HomeBindingBase) mBinding).recommendRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(mContext, 12)));
        ((HomeBindingBase) mBinding).recommendRecycler.setAdapter(hotRoomAdapter);
        hotRoomAdapter.setOnItemClickListener(this::onHotRoomClick);

        newRoomAdapter = new MixedItemAdapter(51, R.layout.item_home_room_new_party);
        ((HomeBindingBase) mBinding).newHallRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ((HomeBindingBase) mBinding).newHallRecycler.setAdapter(newRoomAdapter);
        ((HomeBindingBase) mBinding).newHallRecycler.setItemAnimator(new DefaultItemAnimator());
        newRoomAdapter.setOnItemClickListener(this::onNewRoomClick);
        ((HomeBindingBase) mBinding).newHallRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 20 pixels below each new-room item and nothing on the other sides.
                outRect.set(0, 0, 0, 20);
            }
        });
    }

    private void onHotRoomClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list; a null entry or an empty room id is ignored.
        MuaRoomKingKongBean muaRoomKingKongBean = (MuaRoomKingKongBean) hotRoomAdapter.getData().get(position);
        if (muaRoomKingKongBean != null && !TextUtils.isEmpty(muaRoomKingKongBean.getRoom_id())) {
            roomRouter.joinRoom(muaRoomKingKongBean.getRoom_id(), mContext);
        }
    }

    private void onNewRoomClick(BaseQuickAdapter adapter, View view, int position) {
        // Same rule as the hot rooms: join only when a room id is present.
        MuaNewRoomRecommend muaNewRoomRecommend = (MuaNewRoomRecommend) newRoomAdapter.getData().get(position);
        if (muaNewRoomRecommend != null && !TextUtils.isEmpty(muaNewRoomRecommend.getRoom_id())) {
            roomRouter.joinRoom(muaNewRoomRecommend.getRoom_id(), mContext);
        }
    }

    @Override
    protected void initListener() {
    }

    private void loadNewRooms() {
        ((HomePresenter) mPresenter).loadNewRoomRecommend();
    }

    private void initViewPager() {
        roomTypePagerAdapter = new RoomModePagerAdapter(getChildFragmentManager());
        ((HomeBindingBase)mBinding).viewPager.setAdapter(roomTypePagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRoomTypesIfEmpty();
    }

    private void loadRoomTypesIfEmpty() {
        // Zero pages means no modes have been set, so once showRoomModes has filled the adapter,
        // later resumes skip the request.
        if (roomTypePagerAdapter.getCount() == 0)
            ((HomePresenter) mPresenter).loadRoomModes(1);
    }

    public void loadHomeData() {
        ((HomePresenter) mPresenter).loadBanners();
    }

    @Override
    public void showRoomModes(List<RoomModes> modes) {
        // Null keeps the current modes, but the tabs are still linked to the pager.
        if (modes != null)
            roomTypePagerAdapter.setModes(modes);
        ((HomeBindingBase) mBinding).tabLayout.setupWithViewPager(((HomeBindingBase)mBinding).viewPager);
    }

    @Override
    public void showBanners(List<VoiceBanner.BannerListBean> bannerList) {
        // Null or empty input keeps whatever banners are already shown.
        if (CollectionUtils.isNullOrEmpty(bannerList)) {
            return;
        }
        try {
            List<View> list = new ArrayList<>();
            ((HomeBindingBase) mBinding).bannerView.setItemCount(bannerList.size());
            // The view count is the banner count times getCoefficient: 3 banners with coefficient
            // 2 give 6 views.
            for (int position = 0; position < bannerList.size() * ((HomeBindingBase) mBinding).bannerView.getCoefficient(); position++) {
                ImageView iv = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                iv.setLayoutParams(params);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Maps each view back to a banner: view 4 of 6 with 3 banners uses 4 % 3 = 1.
                int pos = position % bannerList.size();
                ImageLoader.loadTransformedImage(iv,bannerList.get(pos).getImage(),R.drawable.ic_place,R.drawable.ic_place, 10);
                // The listener captures this view's pos, so each copy opens the same banner as its
                // source.
                iv.setOnClickListener(v -> onBannerClick(bannerList,pos,v));
                list.add(iv);
            }
            ((HomeBindingBase) mBinding).bannerView.setViews(list);
            ((HomeBindingBase) mBinding).bannerView.setNavLayoutVisible(bannerList.size() > 1);
            // The nav layout is shown and auto-play is turned on only when there is more than one
            // banner.
            if (bannerList.size() > 1) {
                ((HomeBindingBase) mBinding).bannerView.setAutoPlay(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the banner from the list at click time. An empty link does nothing; show_type "0"
     * opens with openInApp, and any other value, null included, uses openExternal.
     */
    private static void onBannerClick(List bannerList, int pos, View v) {
        if (!TextUtils.isEmpty(((VoiceBanner.BannerListBean)bannerList.get(pos)).getLinkurl())) {
            if (((VoiceBanner.BannerListBean)bannerList.get(pos)).getShow_type() != null && ((VoiceBanner.BannerListBean)bannerList.get(pos)).getShow_type().equals("0")) {
                ClipboardUtils.openInApp(((VoiceBanner.BannerListBean)bannerList.get(pos)).getTitle(),
                        ((VoiceBanner.BannerListBean)bannerList.get(pos)).getLinkurl());
            } else {
                ClipboardUtils.openExternal(((VoiceBanner.BannerListBean)bannerList.get(pos)).getTitle(),
                        ((VoiceBanner.BannerListBean)bannerList.get(pos)).getLinkurl());
            }
        }
    }

    @Override
    public void showKingKongEntries(List<MuaRoomKingKongBean> kingKongBeanList) {
        // Null or empty input hides the whole hot-room section.
        if (kingKongBeanList != null && kingKongBeanList.size() > 0) {
            ((HomeBindingBase) mBinding).recommendLayout.setVisibility(View.VISIBLE);
            // Raw List cast because the mixed adapter holds plain Objects.
            hotRoomAdapter.setNewData((List) kingKongBeanList);
        } else {
            ((HomeBindingBase) mBinding).recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * New data replaces the list, so each refresh shows only its own results. Scrolling restarts
     * only when something arrived.
     */
    @Override
    public void showNewRoomRecommend(List<MuaNewRoomRecommend> muaNewRoomRecommends) {
        if (muaNewRoomRecommends != null && muaNewRoomRecommends.size() > 0) {
            ((HomeBindingBase) mBinding).newHallLayout.setVisibility(View.VISIBLE);
            newRoomAdapter.setNewData((List) muaNewRoomRecommends);
            startAutoScroll();
        } else {
            ((HomeBindingBase) mBinding).newHallLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The one rotation timer this fragment holds; startAutoScroll replaces it and stopAutoScroll
     * cancels it.
     */
    private Subscription subscription;

    private void startAutoScroll() {
        try {
            // Stops any earlier timer first, so repeated calls from new data and visible hints
            // leave only one running.
            stopAutoScroll();
            // With fewer than two rooms there is nothing to rotate, so no timer starts.
            if (newRoomAdapter != null && newRoomAdapter.getData() != null && newRoomAdapter.getData().size() > 1) {
                // First tick after three seconds, then every three, on a computation thread;
                // scrollNewRooms moves the work to the UI thread.
                subscription = Observable.interval(3L, 3L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .subscribe((Action1<Long>) this::scrollNewRooms);
            }
        } catch (Exception e) {
        }
    }

    private void stopAutoScroll() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    private void scrollNewRooms(Long aLong) {
        try {
            // If the fragment has no activity, getActivity() returns null and the exception is
            // swallowed, so that tick is dropped.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userVisible) {
                        // rotate the last recommended room to the front
                        List<Object> list = newRoomAdapter.getData();
                        // list is the adapter's own data, so its size grows before the removal:
                        // [A, B, C] becomes [C, A, B, C], then index 3 is removed, leaving [C, A,
                        // B].
                        list.add(0, newRoomAdapter.getData().get(newRoomAdapter.getData().size() - 1));
                        list.remove(newRoomAdapter.getData().size() - 1);
                        // Hands the rotated list back and jumps to the top so the moved room shows
                        // first.
                        newRoomAdapter.setNewData(list);
                        ((HomeBindingBase) mBinding).newHallRecycler.scrollToPosition(0);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before startAutoScroll so the first tick already sees the fragment as visible.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so no more ticks post work for this fragment.
        stopAutoScroll();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Closes the refresh begun in onRefresh, which posted count 2384.
        if (redPacketInfo.getCount() == 2385) {
            LogUtils.print("通知回来了----");
            ((HomeBindingBase)mBinding).refreshLayout.finishRefresh();
        }
    }

}
