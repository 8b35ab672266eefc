/*
 * Runs the parental-control status screen. The "open" route extra gives the first on/off state,
 * and the checkParentStatus result then corrects it through its error codes. Both toggling and
 * changing the password route to /mine/parentPwdInput with a type value. The outcome comes back as
 * EventCenter events 104, 105 and 106, which this activity receives while it is registered between
 * initView and onDestroy. updateParentModeView is the single place that maps openParentMode onto
 * the texts, selected states and visibility.
 */
package com.valletro.fq.mine.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ParentStatusBaseBinding;
import com.valletro.fq.mine.view.CustomToast;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.annotation.EventMessage;
import com.valletro.fq.stub.annotation.MessageListener;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;

@Route(path = "/mine/parent")
public class ParentActivity extends BaseActivity<ParentStatusBaseBinding> implements MessageListener {

    ModelFactory viewModelFactory;
    @Autowired(name = "open") boolean openParentMode;

    private MineViewModel parentViewModel;
    /**
     * This is set only by status code 202 and forwarded as the "reboot" extra when the mode is
     * toggled.
     */
    private boolean rebootAfterChange;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent;
    }

    @Override
    protected void initView() {
        parentViewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);
        // The button is disabled here and re-enabled by updateParentModeView, which also runs at
        // the end of initView.
        binding.openCloseTv.setEnabled(false);
        EventCenter.getInstance().addListener(this);

        setupDeclaration();
        observeParentStatus();
        updateParentModeView();
    }

    @Override
    protected void initListener() {
        subscribeClick(binding.openCloseTv, this::onSwitchParentModeClick);
        // Changing the password always uses type 2 and does not pass the reboot flag.
        subscribeClick(binding.modifyPasswordTv, ParentActivity::onChangePwdClick);
    }

    private void onSwitchParentModeClick(Object o) throws Exception {
        // Type 4 is sent when the mode is on and 1 when it is off; the input screen receives the
        // current reboot flag as well.
        ARouterUtils.buildRoute("/mine/parentPwdInput")
                .withInt("type", openParentMode ? 4 : 1)
                .withBoolean("reboot", rebootAfterChange)
                .navigation();
    }

    private static void onChangePwdClick(Object o) throws Exception {
        ARouterUtils.buildRoute("/mine/parentPwdInput")
                .withInt("type", 2)
                .navigation();
    }

    private void setupDeclaration() {
        String protocol = "《Lumo未成年人保护计划》声明";
        SpannableString spannableString = new SpannableString(protocol);

        ClickableSpan start = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {//可在这里设置状态
                ds.setColor(Color.parseColor("#7DB7FF"));//颜色
            }
            @Override
            public void onClick(View widget) {
                ClipboardUtils.handleUrl(HostUrlsHolder.getInstance().getParentProtocolUrl());
            }
        };

        // The span covers every character except the last two, so only the bracketed title is
        // tappable and the trailing two characters stay plain.
        spannableString.setSpan(start, 0, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background that would otherwise flash when the link is
        // pressed.
        binding.youngerProtocolTv.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is needed for ClickableSpan.onClick to receive taps.
        binding.youngerProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.youngerProtocolTv.setText(spannableString);
    }

    private void observeParentStatus() {
        parentViewModel.checkParentStatus().observe(this, new ResourceObserver<BaseApiResult>() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                // The status is read from the error code: 201 means off, 202 means off and sets
                // the reboot flag, 203 means on, and any other code means off and shows the
                // message. onSuccess changes nothing.
                boolean open = true;
                switch (errorCode) {
                    case 201:
                        open = false;
                        break;
                    case 202:
                        rebootAfterChange = true;
                        open = false;
                        break;
                    case 203:
                        break;
                    default:
                        open = false;
                        showToast(errorMsg);
                }

                // The views are redrawn only when the state actually changes.
                if (openParentMode != open) {
                    openParentMode = open;
                    updateParentModeView();
                }
            }

            @Override
            public void onSuccess(BaseApiResult baseApiResult) {
            }
        });
    }

    private void updateParentModeView() {
        binding.openCloseTv.setEnabled(true);
        binding.parentStatusTv.setText(openParentMode ? "家长控制模式已开启" : "家长控制模式开启后");
        binding.parentStatusTv.setSelected(openParentMode);
        binding.hitTv.setSelected(openParentMode);
        binding.parentStatusIv.setSelected(openParentMode);
        binding.openCloseTv.setText(openParentMode ? "关闭家长控制模式" : "开启家长控制模式");
        // The change-password entry is visible only while the mode is on.
        ViewUtils.setVisibleState(binding.modifyPasswordTv, openParentMode);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy(), so no event reaches a destroyed
        // activity.
        EventCenter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.code) {
            // Code 104 sets the mode on locally. Code 105 re-queries the server for the status
            // instead of setting it off directly. Both codes store the new flag on the current
            // user.
            case 104:
                CustomToast.makeText(context, "家长模式开启", Toast.LENGTH_SHORT).show();
                openParentMode = true;
                updateParentModeView();
                UserManager.getUser().setOpenParent(true);
                break;
            case 105:
                CustomToast.makeText(context, "家长模式关闭", Toast.LENGTH_SHORT).show();
                observeParentStatus();
                UserManager.getUser().setOpenParent(false);
                break;
            case 106:
                CustomToast.makeText(context, "密码已修改", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
