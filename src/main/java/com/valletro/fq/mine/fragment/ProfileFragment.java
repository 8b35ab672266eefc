/*
 * Shows the signed-in user's profile page. While the fragment is resumed and not hidden, it asks
 * the presenter to load the profile by the cached uid. The returned bean is bound into the layout
 * through the data-binding object, and a successful load is also written back to UserManager.
 * Click handlers registered in initListener open activities or router paths, and several of them
 * read the last loaded bean, so they do nothing until a load has succeeded. An update check
 * toggles an update badge, an EventBus handler reacts to two event codes, and scroll callbacks
 * fade the title bar in over the height of the title view.
 */
package com.valletro.fq.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.activity.BaoBaoActivity;
import com.valletro.fq.mine.activity.ExchangeMdActivity;
import com.valletro.fq.mine.activity.JoinUnionActivity;
import com.valletro.fq.mine.activity.LevelActivity;
import com.valletro.fq.mine.activity.SettingActivity;
import com.valletro.fq.mine.activity.ShoppingMallActivity;
import com.valletro.fq.mine.activity.VipActivity;
import com.valletro.fq.mine.activity.VisitorsActivity;
import com.valletro.fq.mine.activity.task.TaskActivity;
import com.valletro.fq.mine.binding.FragmentMineBinding;
import com.valletro.fq.mine.view2.ProfileViews.ProfileLevelView;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.ParentLockDialog;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.UpDataBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.NavigationUtils;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.view.MyNestedScrollView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
@RuntimeTypeMarker
public class ProfileFragment extends BaseFragment implements ProfileLevelView, MyNestedScrollView.ScrollListener {
    /**
     * Read once in initView. Its uid drives profile loads and home-page navigation, and
     * loadProfile skips the request while it is null.
     */
    private User currentUser;
    /**
     * Together these gate loadProfile. isResumed becomes true on the first onResume and is not
     * cleared anywhere here, while isHidden follows onHiddenChanged.
     */
    private boolean isResumed, isHidden;
    /**
     * Created on first use by showNoticeDialog and reused after that.
     */
    private ParentLockDialog mNoticeDialog;
    /**
     * Stays null until showProfile receives a non-null bean. After that it holds the most recent
     * bean for the click handlers.
     */
    private ProfileBean profile;
    BindPhoneDialog bindDialog;
    /**
     * Set when the bind dialog is shown, and cleared by its confirm callback, by its dismiss
     * listener and by event code 1285. It lets only a still-pending request open the union screen
     * from the event.
     */
    boolean bindPending;

    /**
     * createPresenter is protected, so a subclass can supply another presenter. loadProfile casts
     * it to ProfilePresenterImpl, so whatever it returns must be that type or a subclass.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The task badge shows only when EnvConfig.currentEnv is above zero. The title starts with a
     * fully transparent background and text, so it is invisible until the page scrolls, and the
     * scroll listener is attached only after the title has been measured.
     */
    @Override
    protected void initView(View view) {
        currentUser = UserManager.getUser();
        ((FragmentMineBinding) mBinding).mineTaskMsg.setVisibility(EnvConfig.currentEnv > 0 ? View.VISIBLE : View.GONE);
        checkUpdate();
        ((FragmentMineBinding) mBinding).titleV.getBackground().setAlpha(0);
        ((FragmentMineBinding) mBinding).titleV.setTextColor(mContext.getResources().getColor(R.color.transparent));
        observeHeaderHeight();
    }

