/*
 * Shows and toggles message settings. These are the system notification permission, a vibration
 * flag kept by HxSettingModel, a push-notice flag stored on the cached user and sent through the
 * view model, and a fans menu status. Each icon's selected state mirrors one setting. factory must
 * be set through MsgSettingInjector.injectFactory before initView, because the view model is built
 * from it there. The fans status changes locally only after the server accepts it.
 */
package com.valletro.fq.app.im.activity;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.app.im.HxSettingModel;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.MsgNoticeBaseBinding;
import com.valletro.fq.app.im.viewmodel.MsgSettingViewModel;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.LoadingObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.NavigationUtils;
import com.valletro.fq.stub.utils.UserManager;

@Route(path = "/message/setting")
public class MsgSettingActivity extends BaseActivity<MsgNoticeBaseBinding> {
    /**
     * Package-private so MsgSettingInjector can assign it.
     */
    ModelFactory factory;
    private HxSettingModel settingModel;

    private MsgSettingViewModel viewModel;
    /**
     * "0" means the anchor notice icon is selected. It is read from the cached user and changed
     * only in the success callback of updateFansMenu.
     */
    private String fansMenuStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, factory).get(MsgSettingViewModel.class);
        settingModel = new HxSettingModel(this);
        fansMenuStatus = UserManager.getUser().getFansmenustatus();
        // Selected only for exactly "0"; any other value, including null, leaves it unselected.
        binding.anchorNoticeIv.setSelected("0".equals(fansMenuStatus));
        binding.msgNoticeIv.setSelected(settingModel.isNoticeOn());
        binding.shakeIv.setSelected(settingModel.isShakeOn());

        int pushType = UserManager.getUser().getPush_notice();
        LogUtils.log("推送开关0关====>>>"+pushType);
        // Any non-zero push value, not just 1, shows the icon as selected.
        binding.msgNoticeIva.setSelected(pushType != 0 ? true : false );
    }

    @Override
    protected void initListener() {
        // This icon opens the system notification settings rather than toggling a flag; onResume
        // reads the result back.
        binding.msgNoticeIv.setOnClickListener(view -> onAccountClick(view));
        binding.shakeIv.setOnClickListener(view -> onSettingToggle(view));
        binding.msgNoticeIva.setOnClickListener(view -> onPushToggle(view));
        binding.anchorNoticeIv.setOnClickListener(view -> onFansToggle(view));
    }

    private void onAccountClick(View view) {
        NavigationUtils.openNotificationSettings(this);
    }

    private void onSettingToggle(View view) {
        // Flips the stored flag, then redraws the icon from the model rather than from the old
        // view state.
        settingModel.setShakeOn(!settingModel.isShakeOn());
        binding.shakeIv.setSelected(settingModel.isShakeOn());
    }

    private void onPushToggle(View view) {
        int pushType = UserManager.getUser().getPush_notice();
        LogUtils.log("推送开关0关= 点击===>>>"+pushType);
        // The icon and cached user change before the request is sent. For pushType 0 the icon
        // becomes selected, the cached value becomes 1 and 1 is sent; for non-zero, all three
        // become unselected or 0.
        binding.msgNoticeIva.setSelected(pushType==0 ? true : false);
        UserManager.getUser().setPush_notice(pushType== 0 ? 1: 0);
        viewModel.updatePushNotice(pushType != 0 ? 0 : 1)
                .observe(this, new LoadingObserver<User>(context) {
                    @Override
                    public void onSuccess(User data) {
                    }
                });
    }

    private void onFansToggle(View view) {
        updateFansMenu();
    }

    private void updateFansMenu() {
        // Flips the status: "0" becomes "1", and anything else becomes "0".
        String status = "0".equals(fansMenuStatus) ? "1" : "0";
        viewModel.updateFansMenuStatus(status)
                .observe(this, new LoadingObserver<BaseApiResult>(context) {
                    @Override
                    public void onSuccess(BaseApiResult data) {
                        // On success the field, icon and saved user are updated together, so later
                        // screens read the same status.
                        fansMenuStatus = status;
                        binding.anchorNoticeIv.setSelected("0".equals(fansMenuStatus));
                        //更新用户信息
                        User user = UserManager.getUser();
                        user.setFansmenustatus(fansMenuStatus);
                        UserManager.saveUser(user);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings screen opened by
        // onAccountClick. When notifications are off, the icon is unselected and the msgNoticeRl
        // row is hidden.
        boolean toggleChecked = NotificationManagerCompat.from(this).areNotificationsEnabled();
        binding.msgNoticeIv.setSelected(toggleChecked);
        binding.msgNoticeRl.setVisibility(toggleChecked ? View.VISIBLE : View.GONE);
    }
}
