/*
 * Completes a profile after a third-party login. It loads the third-party nickname, avatar and
 * gender, lets the user pick gender, birthday and avatar, and sends them to
 * LoginPresenterImpl.perfectUserInfo. Avatars, whether picked locally or supplied by the third
 * party, are uploaded to storage on an ApiClient executor thread. The storage config is fetched
 * once and cached in ossConfig, and the resulting URL lands in perfectAvatar, which submit reads.
 * When the presenter returns the finished user, it is saved and logged into the NetEase IM kit,
 * other activities are cleared, and either the set-password screen or MainActivity opens.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.dornebex.mua.R;
import com.dornebex.mua.databinding.AbstractProfileEditBinding;
import com.valletro.fq.stub.utils.UserPrefs;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.dornebex.mua.ui.main.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view.picker.builder.TimePickerBuilder;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.PhotoPickDialog;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UpPerfectBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.UserManager;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ThreeLoginPerfectActivity extends BaseActivity implements UserInfoViews.OssUserView {
    /**
     * Identifier taken from the launching intent's THIR_DPARTY extra and passed to fetchThirdInfo.
     */
    private String thirdParty;
    private PhotoPickDialog photoDialog;
    /**
     * Used only for its executor, which runs uploads off the main thread.
     */
    private ApiClient executor;
    /**
     * Storage credentials cached after the first fetch so later uploads skip fetchOssConfig; null
     * until showOssConfig receives a value.
     */
    private OSSConfigBean ossConfig;
    /**
     * Holds only the latest upload, since each uploadFile call replaces it; the failure callback
     * cancels and clears it.
     */
    private OSSAsyncTask uploadTask;
    /**
     * Bound to the main looper so upload callbacks can hand results back to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending IM login, kept so a new login can abort it; every callback outcome sets it back to
     * null.
     */
    private AbortableFuture<LoginInfo> loginFuture;
    boolean isEmulator = false;
    ArrayList<String> galleryList = new ArrayList<>();
    /**
     * Despite the name, holds the gender code: "-1" until chosen, "1" after the male option, "2"
     * after the female one. Submit refuses "-1".
     */
    String avatar = "-1";
    /**
     * URL sent as the avatar on submit; stays empty if nothing was uploaded.
     */
    String perfectAvatar = "";

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initView() {
        thirdParty = getIntent().getStringExtra("THIR_DPARTY");
        ((LoginPresenterImpl) mPresenter).fetchThirdInfo(thirdParty);
        executor = new ApiClient();

        // Any earlier IM session is dropped and IM config reset before onUserReady logs the new
        // account in.
        NimUIKit.logout();
        NimConfigProvider.reset();

    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(((AbstractProfileEditBinding) mBinding).nanLayout, this::onMaleClick);
        subscribeClick(((AbstractProfileEditBinding) mBinding).nvLayout, this::onFemaleClick);
        subscribeClick(((AbstractProfileEditBinding) mBinding).birthText, this::onBirthdayClick);
        subscribeClick(((AbstractProfileEditBinding) mBinding).submitText, this::onSubmitClick);
        subscribeClick(((AbstractProfileEditBinding) mBinding).avatarContainer, this::onAvatarClick);
    }

    private void onMaleClick(Object obj) throws Exception {
        avatar = "1";
        ((AbstractProfileEditBinding) mBinding).nanCheck.setChecked(true);
        ((AbstractProfileEditBinding) mBinding).nvCheck.setChecked(false);
    }

    private void onFemaleClick(Object obj) throws Exception {
        avatar = "2";
        ((AbstractProfileEditBinding) mBinding).nanCheck.setChecked(false);
        ((AbstractProfileEditBinding) mBinding).nvCheck.setChecked(true);
    }

    private void onBirthdayClick(Object obj) throws Exception {
        showBirthdayPicker();
    }

    private void onSubmitClick(Object obj) throws Exception {
        String birthDay = ((AbstractProfileEditBinding) mBinding).birthText.getText().toString();
        String nickname = ((AbstractProfileEditBinding) mBinding).nicknameEdit.getText().toString().trim();
        String referralCode = ((AbstractProfileEditBinding) mBinding).inviteCodeEdit.getText().toString();
        // Gender is checked before the nickname, so with both missing only the gender toast
        // appears.
        if (avatar.equals("-1")) {
            SafeToastUtils.showShortToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            SafeToastUtils.showShortToast("请输入昵称");
            return;
        }
        showProgress();

        // If detection throws, the device is treated as not an emulator and submit still goes
        // ahead.
        try {
            isEmulator = EmulatorDetectUtil.isEmulator(this);
        } catch (Exception e) {
            isEmulator = false;
        }
        ((LoginPresenterImpl) mPresenter).perfectUserInfo(birthDay, avatar, perfectAvatar, nickname, referralCode, isEmulator);
    }

    private void onAvatarClick(Object obj) throws Exception {
        // The avatar allows at most one photo.
        showPhotoPicker(1);
    }

    private void showBirthdayPicker() {
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            onBirthdaySelected(date, v);
        });
        builder.setItemsVisible(20)//设置选项上下可见项目个数
                .isCyclic(true)//设置是否循环
                .setLineSpacingMultiplier(1.8f)//设置上下间距百分比
                .setTextColorCenter(DensityUtils.getColor(mContext, R.color.black))
                .setTextColorOut(DensityUtils.getColor(mContext, R.color.gray))
                .setDividerColor(DensityUtils.getColor(mContext, R.color.transparent))
                .setDividerVisible(false)
                .setLabel("", "", "", "", "", "")
                .setCurved(false)// 设置是否弯曲效果（弧形选择器）
                .setOutSideCancelable(false);
        builder.build().show();
    }

    private void onBirthdaySelected(Date date, View v) {
        String dateStr;
        // Future dates are clamped to now, so picking a date next year fills in today's date.
        if (date.getTime() > System.currentTimeMillis()) {
            dateStr = DateUtils.formatDateMillis(System.currentTimeMillis());
        } else {
            dateStr = DateUtils.formatDateMillis(date.getTime());
        }
        ((AbstractProfileEditBinding) mBinding).birthText.setText(dateStr);
    }

    private void showPhotoPicker(int maxCount) {
        // The dialog is built once and reused; the max count is set on every show because callers
        // may pass different limits.
        if (photoDialog == null) {
            photoDialog = new PhotoPickDialog();
            photoDialog.setShowCamera(true);
            photoDialog.setOnMultipleSelectedListener(this::onPhotosSelected);
        }
        photoDialog.setMaxSelectNum(maxCount);
        photoDialog.show(getSupportFragmentManager());
    }

    private void onPhotosSelected(List<String> urls) {
        LogUtils.print("showPhotoDialog===>" + urls.size());
        showProgress();
        // Expects at least one path. The first one is previewed from the local file at once,
        // before any upload finishes.
        ImageLoader.loadLocalFile(((AbstractProfileEditBinding) mBinding).avatarImage, urls.get(0), R.drawable.ic_place, R.drawable.ic_place, 49);
        // Without cached config, the presenter fetches it and hands the same urls back through
        // showOssConfig, which then starts the upload.
        if (ossConfig == null) {
            ((LoginPresenterImpl) mPresenter).fetchOssConfig(urls);
        } else {
            uploadPhotos(ossConfig, urls);
        }
    }

    private void uploadPhotos(OSSConfigBean ossConfigBean, List<String> urls) {
        // All urls upload one after another inside a single executor task.
        executor.getExecutor().execute(() -> {
            uploadEachPhoto(urls, ossConfigBean);
        });
    }

    private void uploadEachPhoto(List<String> urlList, OSSConfigBean ossConfigBean) {
        for (String url : urlList) {
            uploadFile(ossConfigBean, url);
        }
    }

    private void uploadFile(OSSConfigBean ossConfigBean, String url) {
        LogUtils.print("upLoadHeadIv---->>" + url);
        // A client is built for each file from the cached config's credentials.
        OSS oss = OssUploader.getInstance().createClient(mContext,
                ossConfigBean.AccessKeyId, ossConfigBean.AccessKeySecret, ossConfigBean.SecurityToken, ossConfigBean.Expiration);
        // With several urls, each success overwrites perfectAvatar, so the last one to finish
        // wins.
        uploadTask = OssUploader.getInstance().upload(4, url,
                oss, ossConfigBean.BucketName, new OssUploader.UploadListener() {
                    @Override
                    public void upProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void upSuccessFile(final String returnUrl) {
                        // The URL is assigned through the main-thread handler, not on the upload
                        // callback's thread.
                        mainHandler.post(() -> {
                            ThreeLoginPerfectActivity.this.perfectAvatar = returnUrl;
                            LogUtils.print("upSuccessFile--->>>"+returnUrl+">>>>"+url);
                        });
                    }

                    @Override
                    public void upOnFailure() {
                        if (uploadTask != null) {
                            uploadTask.cancel();
                            uploadTask = null;
                        }
                        // A url containing "http" is already remote, such as the third-party
                        // avatar, so it stays the avatar when the upload fails. A local path
                        // leaves perfectAvatar empty and shows a failure toast.
                        if (url.contains("http")) {
                            ThreeLoginPerfectActivity.this.perfectAvatar = url;
                        } else {
                            ThreeLoginPerfectActivity.this.perfectAvatar = "";
                        }
                        mainHandler.post(() -> {
                            hideProgress();
                            if (!url.contains("http")) {
                                SafeToastUtils.showShortToast("上传失败");
                            }
                        });
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results so the picker dialog receives the images the user chose.
        if (photoDialog != null) {
            photoDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
    }

    private void onUserReady(User user) {
        // A null user only clears the progress indicator and leaves this screen open.
        if (user != null) {
            LogUtil.i("qqqq", "NimUIKitlogin 111==");
            // The IM login runs asynchronously; the user is saved and the next screen opened
            // without waiting for its result.
            loginNim(user.getUid(), user.getYxtoken());
            UserManager.saveUser(user);
            UserPrefs.saveUid(user.getUid());
            hideProgress();
            CrashReporter.getInstance().setUser(user);
            AppManager.clearActivities(mContext);
            // getPwdlayer() of 1 opens SetPasswordActivity with PAGE 0; any other value goes
            // straight to MainActivity.
            if (user.getPwdlayer() == 1) {
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("PAGE", 0);
                mContext.startActivity(intent);
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
        } else {
            hideProgress();
        }
    }

    private void loginNim(final String account, final String token) {
        LogUtil.i("qqqq", "NimUIKitlogin 222==");
        // Aborts an unfinished earlier login so only one request is pending at a time.
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }
        LogUtil.i("qqqq", "NimUIKitlogin 333==");
        loginFuture = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                onLoginSuccess(param);
            }

            public void onLoginSuccess(LoginInfo param) {
                LogUtil.i("qqqq", "NimUIKitlogin success==" + account + "==");
                loginFuture = null;
                // On success the account is stored in NimConfigProvider and NimAccount, then
                // notification settings are applied.
                NimConfigProvider.saveAccount(account);
                saveNimAccount(account, token);
                configNimNotification();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i("qqqq", "NimUIKitlogin 444==" + code);
                loginFuture = null;
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i("qqqq", "NimUIKitlogin 555==" + exception.getMessage());
                loginFuture = null;
            }
        });
    }

    private void saveNimAccount(String accountId, String token) {
        NimAccount.saveAccountId(accountId);
        NimAccount.saveToken(token);
    }

    private void configNimNotification() {
        // 初始化消息提醒
        NIMClient.toggleNotification(NimNotificationConfig.isEnabled());
        StatusBarNotificationConfig config = NimNotificationConfig.getConfig();
        // With no stored config, a default is built and saved before being applied, so later
        // logins reuse the saved one.
        if (config == null) {
            config = NimConfigProvider.createNotificationConfig();
            NimNotificationConfig.saveConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key exits the app through AppManager, and the event still goes on to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            AppManager.exit(mContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any progress indicator still showing whenever the screen comes back to the
        // foreground.
        hideProgress();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }

    @Override
    public void showOssConfig(OSSConfigBean data, List<String> urls) {
        ossConfig = data;
        // The fetched config is cached before this check. A null value ends the attempt with a
        // failure toast and no upload.
        if (ossConfig != null) {
            uploadPhotos(ossConfig, urls);
        } else {
            hideProgress();
            toastShort("上传失败");
        }
    }

    @Override
    public void showUpPerfect(UpPerfectBean upPerfectBean) {
        // A null result leaves the form unchanged.
        if (upPerfectBean != null) {
            ((AbstractProfileEditBinding) mBinding).nicknameEdit.setText(upPerfectBean.getNick());
            ImageLoader.loadCircleThumbnail(((AbstractProfileEditBinding) mBinding).avatarImage, upPerfectBean.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            List<String> urls = new ArrayList<>();
            // A non-empty third-party avatar is uploaded too, so perfectAvatar holds a storage
            // URL. If that upload fails, the original URL is kept.
            if (!TextUtils.isEmpty(upPerfectBean.getAvatar())) {
                urls.add(upPerfectBean.getAvatar());
                if (ossConfig == null) {
                    ((LoginPresenterImpl) mPresenter).fetchOssConfig(urls);
                } else {
                    uploadPhotos(ossConfig, urls);
                }
            }
            // Gender "m" enables only the male check box; any other value enables only the female
            // one. Only the enabled state changes, so avatar stays "-1" until a gender layout is
            // tapped.
            if (upPerfectBean.getGender().equals("m")) {
                ((AbstractProfileEditBinding) mBinding).nanCheck.setEnabled(true);
                ((AbstractProfileEditBinding) mBinding).nvCheck.setEnabled(false);
            } else {
                ((AbstractProfileEditBinding) mBinding).nanCheck.setEnabled(false);
                ((AbstractProfileEditBinding) mBinding).nvCheck.setEnabled(true);
            }
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        // The three flags are set on the user before onUserReady saves it.
        User info = user.getInfo();
        info.setNewHighLight(true);
        info.setFirstEnterRoom(true);
        info.setOneGreeting(true);
        onUserReady(info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_perfect;
    }
}