    int headerHeight;
    /**
     * The listener removes itself on its first call, so the height is read and the scroll listener
     * attached exactly once. Left registered, it would run again on every layout pass.
     */
    private void observeHeaderHeight() {
        ((FragmentMineBinding) mBinding).titleV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((FragmentMineBinding) mBinding).titleV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Taken after layout, because the view reports a height of zero before it has been
                // measured.
                headerHeight = ((FragmentMineBinding) mBinding).titleV.getHeight();
                ((FragmentMineBinding) mBinding).mineSl.setScrollViewListener(ProfileFragment.this);
            }
        });
    }

    /**
     * A show before the first resume only records the state, because onResume does the first load.
     * After that, every transition back to visible reloads the profile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        isHidden = hidden;
        if (!isResumed) {
            return;
        }

        if (!isHidden) {
            loadProfile();
        }
    }

    /**
     * Runs on every resume, so returning from any opened screen refreshes the counts, unless the
     * fragment is currently hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (!isHidden) {
            loadProfile();
        }
    }

    /**
     * The result comes back asynchronously through showProfile or onError.
     */
    private void loadProfile() {
        if (currentUser != null) {
            ((ProfilePresenterImpl) mPresenter).loadProfile(currentUser.getUid());
        }
    }

    /**
     * Each handler receives the click payload as an Object and ignores it. The static ones use no
     * fragment state.
     */
    @Override
    protected void initListener() {
        subscribeClick(((FragmentMineBinding) mBinding).headerLayout, this::onAvatarClick);
        subscribeClick(((FragmentMineBinding) mBinding).llVip, this::openVip);
        subscribeClick(((FragmentMineBinding) mBinding).avatarIv, this::onProfileCardClick);
        subscribeClick(((FragmentMineBinding) mBinding).followNumTv, ProfileFragment::openFollowList);
        subscribeClick(((FragmentMineBinding) mBinding).followTv, ProfileFragment::openFanList);
        subscribeClick(((FragmentMineBinding) mBinding).dynamicNumTv, ProfileFragment::openMyDynamics);
        subscribeClick(((FragmentMineBinding) mBinding).dynamicTv, ProfileFragment::openDynamicList);
        subscribeClick(((FragmentMineBinding) mBinding).myRoomLayout, ProfileFragment::openMyRooms);
        subscribeClick(((FragmentMineBinding) mBinding).joinUnionLayout, this::onUnionClick);
        subscribeClick(((FragmentMineBinding) mBinding).helpLayout, ProfileFragment::openWebPage);
        subscribeClick(((FragmentMineBinding) mBinding).uidTv, this::copyPrettyId);
        subscribeClick(((FragmentMineBinding) mBinding).ivCopyId, this::copyPrettyIdBadge);
        subscribeClick(((FragmentMineBinding) mBinding).tvAuthentication, this::openAttestation);
        subscribeClick(((FragmentMineBinding) mBinding).incomeLayout, this::openExchange);
        subscribeClick(((FragmentMineBinding) mBinding).settingLayout, this::openSettings);
        subscribeClick(((FragmentMineBinding) mBinding).assistLayout, this::reloadProfile);
        subscribeClick(((FragmentMineBinding) mBinding).visitorNumTv, this::openVisitors);
        subscribeClick(((FragmentMineBinding) mBinding).visitorTv, this::openVisitorsClear);
        subscribeClick(((FragmentMineBinding) mBinding).tvTask, this::openTasks);
        subscribeClick(((FragmentMineBinding) mBinding).levelLayout, this::openLevel);
        subscribeClick(((FragmentMineBinding) mBinding).tvNobility, ProfileFragment::openNobility);
        subscribeClick(((FragmentMineBinding) mBinding).fansRankLayout, ProfileFragment::openFansRank);
        subscribeClick(((FragmentMineBinding) mBinding).tvDressShop, this::openShoppingMall);
        subscribeClick(((FragmentMineBinding) mBinding).tvBag, this::openBaoBao);
    }

    /**
     * The header and the avatar both open the same home page for the cached uid.
     */
    private void onAvatarClick(Object o) throws Exception {
        NavigationUtils.openUserHome(currentUser.getUid());
    }

    private void openVip(Object o) throws Exception {
        Intent intent = new Intent(mContext, VipActivity.class);
        startActivity(intent);
    }

    private void onProfileCardClick(Object object) throws Exception {
        NavigationUtils.openUserHome(currentUser.getUid());
    }

    /**
     * Both the follow count and the fan label open the same route with type 0.
     */
    private static void openFollowList(Object object) throws Exception {
        ARouterUtils.buildRoute("/mine/followfan").withInt("type", 0).navigation();
    }

    private static void openFanList(Object object) throws Exception {
        ARouterUtils.buildRoute("/mine/followfan").withInt("type", 0).navigation();
    }

    private static void openMyDynamics(Object object) throws Exception {
        ARouterUtils.navigate("/dynamic/my");
    }

    private static void openDynamicList(Object object) throws Exception {
       ARouterUtils.navigate("/dynamic/my");
    }

    private static void openMyRooms(Object object) throws Exception {
        ARouterUtils.navigate("/rooms/my_rooms");
    }

    /**
     * A user without a mobile number gets the bind dialog instead. The union screen then opens
     * from the dialog's confirm callback or from event 1285.
     */
    private  void onUnionClick(Object object) throws Exception {
        if (!UserManager.hasMobile()) {
            showBindDialog();
            return;
        }
        startActivity(new Intent(mContext, JoinUnionActivity.class));
    }

    private static void openWebPage(Object object) throws Exception {
        NavigationUtils.openHelp("");
    }

    /**
     * The ID text and the copy badge do the same thing. Before the first successful load they do
     * nothing.
     */
    private void copyPrettyId(Object object) throws Exception {
        if (profile != null) {
            ClipboardUtils.copyId(profile.getUser_info().getPretty_id());
        }
    }

    private void copyPrettyIdBadge(Object object) throws Exception {
        if (profile != null) {
            ClipboardUtils.copyId(profile.getUser_info().getPretty_id());
        }
    }

    private void openAttestation(Object object) throws Exception {
        if (profile != null) {
            NavigationUtils.openAttestation(Integer.valueOf(profile.getUser_info().getAttestation()).intValue());
        }
    }

    private void openExchange(Object object) throws Exception {
        startActivity(new Intent(mContext, ExchangeMdActivity.class));
    }

    private void openSettings(Object object) throws Exception {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * Only requests the customer-service id. The answer arrives in showCustomerService or
     * showCustomerServiceError.
     */
    private void reloadProfile(Object object) throws Exception {
        ((ProfilePresenterImpl) mPresenter).loadCustomerService();
    }

    private void openVisitors(Object object) throws Exception {
        startActivity(new Intent(mContext, VisitorsActivity.class));
    }

    /**
     * The new-visitor badge is hidden at once. The next bindProfile shows it again if history_new
     * is still non-zero.
     */
    private void openVisitorsClear(Object object) throws Exception {
        startActivity(new Intent(mContext, VisitorsActivity.class));
        if (((FragmentMineBinding) mBinding).visitorHit.isShown()) {
            ((FragmentMineBinding) mBinding).visitorHit.setVisibility(View.GONE);
        }
    }

    private void openTasks(Object object) throws Exception {
        startActivity(new Intent(mContext, TaskActivity.class));
    }

    /**
     * The whole bean is serialized to JSON and handed to LevelActivity through its intent factory.
     * Nothing opens before a profile has loaded.
     */
    private void openLevel(Object object) throws Exception {
        if (profile != null) {
            String data = JsonUtils.toJson(profile);
            startActivity(LevelActivity.newIntent(mContext, data));
        }
    }

    private static void openNobility(Object object) throws Exception {
        ARouterUtils.buildRoute("/mine/Nobility/").navigation();
    }

    private static void openFansRank(Object object) throws Exception {
        ARouterUtils.buildRoute("/voice/fansrank/").navigation();
    }

    private void openShoppingMall(Object object) throws Exception {
        startActivity(new Intent(mContext, ShoppingMallActivity.class));
    }

    private void openBaoBao(Object object) throws Exception {
        startActivity(new Intent(mContext, BaoBaoActivity.class));
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * A null bean is ignored, so the page keeps showing the previous values.
     */
    @Override
    public void showProfile(ProfileBean profileBean) {
        if (profileBean != null)
            bindProfile(profileBean);
    }

    /**
     * Codes 204 and 205 open the notice dialog without a toast. Every other code shows the server
     * message as a short toast.
     */
    @Override
    public void onError(int code, String message) {
        hideProgress();
        if (code == 204 || code == 205) {
            showNoticeDialog();
        } else {
            toastShort(message);
        }
    }

    /**
     * The user info is written to UserManager first. Selected fields are then copied onto the
     * cached User and saved, so other screens that read UserManager see the refreshed values. Only
     * after that are the views filled.
     */
    private void bindProfile(ProfileBean profileBean) {
        // The bean is kept for later clicks; handlers that read it check for null, since they can
        // run before the first load.
        profile = profileBean;
        ProfileBean.UserInfoBean userInfo = profileBean.getUser_info();
        UserManager.setUserInfo(userInfo);
        // Fetched after setUserInfo, so the fields copied below are applied to whatever User that
        // call left in the manager.
        User user = UserManager.getUser();
        user.setFansmenustatus(userInfo.getFansmenustatus());
        user.setAvatar(userInfo.getAvatar());
        user.setNickname(userInfo.getNickname());
        user.setShowSendMd(userInfo.isShowSendMd());
        user.setShowSendMd(userInfo.isShowSendMd());
        user.setSendOneself(userInfo.isSendOneself());
        user.setMobile(userInfo.getMobile());
        UserManager.saveUser(user);
        ImageLoader.loadCircleThumbnail(((FragmentMineBinding) mBinding).avatarIv, userInfo.getAvatar(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        ((FragmentMineBinding) mBinding).nickTv.setText(userInfo.getNickname());

        ((FragmentMineBinding) mBinding).uidTv.setText("ID: " + userInfo.getPretty_id());

        GenderUtils.setGenderIcon(((FragmentMineBinding) mBinding).sexIv, userInfo.getSex());
        ProfileBean.GradeInfoBean rank_info = profileBean.getGrade_info();
        ((FragmentMineBinding) mBinding).lengthTv.setText(rank_info.getLv_dengji() + "");
        ProfileBean.NumberInfoBean number_info = profileBean.getNumber_info();
        ((FragmentMineBinding) mBinding).followNumTv.setText(NumberUtils.formatWanCount(number_info.getAttention_count()));
        ((FragmentMineBinding) mBinding).dynamicNumTv.setText(NumberUtils.formatWanCount(number_info.getForum_count()));
        ((FragmentMineBinding) mBinding).visitorNumTv.setText(NumberUtils.formatWanCount(number_info.getHistory_count()));
        // Zero hides the badge, and counts above 99 are capped. For example, 7 shows "7" and 150
        // shows "99+".
        if (number_info.getHistory_new() == 0) {
            ((FragmentMineBinding) mBinding).visitorHit.setVisibility(View.GONE);
        } else {
            ((FragmentMineBinding) mBinding).visitorHit.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) mBinding).visitorHit.setText(number_info.getHistory_new() > 99 ? "99+" : number_info.getHistory_new() + "");
        }

        // A value of zero or below shows the open-VIP prompt and hides the expiry line. 1 shows
        // the VIP icon and 2 the SVIP icon, and any other positive value shows the expiry date but
        // leaves the icon and label as they were.
        int is_vip = profileBean.getUser_info().getIs_vip();
        ((FragmentMineBinding) mBinding).tvVipTime.setVisibility(is_vip > 0 ? View.VISIBLE : View.GONE);
        ((FragmentMineBinding) mBinding).openVip.setVisibility(is_vip > 0 ? View.GONE : View.VISIBLE);
        if (is_vip > 0) {
            ((FragmentMineBinding) mBinding).tvVipTime.setText(profileBean.getUser_info().getVip_exp_time() + "到期");
            if (is_vip == 1) {
                ((FragmentMineBinding) mBinding).vipIvType.setBackgroundResource(R.mipmap.ic_vip);
                ((FragmentMineBinding) mBinding).vipTvType.setText("VIP");
            } else if (is_vip == 2) {
                ((FragmentMineBinding) mBinding).vipTvType.setText("SVIP");
                ((FragmentMineBinding) mBinding).vipIvType.setBackgroundResource(R.mipmap.ic_svip);
            }
        } else {
            ((FragmentMineBinding) mBinding).vipIvType.setBackgroundResource(R.mipmap.ic_svip);
            ((FragmentMineBinding) mBinding).vipTvType.setText("开通SVIP，立享多项专属特权");
        }

        ((FragmentMineBinding) mBinding).titleV.setText(UserManager.getUser().getNickname());
    }

    /**
     * Reusing the single instance means repeated errors show the same dialog again rather than
     * stacking new ones.
     */
    private void showNoticeDialog() {
        if (mNoticeDialog == null)
            mNoticeDialog = new ParentLockDialog(mContext);
        mNoticeDialog.show();
    }


    /**
     * Both listeners are set again on every show, and the flag is raised before showing so the
     * confirm callback and event 1285 both see it.
     */
    public void showBindDialog() {
        if (bindDialog == null)
            bindDialog = new BindPhoneDialog(mContext);
        //设置一键绑定回调
        bindPending = true;
        bindDialog.setBindListener(() -> onBindConfirmed());
        bindDialog.setOnDismissListener(dialog -> onBindDismiss(dialog));
        bindDialog.show();
    }

    /**
     * The flag is cleared before the union screen starts, so a later event 1285 does not open the
     * screen a second time.
     */
    private void onBindConfirmed() {
        bindPending = false;
        startActivity(new Intent(mContext, JoinUnionActivity.class));
    }

    /**
     * Closing the dialog clears the flag, so an event 1285 that arrives afterwards opens nothing.
     */
    private void onBindDismiss(DialogInterface dialog) {
        LogUtils.print("一键绑定-onDismiss--" + bindPending);
        bindPending = false;
    }

    /**
     * Applies the same environment rule as initView. It can therefore hide a task badge that event
     * 2307 had made visible.
     */
    public void refreshUnreadBadge() {
        ((FragmentMineBinding) mBinding).mineTaskMsg.setVisibility(EnvConfig.currentEnv > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 检测更新
     */
    private void checkUpdate() {
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the badge view can be changed directly.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .checkUpdate(0, false)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<UpDataBean>() {

                    @Override
                    protected void onSuccess(UpDataBean o) {
                        // Only an isupdate of 1 shows the update badge. Any other value, or an
                        // error, hides it.
                        if (o.getIsupdate() == 1) {
                            ((FragmentMineBinding) mBinding).mineUpMsg.setVisibility(View.VISIBLE);
                        } else {
                            ((FragmentMineBinding) mBinding).mineUpMsg.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ((FragmentMineBinding) mBinding).mineUpMsg.setVisibility(View.GONE);
                        ProfileFragment.this.hideProgress();
                    }
                });
    }

    /**
     * Delivered on the main thread, so views are touched directly. Codes other than the two
     * handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getCode()) {
            // Shows the task badge whatever the environment check in initView decided.
            case 2307:
                ((FragmentMineBinding) mBinding).mineTaskMsg.setVisibility(View.VISIBLE);
                break;
            // Closes the bind dialog, and opens the union screen only if a bind request is still
            // pending. The flag is cleared either way.
            case 1285:
                if (bindDialog != null)
                    bindDialog.dismiss();
                LogUtils.print("一键绑定-Click505--" + bindPending);
                if (bindPending) {
                    startActivity(new Intent(mContext, JoinUnionActivity.class));

                }
                bindPending = false;
                break;
        }
    }

    @Override
    public void onScrolled(MyNestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Does nothing while the title has no measured height, which also avoids dividing by zero
        // below.
        if (((FragmentMineBinding) mBinding).titleV.getHeight() > 0) {
            int headerHeight = ((FragmentMineBinding) mBinding).titleV.getHeight();
            if (y < headerHeight) {
                // Float division keeps the fraction from truncating to zero. For example, with a
                // height of 200 and y at 100, alpha is 100/200*220 = 110; at y 200 or more it
                // jumps to a fully opaque 255 with white text.
                int alpha = (int) (new Float(y) / new Float(headerHeight) * 220);
                LogUtils.print("onScrollChanged----", alpha);
                ((FragmentMineBinding) mBinding).titleV.getBackground().setAlpha(alpha);
                ((FragmentMineBinding) mBinding).titleV.setTextColor(mContext.getResources().getColor(R.color.transparent));
            } else {
                ((FragmentMineBinding) mBinding).titleV.getBackground().setAlpha(255);
                ((FragmentMineBinding) mBinding).titleV.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void showCustomerService(int serviceId) {
        // An id of zero opens no session; any other value is used as the session account id.
        if (serviceId != 0) {
            NimUIKit.startP2PSession(getActivity(), String.valueOf(serviceId));
        }
    }

    @Override
    public void showCustomerServiceError(int code, String msg) {
        // The support staff id comes from the profile, so nothing opens before a profile has loaded.
        if (profile != null) {
            NimUIKit.startP2PSession(getActivity(), profile.getSupport_staff_id());
        }
    }
}
