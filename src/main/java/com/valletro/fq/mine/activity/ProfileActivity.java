/*
 * Shows a user's profile page for the uid in userId, with an info tab and a dynamics tab under a
 * collapsing app bar. initView builds the pager and listeners and asks the presenter to load the
 * profile; showProfile, showCareResult and showBlockResult then fill the header, avatar banner and
 * follow or block state. The toolbar icon, footer and bottom bar depend together on three shared
 * fields: whether userId equals the logged-in uid, currentPage and appBarState. The page listener
 * and the app bar listener therefore each recompute those views. Click handlers are wired in
 * initListener, and EventBus events reload the profile or finish the phone-binding flow.
 */
package com.valletro.fq.mine.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.MainFragmentBaseBinding;
import com.valletro.fq.mine.fragment.MyDynamicFragment;
import com.valletro.fq.mine.fragment.ProfileFragment2;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.TabFragmentAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.AgreementDialog;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.OptionListDialog;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.AppBarStateChangeListener;
import com.valletro.fq.stub.utils.ClipboardUtils2;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.UserPrefs;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.stub.view.LayoutParamsUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 个人主页
 */
@RuntimeTypeMarker
@Route(path = "/mine/profile")
public class ProfileActivity extends BaseActivity<MainFragmentBaseBinding, ProfilePresenterImpl> implements ProfileViews.ProfileExtView {

    // 用户uid
    @Autowired(name = "uid")
    String userId;
    // 信息fragment
    ProfileFragment2 profileInfoFragment;
    // svga解析器
    com.opensource.svgaplayer.SVGAParser svgaParser;
    // 当前界面
    int currentPage = 0;

    // 详细资料数据
    ProfileBean profileBean;

    // 用户信息
    private ProfileBean.UserInfoBean userInfo;
    // ViewPager适配器
    private TabFragmentAdapter pagerAdapter;
    // 房间数据
    RoomJoiner RoomHelper;
    /**
     * Set only by bindProfile when the room info carries a non-empty room id; until then enterRoom
     * passes null.
     */
    private String roomId;

    // 更多操作
    private OptionListDialog moreActionDialog;
    // 确认框
    private AlertDialog confirmDialog;

    @Override
    protected ProfilePresenterImpl initPresenter() {
        // createPresenter is protected, so a subclass that overrides it changes the presenter
        // built here.
        return createPresenter();
    }

