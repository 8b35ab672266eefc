/*
 * Splash screen that decides where the app goes next. A first run shows a privacy dialog whose
 * choice either runs the start-up path or ends the process. The start-up path starts the user
 * request, saves the start-page response, and shows a dated advert or starts the countdown with 2.
 * The user request sets loginState, which routeByLoginState reads when the countdown ends, the
 * skip text is tapped or the user returns from an advert link. If the request has not answered
 * yet, readyToNavigate makes its later callback do the routing instead.
 */
package com.dornebex.mua.ui.splash.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dornebex.mua.R;
import com.dornebex.mua.app.App;
import com.dornebex.mua.databinding.AbstractSplashBinding;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.ui.splash.viewmodel.SplashViewModel;
import com.dornebex.mua.view.dialog.PrivacyDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.NetworkUtils;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.StartPageBean;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.UserPrefs;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<AbstractSplashBinding> {

    ApiClient networkService;
    /**
     * Passed to ViewModelProviders in initView, so it must be set before initView runs.
     */
    ModelFactory sessionStore;
    /**
     * Countdown whose listener routes when it ends. It is started with an advert's display_time or
     * 2, and cancelled by skip, by an advert link and by onDestroy.
     */
    CountdownTimer sdkHelper;

    private SplashViewModel viewModel;
    private Handler handler = new Handler();

    PrivacyDialog newUserDialog;
    /**
     * 0 while the user request is pending, 1 to open login, 2 to enter home.
     */
    private int loginState;
    ArrayList<StartPageBean.AdvertListBean> advertList;
    private AbortableFuture<LoginInfo> loginFuture;
    boolean adClicked;
    /**
     * Set when routing was asked for while loginState was still 0, so the user callback routes as
     * soon as it answers.
     */
    boolean readyToNavigate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, sessionStore).get(SplashViewModel.class);
        advertList = new ArrayList<>();
        Intent intent = getIntent();
        boolean isSchemesOpen = intent.getBooleanExtra("scheme", false);
        // A normal launch into a task that already has activities below this one just closes.
        // Launches from SchemeActivity carry the scheme extra and skip this check.
        if (!isSchemesOpen && !isTaskRoot()) {
            finish();
            return;
        }

        String versionString = AppInfoUtil.getVersionName(mContext);
        ViewUtils.setText((View) mBinding.versionText, versionString);

        // Defaults to true, so a fresh install sees the privacy dialog; it is cleared only by
        // choice 0.
        boolean isNewUser = SpUtils.getBoolean("A_NEW_USER", true);
        if (isNewUser) {
            newUserDialog = new PrivacyDialog(mContext);
            newUserDialog.setCancelable(false);
            newUserDialog.showAtCenter();
            newUserDialog.setListener(this::onNewUserChoice);
        } else {
            App.getInstance().initSdk();
            loadUserInfo();
            // The listener is set before showAdvertisement starts the countdown, so the countdown
            // it starts has a listener to route.
            sdkHelper.setOnTimerListener(this::onTimerFinished);

            loadStartPage();
            showAdvertisement();
        }

        SpUtils.put("FIRST_RECHARG", true);
    }

    /**
     * Choice 0 runs the same start-up as a returning user and clears A_NEW_USER so the dialog is
     * not shown again. Any other value finishes every tracked activity and ends the process.
     */
    private void onNewUserChoice(int choice) {
        if (choice == 0) {
            App.getInstance().initSdk();
            SpUtils.put("A_NEW_USER", false);
            loadUserInfo();
            sdkHelper.setOnTimerListener(this::onTimerFinished);
            loadStartPage();
            showAdvertisement();
        } else {
            ActivityTrackerImpl.getInstance().finishAll();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    private void routeByLoginState() {
        // Keeps the splash screen open while an advert link is in front; onResume clears the flag
        // and calls back in.
        if (adClicked) {
            return;
        }
        switch (loginState) {
            case 0:
                readyToNavigate = true;
                break;
            case 1:
                boolean userLogon = false;
                if (UserManager.getUser() != null) {
                    userLogon = true;
                }
                // Stored as true when a saved user exists but login is still required, for example
                // after the request failed while online.
                SpUtils.put("LOGON_FAILURE", userLogon);
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case 2:
                enterHome();
                break;
        }
    }

    private void enterHome() {
        User user = UserManager.getUser();
        // A user whose sex is "0" goes to login like a missing user; getSex must not return null
        // here.
        if (user == null || user.getSex().equals("0")) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            String roomId = "";

            Intent intent = getIntent();
            Uri data = intent.getData();
            // roomId stays empty without link data. When the link has no room_id parameter,
            // getQueryParameter gives null, so the extra is null.
            if (data != null) {
                //获取房间id
                roomId = data.getQueryParameter("room_id");
                Log.d("schemeEnterRoom", "isSelectSex  data ====" + intent.getData());
                Log.d("schemeEnterRoom", "isSelectSex  getQueryParameter ====" + data.getQueryParameter("room_id"));
            }

            CrashReporter.getInstance().setUser(UserManager.getUser());
            Intent mainIntent = new Intent(mContext, MainActivity.class).putExtra("roomId", roomId);
            startActivity(mainIntent);
            finish();
        }
    }

    private void loadUserInfo() {
        // Reset to pending before observing, so routing waits for this request.
        loginState = 0;
        viewModel.getUser().observe(this, new ResourceObserver<User>() {
            @Override
            public void onError(String error, int errorCode) {
                // Code 3000 leaves loginState unchanged, so it stays pending.
                if (errorCode == 3000) {
                    return;
                }
                // Online, or offline without a saved user, gives 1; offline with a saved user
                // gives 2. Example: no network and a stored user gives 2, which leads to
                // enterHome.
                loginState = NetworkUtils.isNetworkAvailable(mContext) || UserManager.getUser() == null ? 1 : 2;
                if (readyToNavigate) {
                    routeByLoginState();
                }
            }

            @Override
            public void onSuccess(User data) {
                UserManager.saveUser(data);
                // The NIM login runs on its own; its outcome never changes loginState, so
                // navigation does not wait for it.
                loginNim(data.getUid(), data.getYxtoken());
                UserPrefs.saveUid(data.getUid());
                loginState = 2;
                if (readyToNavigate) {
                    routeByLoginState();
                }
            }
        });
    }

    private void loginNim(final String account, final String token) {
        LogUtil.i(TAG, "NimUIKitlogin 222==");
        // Aborts an earlier pending login so that only one NIM login is in flight.
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }
        LogUtil.i(TAG, "NimUIKitlogin 333==");
        loginFuture = NimUIKit.login(new LoginInfo(account, token), new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                onLoginSuccess((LoginInfo) obj);
            }

            public void onLoginSuccess(LoginInfo param) {
                LogUtil.i(TAG, "NimUIKitlogin success==" + account + "==");
                loginFuture = null;
                NimConfigProvider.setAccount(account);
                saveNimAccount(account, token);
                setupNotifications();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG, "NimUIKitlogin 444==" + code);
                loginFuture = null;
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG, "NimUIKitlogin 555==");
                loginFuture = null;
            }
        });
    }

    private void saveNimAccount(String account, String token) {
        NimAccount.saveAccount(account);
        NimAccount.saveToken(token);
    }

    private void setupNotifications() {
        NIMClient.toggleNotification(NimNotificationConfig.isNotificationEnabled());
        StatusBarNotificationConfig config = NimNotificationConfig.getStatusConfig();
        // With no saved status-bar config, the default is saved so that later runs read it back.
        if (config == null) {
            config = NimConfigProvider.getDefaultNotificationConfig();
            NimNotificationConfig.saveStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    private void loadStartPage() {
        viewModel.getStartPage().observe(this, new ResourceObserver<StartPageBean>() {
            @Override
            public void onSuccess(StartPageBean data) {
                // The response is only saved here; showAdvertisement reads the saved copy, so the
                // adverts it sees depend on what was stored when it ran.
                if (data != null) {
                    UserPrefs.setStartPage(SplashActivity.this, data);
                }
            }

            @Override
            public void onError(String error, int errorCode) {
            }

        });
    }

    private void showAdvertisement() {
        StartPageBean startPageBean = UserPrefs.getStartPage(this);
        if (startPageBean == null || CollectionUtils.isNullOrEmpty(startPageBean.advert_list)) {
            // No saved start page or no adverts: start the countdown with 2 and route when it
            // ends.
            sdkHelper.start(2L);
            return;
        }
        for (int i = 0; i < startPageBean.advert_list.size(); i++) {
            // Keeps only the adverts whose start_time to end_time window TimeUtils.isWithin
            // accepts.
            if (TimeUtils.isWithin(startPageBean.advert_list.get(i).start_time, startPageBean.advert_list.get(i).end_time)) {
                advertList.add(startPageBean.advert_list.get(i));
            }
        }

        if (advertList == null || advertList.size() <= 0) {
            sdkHelper.start(2L);
            return;
        }

        double random = Math.random();
        // Math.random is in [0,1), so the index stays within 0..size-1. With three adverts and
        // 0.7, it is floor(2.1) = 2.
        int index = (int) Math.floor(random * advertList.size());
        StartPageBean.AdvertListBean currentAdvertBean = advertList.get(index);

        ImageLoader.loadImage(mBinding.startPageImage, currentAdvertBean.image, R.drawable.ic_splash, R.drawable.ic_splash);
        // titleText serves as the skip control and is shown only when an advert is displayed.
        mBinding.titleText.setVisibility(View.VISIBLE);

        mBinding.startPageImage.setOnClickListener(v -> onAdClicked(currentAdvertBean, v));
        mBinding.titleText.setOnClickListener(this::onSkipClicked);

        sdkHelper.start(currentAdvertBean.display_time);
    }

    private void onAdClicked(StartPageBean.AdvertListBean currentAdvertBean, View v) {
        // An advert without a link is ignored and the countdown keeps running. With a link, the
        // countdown stops and routing waits for onResume.
        boolean isLinkActive = !TextUtils.isEmpty(currentAdvertBean.linkurl);
        if (isLinkActive) {
            sdkHelper.cancel();
            adClicked = true;
            ClipboardUtils.handleLink(currentAdvertBean.name, currentAdvertBean.linkurl);
        }
    }

    private void onSkipClicked(View view) {
        // Cancelling first keeps the countdown's finish callback from routing again.
        sdkHelper.cancel();
        routeByLoginState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before routing so that routeByLoginState does not return early.
        if (adClicked) {
            adClicked = false;
            routeByLoginState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (advertList != null) {
            advertList.clear();
            advertList = null;
        }
        // Cancelling keeps the countdown's listener from routing on a destroyed activity.
        sdkHelper.cancel();
    }

    private void onTimerFinished() {
        routeByLoginState();
    }

}
