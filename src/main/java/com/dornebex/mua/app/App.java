/*
 * Sets up the application process. onCreate initialises shared utilities, the IM client, the
 * LitePal database, activity injection, the crash reporter and the QR-code library, and initSdk
 * starts analytics and push later, when the app calls it. The order in onCreate matters: instance
 * is set before ApplicationUtils.init receives it, and NimConfigProvider.init runs before initNim
 * because buildLoginInfo writes the account into it. AppComponentInitializer.init must also run
 * before any activity asks activityInjector for its injector. The static instance, read through
 * getInstance, is shared by the whole process.
 */
package com.dornebex.mua.app;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.dornebex.mua.di.AppComponentInitializer;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.NimOptions;
import com.dornebex.mua.netease_im.NimSessionManager;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.dornebex.mua.netease_im.session.NimSessionHelper;
import com.g.gysdk.GYManager;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.kit.startup.AppInitializer;
import com.valletro.fq.stub.push.GYReceiver;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import org.litepal.LitePal;

public class App extends MultiDexApplication implements HasActivityInjector {

    /**
     * Returns the androidInjector field as it stands. It holds null until
     * AppInjector.setAndroidInjector assigns it.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    /**
     * Package-private so that AppInjector, in the same package, can assign it.
     */
    DispatchingAndroidInjector<Activity> androidInjector;


    private static App instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApplicationUtils.init(instance);
        NimConfigProvider.init(this);
        initNim();
        Context context = getApplicationContext();
        //初始化 litepal
        LitePal.initialize(instance);
        registerActivityLifecycleCallbacks(com.github.anzewei.parallaxbacklayout.ParallaxHelper.getInstance());
        AppComponentInitializer.init(this);
        AppInitializer.getInstance().init(this);
        // Debug tools and release logging start only when the saved LogIsShow flag is true; a
        // missing value counts as false.
        if (SpUtils.getBoolean("LogIsShow",false)) {
            AppInitializer.initDebugTools();
            AppInitializer.initReleaseLogging();
        }
        // bugly
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);

        userStrategy.setAppChannel(AppInfoUtil.getChannel(context));// APP的渠道标签
        userStrategy.setAppVersion(AppInfoUtil.getVersionName(context));//APP的版本
        userStrategy.setAppPackageName(getPackageName());//App的包名


        ZXingLibrary.initDisplayOpinion(this);
    }


    /**
     * Push and one-click login SDKs are not started in onCreate; the splash screen starts them once
     * the privacy terms are accepted. Any
     * exception is only printed.
     */
    public void initSdk() {
        // The voice engine too starts only once the privacy terms are accepted.
        AppInitializer.getInstance().initAnalytics();
        // initAnalytics sits outside the try, so its exceptions reach the caller. Inside the try,
        // the first call that throws skips the rest; a failure in GsManager.init leaves push and
        // GYManager unset.
        try {
            GsManager.getInstance().init(this);
            GsConfig.setInstallChannel(AppInfoUtil.getChannel(this));

            //初始化个推
            PushManager.getInstance().initialize(this);
            // Each initSdk call registers another GYReceiver instance, and nothing in this class
            // unregisters it.
            registerReceiver(new GYReceiver(), new IntentFilter("com.getui.gy.action.YOUR_GETUI_APP_ID"));
            GYManager.getInstance().setDebug(false);
            GYManager.getInstance().setChannel(AppInfoUtil.getChannel(this));
            GYManager.getInstance().init(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ********************************** 云信 ************************************
     */

    private void initNim() {
        // buildLoginInfo returns null when no account and token are saved, and the client is
        // initialised with that null as well.
        NIMClient.init(this, buildLoginInfo(), NimOptions.buildSdkOptions(this)); // 基础sdk初始化

        // ipc以及可能多进程的判断
        if (NIMUtil.isMainProcess(this)) { // UI相关初始化操作
            // init pinyin
            PinYin.init(this);
            // This block runs only in the main process. Other processes get the base client but
            // are never marked initialized here.
            PinYin.validate();
            // 初始化
            initUiKit();
            // 注册通知消息过滤器
            NIMClient.toggleNotification(NimNotificationConfig.getNotificationConfig());
            // 设置初始化已经完成
            NimSessionManager.getInstance().setInitialized(true);
        }
    }


    /**
     * Builds credentials from NimAccount, or returns null if either the account or the token is
     * null or empty. Only the copy given to NimConfigProvider is lower-cased: for a saved account
     * "Ab12", NimConfigProvider gets "ab12" while LoginInfo keeps "Ab12".
     */
    private LoginInfo buildLoginInfo() {
        String account = NimAccount.getAccount();
        String token = NimAccount.getToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            NimConfigProvider.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * IM 部分 UI 初始化接口，由 {@link #initNim()} 发起，包括：
     * 1、 初始化{@link NimUIKit}时传入的参数
     * 2、 IM 会话窗口的定制初始化
     */
    private void initUiKit() {
        // 初始化 IM 相关 UI 组件
        NimUIKit.init(this, buildUiKitOptions());

        // IM 会话窗口的定制初始化。
        NimSessionHelper.init();
    }

    /**
     * Only appCacheDir is set, to NimOptions.getCacheDir followed by /app. Every other field keeps
     * the value a new UIKitOptions has.
     */
    private UIKitOptions buildUiKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimOptions.getCacheDir(this) + "/app";
        return options;
    }

    public static App getInstance() {
        return instance;
    }
}