    @Override
    protected void handleSavedInstanceState(Bundle extras) {
        // Reads back the key written in onSaveInstanceState, so the two "uid" keys must stay
        // identical.
        userId = extras.getString("uid");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uid", userId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent without "uid" leaves the page as it is; otherwise the buttons are recomputed
        // for the new user and the profile reloads.
        if (intent.hasExtra("uid")) {
            userId = intent.getStringExtra("uid");
            refreshActionButtons();
            loadProfile();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    // 绑定手机弹框
    BindPhoneDialog publishDialog;
    // 绑定完成后是否跳转发布动态
    boolean pendingRelease = false;

    @Override
    protected void initView() {
        // userId must already be set here, because the button state, the dynamics fragment and
        // loadProfile all read it.
        refreshActionButtons();
        initAppBarListener();
        currentPage = 0;
        // Starts from the expanded state to match the freshly laid-out app bar; the listener below
        // updates it as the bar scrolls.
        appBarState = 0;
        RoomHelper = new RoomJoiner();
        profileInfoFragment = new ProfileFragment2();
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The array order fixes the page indices that currentPage is compared with: 0 is the info
        // page, 1 is the dynamics page.
        Fragment[] fragmentList = {profileInfoFragment, MyDynamicFragment.newInstance(userId)};
        pagerAdapter.setData(Arrays.asList(fragmentList), Arrays.asList("资料", "动态"));
        mBinding.tabLayout.setxTabDisplayNum(2);
        // The footer is only for the dynamics page, and page 0 is selected first.
        mBinding.footerLayout.setVisibility(View.GONE);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that the app bar listener and onEditClick know which tab is shown. For
                // page 0, the bottom bar is shown only on another user's profile. For page 1, the
                // footer is shown only on one's own profile.
                currentPage = position;
                if (currentPage == 0) {
                    mBinding.footerLayout.setVisibility(View.GONE);
                    mBinding.bottomLayout.setVisibility(TextUtils.equals(userId, UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
                    if (appBarState == 2) {
                        // Example: on one's own profile on page 0 with the bar collapsed
                        // (appBarState 2), the icon is profile_edit_a. On another user's profile
                        // it is ic_operate_a.
                        mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate_a) : getResources().getDrawable(R.drawable.profile_edit_a));
                    } else {
                        mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.profile_edit));
                    }
                } else {
                    mBinding.bottomLayout.setVisibility(View.GONE);
                    mBinding.footerLayout.setVisibility(TextUtils.equals(userId, UserManager.getUser().getUid()) ? View.VISIBLE : View.GONE);
                    if (appBarState == 2) {
                        // On page 1 the collapsed own-profile icon becomes add_dynamic, which
                        // matches onEditClick opening the publish flow in that state.
                        mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.add_dynamic));
                    } else {
                        mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.profile_edit));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 加载个人信息
        loadProfile();
        //查询用户资料
        NimUIKit.getUserInfoProvider().getUserInfoAsync(userId, ProfileActivity::onUserInfoLoaded);
    }

    private static void onUserInfoLoaded(boolean success, NimUserInfo result, int code) {
    }

    // 0 展开, 1 中间, 2 折叠
    private int appBarState = 0;

    private void initAppBarListener() {
        // Maps the three bar states to appBarState 0 (expanded), 2 (collapsed) and 1 (anything
        // between). Expanded and intermediate both use a transparent toolbar and status bar with
        // white text and a white back icon. Collapsed switches to a white toolbar, a black back
        // icon and the "_a" icon variants.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    appBarState = 0;
                    mBinding.tipText.setTextColor(getResources().getColor(R.color.white));
                    mBinding.iconImage.setImageResource(R.drawable.ic_back_white);
                    mBinding.toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.profile_edit));
                    if (currentPage == 1) {
                        mBinding.footerLayout.setVisibility(TextUtils.equals(userId, UserManager.getUser().getUid()) ? View.VISIBLE : View.GONE);
                    } else {
                        mBinding.footerLayout.setVisibility(View.GONE);
                    }
                    setStatusBarColor(R.color._00000000);
                } else if (state == State.COLLAPSED) {
                    appBarState = 2;
                    mBinding.tipText.setTextColor(getResources().getColor(R.color.black));
                    mBinding.iconImage.setImageResource(R.drawable.ic_back_black);
                    mBinding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mBinding.footerLayout.setVisibility(View.GONE);
                    if (currentPage == 1) {
                        // Example: own profile, page 1, collapsed gives add_dynamic; another
                        // user's profile gives ic_operate_a.
                        mBinding.cardImage.setBackground(TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.add_dynamic) : getResources().getDrawable(R.drawable.ic_operate_a));
                    } else {
                        mBinding.cardImage.setBackground(TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.profile_edit_a) : getResources().getDrawable(R.drawable.ic_operate_a));
                    }
                    setStatusBarColor(R.color.white);
                } else {
                    appBarState = 1;
                    // The intermediate state reuses the expanded icons whatever the page, so only
                    // the fully collapsed bar shows the alternate actions.
                    mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.profile_edit));
                    mBinding.tipText.setTextColor(getResources().getColor(R.color.white));
                    mBinding.iconImage.setImageResource(R.drawable.ic_back_white);
                    mBinding.toolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    if (currentPage == 1) {
                        mBinding.footerLayout.setVisibility(TextUtils.equals(userId, UserManager.getUser().getUid()) ? View.VISIBLE : View.GONE);
                    } else {
                        mBinding.footerLayout.setVisibility(View.GONE);
                    }
                    setStatusBarColor(R.color._00000000);
                }
            }
        });
    }


    // 创建Presenter
    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    private void refreshActionButtons() {
        // The bottom bar is hidden on one's own profile. The card icon returns to the expanded
        // style (profile_edit for self, ic_operate for others) whatever appBarState is.
        ViewUtils.setVisibleState(mBinding.bottomLayout, !TextUtils.equals(userId, UserManager.getUser().getUid()));
        mBinding.cardImage.setBackground(!TextUtils.equals(userId, UserManager.getUser().getUid()) ? getResources().getDrawable(R.drawable.ic_operate) : getResources().getDrawable(R.drawable.profile_edit));
    }

    private void loadProfile() {
        // Presenter加载数据
        mPresenter.loadProfile(userId);
    }

    @Override
    protected void initListener() {
        // Each handler receives the click as an Object and may throw, as subscribeClick expects.
        subscribeClick(mBinding.iconImage, this::closePage);
        // 编辑资料弹框
        subscribeClick(mBinding.cardLayout, this::onEditClick);
        // 进入房间
        subscribeClick(mBinding.bottomBarLayout, this::enterRoom);
        // 关注
        subscribeClick(mBinding.backImage, this::onFollowClick);
        // 关注
        subscribeClick(mBinding.noticeImage, this::onFollowActionClick);
        // 预览图片
        subscribeClick(mBinding.coverImage, this::onAvatarClick);
        // 私聊
        subscribeClick(mBinding.nameText, this::onMessageClick);
        // 复制id
        subscribeClick(mBinding.noticeText, this::onCopyIdClick);
        // 静默复制id
        subscribeClick(mBinding.actionImage, this::onCopyIdQuietClick);
        // 发布动态
        subscribeClick(mBinding.footerLayout, this::onPublishClick);
    }

    private void closePage(Object o) throws Exception {
        finish();
    }

    private void onEditClick(Object o) throws Exception {
        // Does nothing until bindProfile has stored userInfo, which also guarantees showMoreMenu
        // can read it.
        if (userInfo == null) {
            return;
        }

        if (userId.equals(UserManager.getUser().getUid())) {
            // On one's own profile, only the collapsed bar on the dynamics page starts publishing,
            // matching the add_dynamic icon shown then; every other state opens the editor with
            // profileBean serialised to JSON.
            if (appBarState == 2) {
                if (currentPage == 0) {
                    String profile = JsonUtils.toJson(profileBean);
                    startActivity(ProfileEditActivity.newIntent(mContext, profile));
                } else {
                    // 没有绑定手机号
                    if (!UserManager.hasMobile()) {
                        // A bound phone number is checked before the agreement, so an unbound user
                        // never sees the agreement dialog.
                        showPublishConfirm();
                        return;
                    }
                    if (UserPrefs.isAgreed(this)) {
                        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
                    } else {
                        // The agreement dialog is shown with a listener. Publishing only continues
                        // through onPublishSelected.
                        AgreementDialog ad = new AgreementDialog(this);
                        ad.setReportListener(this::onPublishSelected);
                        ad.show();
                    }
                }
            } else {
                String profile = JsonUtils.toJson(profileBean);
                startActivity(ProfileEditActivity.newIntent(mContext, profile));
            }
        } else {
            showMoreMenu();
        }
    }

    private void onPublishSelected(int location) {
        // The int from the agreement dialog is not read; any call opens an empty release screen.
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
    }

    /**
     * 事件区域
     **/
    private void enterRoom(Object o) throws Exception {
        // The bottom bar that triggers this is visible only when bindProfile found a room id.
        RoomHelper.joinRoom(roomId, mContext);
    }

    private void onFollowClick(Object o) throws Exception {
        if (userInfo == null) {
            return;
        }

        // A user type of "2" or "4" counts as already followed, so the click sends an unfollow;
        // any other type sends a follow.
        if (TextUtils.equals("2", userInfo.getType()) || TextUtils.equals("4", userInfo.getType())) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    private void onFollowActionClick(Object o) throws Exception {
        if (userInfo == null) {
            return;
        }

        // Same toggle as onFollowClick, bound to noticeImage, which bindProfile shows when the
        // user is already followed.
        if (TextUtils.equals("2", userInfo.getType()) || TextUtils.equals("4", userInfo.getType())) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    // 头像预览
    private void onAvatarClick(Object o) throws Exception {
        // Previews only the current avatar, not the banner images.
        if (userInfo != null) {
            List<String> images = new ArrayList<>();
            images.add(userInfo.getAvatar());
            previewImages(images, 0);
        }
    }

    private void onMessageClick(Object o) throws Exception {
        NimUIKit.startP2PSession(ProfileActivity.this, userId);
    }

    private void onCopyIdClick(Object o) throws Exception {
        // noticeText is set to "ID:" plus the pretty id, so substring(3) drops the three-character
        // prefix: "ID:123" gives "123". Text shorter than three characters makes substring throw,
        // and here the exception reaches subscribeClick.
        ClipboardUtils2.copyId(mBinding.noticeText.getText().toString().substring(3, mBinding.noticeText.getText().length()));
    }

    private void onCopyIdQuietClick(Object o) throws Exception {
        // Same copy as onCopyIdClick, but any exception is caught and printed instead of
        // propagating.
        try {
            ClipboardUtils2.copyId(mBinding.noticeText.getText().toString().substring(3, mBinding.noticeText.getText().length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 发布动态
    private void onPublishClick(Object o) throws Exception {
        // 没有绑定手机号
        if (!UserManager.hasMobile()) {
            // Publishing requires a bound mobile; otherwise the bind-phone dialog is shown and
            // nothing else happens.
            showPublishConfirm();
            return;
        }
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
    }

    // 关注用户
    private void followUser() {
        // Action "1" requests a follow; showCareResult interprets the reply message.
        mPresenter.careUser(userId, "1");
    }

    // 取消关注
    private void unfollowUser() {
        // Action "2" requests an unfollow through the same presenter call as following.
        mPresenter.careUser(userId, "2");
    }

    // 更多弹框
    private void showMoreMenu() {
        // The dialog is created once and reused; clear() removes the previous items so repeated
        // openings do not stack duplicates.
        if (moreActionDialog == null) {
            moreActionDialog = new OptionListDialog(mContext);
        }
        moreActionDialog.clear();
        // An is_blocks value of "2" means blocked, the same value showBlockResult writes after a
        // successful block, so the label flips after each result.
        final boolean isBlocked = TextUtils.equals("2", userInfo.getIs_blocks());
        moreActionDialog.addItemWithDivider(
                        isBlocked ? "取消拉黑" : "拉黑",
                        (view, dialog) -> onBlockChoice(isBlocked, view, dialog))
                .addItemWithSpacer(
                        "举报", 7,
                        (view, dialog) -> onReportChoice(view, dialog))
                .addItemWithDivider("取消", null);
        moreActionDialog.showAtBottom();
    }

    private void onBlockChoice(boolean isBlocked, View view, OptionListDialog dialog) {
        if (isBlocked) {
            showUnblockConfirm();
        } else {
            showBlockConfirm();
        }
    }

    // 跳转投诉
    private void onReportChoice(View view, OptionListDialog dialog) {
        // Opens the report route with the viewed user's uid.
        ARouterUtils.buildRoute("/voice/report")
                .withString("uid", userId)
                .navigation();
    }

    // 显示拉黑
    private void showBlockConfirm() {
        // confirmDialog is shared with showUnblockConfirm; each show overwrites message,
        // sub-message, gravity and the left-button action, so the last caller decides what confirm
        // does.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(mContext);
        }
        confirmDialog.setMessage("拉黑好友");
        confirmDialog.setSubMessage("拉黑好友之后将无法再接TA的任何消息。");
        confirmDialog.getSubMessageView().setGravity(Gravity.LEFT);
        // The left button confirms; the right button gets a null listener.
        confirmDialog.setLeftButton("确定", this::confirmBlock);
        confirmDialog.setRightButton("取消", null);
        confirmDialog.show();
    }

    private void confirmBlock(View v, Dialog d) {
        // Dismisses before sending the request, so the dialog closes whatever the presenter later
        // reports.
        d.dismiss();
        blockUser();
    }

    // 显示取消拉黑弹框
    private void showUnblockConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(mContext);
        }
        confirmDialog.setMessage("取消拉黑");
        confirmDialog.setSubMessage("是否将TA从黑名单中移除？");
        confirmDialog.getSubMessageView().setGravity(Gravity.CENTER);
        confirmDialog.setLeftButton("确定", this::confirmUnblock);
        confirmDialog.setRightButton("取消", null);
        confirmDialog.show();
    }

    private void confirmUnblock(View v, Dialog d) {
        d.dismiss();
        unblockUser();
    }

    // 拉黑用户
    private void blockUser() {
        // Blocking goes through presenter addBlock, and unblocking below through delBlock.
        // Follow and unfollow themselves use careUser.
        mPresenter.addBlock(userId);
    }

    // 取消拉黑
    private void unblockUser() {
        mPresenter.delBlock(userId);
    }

    // 绑定个人详情
    private void bindProfile(ProfileBean profile) {
        // Without user_info nothing is stored, so click handlers keep the previous userInfo (or
        // null) and keep ignoring clicks.
        if (profile.getUser_info() == null) {
            return;
        }
        profileBean = profile;
        userInfo = profile.getUser_info();
        // Any account state other than 1 shows its message in the header and reveals
        // contentLayout.
        if (profile.getUser_info().getAccountState() != 1) {
            mBinding.headerText.setText(profile.getUser_info().getAccountStateMsg());
            mBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentLayout.setVisibility(View.GONE);
        }

        // With duke_id 8 or more and state_online 1, both the online title and the room entry bar
        // are hidden, whatever room info the profile carries.
        if (userInfo != null && userInfo.getDuke_id() >= 8 && userInfo.getState_online() == 1) {
            LogUtils.log(TAG, "防问隐身，个人页面:getDukeId:" + userInfo.getDuke_id()
                    + " >=7 在线状态不可见！ mProfile.getState_online() = " +
                    userInfo.getState_online() + "   userID：" + userInfo.getUser_id());
            mBinding.toolbarTitle.setVisibility(View.GONE);
            mBinding.bottomBarLayout.setVisibility(View.GONE);
        } else {
            ProfileBean.RoomInfoBean roomInfo = profile.getRoom_info();
            // A non-empty room id shows the room entry bar and hides the online title. Otherwise
            // the bar is hidden and the title follows isOnline_status.
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoom_id())) {
                // 设置roomId
                roomId = roomInfo.getRoom_id();
                // 更新在线状态
                ViewUtils.setVisibleState(mBinding.bottomBarLayout, true);
                // 显示或取消显示在线状态
                ViewUtils.setVisibleState(mBinding.toolbarTitle, false);
            } else {
                // 更新在线状态
                ViewUtils.setVisibleState(mBinding.bottomBarLayout, false);
                // 显示或取消显示在线状态
                mBinding.toolbarTitle.setVisibility(userInfo.isOnline_status() ? View.VISIBLE : View.GONE);
            }
            LogUtils.log(TAG, "防问隐身，个人页面:getDukeId:" + userInfo.getDuke_id()
                    + " <7 在线状态可见！ mProfile.getState_online() = " +
                    userInfo.getState_online() + "  userID：" + userInfo.getUser_id());
        }


        // 设置ToolBar
        mBinding.subtitleText.setText(userInfo.getNickname());
        // 设置iD
        mBinding.noticeText.setText("ID:" + userInfo.getPretty_id());
        // 设置性别
        GenderUtils.setGenderIcon(mBinding.closeImage, userInfo.getSex());

        profileInfoFragment.bindProfile(profile);

        // 昵称
        mBinding.tipText.setText(userInfo.getNickname());
        // The gift image is hidden when the pretty id equals the plain user id.
        mBinding.giftImage.setVisibility(TextUtils.equals(userInfo.getUser_id(), userInfo.getPretty_id()) ? View.GONE : View.VISIBLE);

        // is_vip 1 uses the vip colour and icon; any larger value uses the svip pair; 0 or less
        // hides the badge.
        if (userInfo.getIs_vip() > 0) {
            mBinding.shareImage.setVisibility(View.VISIBLE);
            if (userInfo.getIs_vip() == 1) {
                mBinding.subtitleText.setTextColor(getResources().getColor(R.color.color_vip));
                mBinding.shareImage.setImageResource(R.mipmap.ic_vip);
            } else {
                mBinding.subtitleText.setTextColor(getResources().getColor(R.color.color_svip));
                mBinding.shareImage.setImageResource(R.mipmap.ic_svip);
            }
        } else {
            mBinding.shareImage.setVisibility(View.GONE);
        }

        // 公爵
        mBinding.avatarImage.setVisibility(userInfo.getDuke_id() == 0 ? View.GONE : View.VISIBLE);
        // The background is set even when duke_id is 0 and the view is hidden.
        mBinding.avatarImage.setBackgroundResource(LevelUtils.getDukeIcon(userInfo.getDuke_id()));
        LevelUtils.applyLevelStyle(mContext, mBinding.priceText, userInfo.getLv_dengji());
        // 关注/粉丝/好友
        mBinding.levelText.setText(String.format("关注   %s      粉丝   %s      好友   %s",
                profile.getNumber_info().getAttention_count(),
                profile.getNumber_info().getFollower_count(),
                profile.getNumber_info().getFriends_count()));

        ImageLoader.loadCircleThumbnail(
                mBinding.coverImage,
                ImageUrlUtils.appendResizeParam(userInfo.getAvatar()),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar
        );
        // Both overlay views take coverImage's size scaled by attireMultiple, so the frame lines
        // up with the avatar before either overlay is shown.
        LayoutParamsUtils.copyScaledSize(mBinding.coverImage, mBinding.markImage, userInfo.getAttireMultiple());
        LayoutParamsUtils.copyScaledSize(mBinding.coverImage, mBinding.svgaImage, userInfo.getAttireMultiple());
        // 头像框
        if (!TextUtils.isEmpty(userInfo.getPrettyAvatarSvga())) {
            try {
                // The parser is built lazily and reused across later binds.
                if (svgaParser == null) {
                    svgaParser = new com.opensource.svgaplayer.SVGAParser(mContext);
                }
                mBinding.svgaImage.setVisibility(View.VISIBLE);
                // Decoding is asynchronous; the view is made visible first and gets its frames
                // only when onComplete runs.
                svgaParser.decodeFromURL(new URL(userInfo.getPrettyAvatarSvga()), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull com.opensource.svgaplayer.SVGAVideoEntity avg) {
                        mBinding.svgaImage.setVideoItem(avg);
                        // Starts the decoded animation from its first frame.
                        mBinding.svgaImage.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (MalformedURLException e) {
                // A malformed URL is only printed, leaving svgaImage visible with no content.
                e.printStackTrace();
            }
        } else {
            mBinding.svgaImage.setVisibility(View.GONE);
            mBinding.markImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userInfo.getPrettyAvatar())) {
                mBinding.markImage.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleThumbnail(
                        mBinding.markImage,
                        userInfo.getPrettyAvatar(),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar
                );
            }
        }

        // Uses the same "2" or "4" rule as the follow handlers. backImage is the follow button
        // shown when not followed, and noticeImage is shown when followed.
        boolean isFollowed = TextUtils.equals("2", userInfo.getType()) || TextUtils.equals("4", userInfo.getType());
        mBinding.backImage.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
        mBinding.noticeImage.setVisibility(isFollowed ? View.VISIBLE : View.GONE);
    }

    // 绑定头像数据
    private void bindAvatarBanner(List<String> imageList) {
        List<View> viewList = new ArrayList<>();
        // 初始化轮播器数据
        mBinding.slidingPlayView.setItemCount(imageList.size());

        // 轮播器数据绑定
        for (int i = 0; i < imageList.size() * mBinding.slidingPlayView.getCoefficient(); i++) {
            ImageView imageView = new ImageView(ProfileActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int index = i % imageList.size();
            ImageLoader.loadImage(imageView,
                    imageList.get(index),
                    R.drawable.banner_default_personal,
                    R.drawable.banner_default_personal
            );
            // index is captured per view, so tapping any copy opens the preview at the matching
            // image.
            imageView.setOnClickListener(v -> onBannerClick(imageList, index, v));
            viewList.add(imageView);
        }

        // 数据刷新
        mBinding.slidingPlayView.setViews(viewList);
        // Navigation dots and autoplay are enabled only when there is more than one image.
        mBinding.slidingPlayView.setNavLayoutVisible(imageList.size() > 1);
        if (imageList.size() > 1) {
            mBinding.slidingPlayView.setAutoPlay(true);
        }
    }

    private void onBannerClick(List imageList, int index, View v) {
        previewImages(imageList, index);
    }


    /**
     * Delivered on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        switch (event.getCount()) {
            case 8:
                // Count 8 reloads the current profile.
                loadProfile();
                break;
            case 0x505:
                // Count 0x505 closes the bind-phone dialog and opens the release screen only if
                // pendingRelease is set, then clears the flag so it fires at most once.
                if (publishDialog != null) publishDialog.dismiss();
                if (pendingRelease) {
                    startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
                }
                pendingRelease = false;
                break;
        }
    }

    // 个人详情展示
    @Override
    public void showProfile(ProfileBean profileBean) {
        // A null bean or missing user_info leaves the page unchanged.
        if (profileBean != null && profileBean.getUser_info() != null) {
            ProfileBean.MemberAvatarBean memberAvatarBean = new ProfileBean.MemberAvatarBean();
            memberAvatarBean.setPhoto_url(profileBean.getUser_info().getAvatar());
            List<String> memberAvatarList = profileBean.getMember_avatar();
            if (memberAvatarList == null) {
                memberAvatarList = new ArrayList<>();
            }
            // Copies member_avatar so adding the fallback does not change the bean's own list.
            List<String> imageList = new ArrayList<>(memberAvatarList);
            if (CollectionUtils.isNullOrEmpty(imageList)) {
                // Falls back to the user's avatar, so the banner always gets at least one image.
                imageList.add(profileBean.getUser_info().getAvatar());
            }
            bindAvatarBanner(imageList);
            bindProfile(profileBean);
        }
    }

    // 个人页面关注
    @Override
    public void showCareResult(String message) {
        // Replies "1" or "3" mean followed: type becomes "2" so the next toggle unfollows. Replies
        // "2" or "4" mean unfollowed: type becomes "1". Any other reply changes nothing. Both
        // successful branches post a RedPacketInfo with count 19 and sender "1" on the default
        // EventBus.
        if (message.equals("1") || message.equals("3")) {
            mBinding.backImage.setVisibility(View.GONE);
            mBinding.noticeImage.setVisibility(View.VISIBLE);
            userInfo.setType("2");
            toastShort("关注成功");

            RedPacketInfo event = new RedPacketInfo();
            event.setCount(19);
            event.setSender("1");
            EventBus.getDefault().post(event);

        } else if (message.equals("2") || message.equals("4")) {
            mBinding.backImage.setVisibility(View.VISIBLE);
            mBinding.noticeImage.setVisibility(View.GONE);
            userInfo.setType("1");
            RedPacketInfo event = new RedPacketInfo();
            event.setCount(19);
            event.setSender("1");
            EventBus.getDefault().post(event);
            toastShort("取消关注成功");
        }
    }

    // 个人页面刷新拉黑
    @Override
    public void showBlockResult(boolean flag) {
        // true records a block ("2"), false an unblock ("1"), which decides the label in the next
        // showMoreMenu.
        if (flag) {
            userInfo.setIs_blocks("2");
            toastShort("拉黑成功");
        } else {
            userInfo.setIs_blocks("1");
            toastShort("取消拉黑成功");
        }
    }

    @Override
    protected void onDestroy() {
        // Room dialogs are closed before the base teardown; the SVGA animation is paused
        // afterwards.
        RoomHelper.dismissDialogs();
        super.onDestroy();
        if (mBinding.svgaImage != null) {
            mBinding.svgaImage.pauseAnimation();
        }
    }

    public void previewImages(List<String> imageList, int position) {
        // A null or empty list opens nothing. Each URL serves as both original and thumbnail, and
        // position selects the first image shown.
        if (imageList != null && imageList.size() > 0) {
            List<ImageInfo> finalImageInfoList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(imageList.get(i));
                imageInfo.setThumbnailUrl(imageList.get(i));
                finalImageInfoList.add(imageInfo);
            }
            if (finalImageInfoList.size() > 0) {
                ImagePreview.getInstance().setContext(mContext)
                        .setIndex(position)
                        .setImageInfoList(finalImageInfoList).setShowDownButton(true)
                        .setShowCloseButton(false)
                        .setFolderName("FQ_Download")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration((int) (500 * 1.0f)).start();
            }
        }
    }


    public void showPublishConfirm() {
        // The dialog is reused, but both listeners are reassigned on every show.
        if (publishDialog == null) {
            publishDialog = new BindPhoneDialog(mContext);
        }
        publishDialog.setBindListener(this::startReleaseDynamic);
        publishDialog.setOnDismissListener(this::onPublishDismissed);
        publishDialog.show();
    }

    // 一键绑定手机
    private void startReleaseDynamic() {
        // Binding success goes straight to the release screen and clears pendingRelease, so a
        // later 0x505 event does not open it again.
        pendingRelease = false;
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
    }

    // 一键绑定手机
    private void onPublishDismissed(DialogInterface dialog) {
        LogUtils.log("一键绑定-onDismiss--" + pendingRelease);
        // Any dismissal clears pendingRelease, including a cancel.
        pendingRelease = false;
    }

    /**
     * Colours the status bar with the given colour resource.
     */
    protected void setStatusBarColor(int colorRes) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their status bar
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }
}
