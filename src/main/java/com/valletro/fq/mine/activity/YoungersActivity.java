/*
 * A status screen that shows whether youth mode is on, using the "open" flag that ARouter injects.
 * It lets the user open or close the mode, or change the password, by routing to the password
 * input screen with a type code. It stays registered with EventCenter from initView until
 * onDestroy. Open and close events update the youngerOpen flag, the UI and the stored user record.
 * YoungersActivityInjector must set viewModelFactory before initView runs.
 */
package com.valletro.fq.mine.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.YoungerStatusBinding;
import com.valletro.fq.mine.view.CustomToast;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.annotation.EventMessage;
import com.valletro.fq.stub.annotation.MessageListener;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ViewUtils;

/**
 * 青少年保护计划===青少年模式开启与关闭页面
 */
@Route(path = "/mine/younger")
public class YoungersActivity extends BaseActivity<YoungerStatusBinding> implements MessageListener {
    ModelFactory viewModelFactory;
    private MineViewModel viewModel;

    /**
     * Starts from the routed "open" extra and is then kept in step with events 100 and 101.
     */
    @Autowired(name = "open")
    boolean youngerOpen;// 是否已开启青少年模式
    private boolean reboot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_youngers;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);
        // Stays disabled only until updateYoungerUI, called at the end of initView, enables it.
        binding.openCloseTv.setEnabled(false);
        EventCenter.getInstance().addListener(this);

        initAgreementText();

        updateYoungerUI();
    }

    @Override
    protected void initListener() {
        // Routes with type 4 when the mode is on and type 1 when it is off, which selects
        // switchMonitor on the input screen either way.
        subscribeClick(binding.openCloseTv, this::navigateToPwdInput);

        subscribeClick(binding.modifyPasswordTv, YoungersActivity::navigateToPwdReset);
    }

    /**
     * 修改密码
     */
    private static void navigateToPwdReset(Object click) throws Exception {
        // Sends type 2 without oldPwd, so the input screen starts by verifying the current
        // password.
        ARouterUtils.buildRoute("/mine/youngPwdInput")
                .withInt("type", 2)
                .navigation();
    }

    private void navigateToPwdInput(Object click) throws Exception {
        ARouterUtils.buildRoute("/mine/youngPwdInput")
                .withInt("type", youngerOpen ? 4:1)
                .withBoolean("reboot", reboot)
                .navigation();
    }

    private void initAgreementText() {
        // The string has 18 characters, and the span covers index 0 up to length minus 2, which is
        // 16. So the bracketed title is the link and the last two characters "声明" stay plain.
        SpannableString spannableString = new SpannableString("《Demo语音未成年人保护计划》声明");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.FF058A));
            }

            @Override
            public void onClick(View view) {
                ClipboardUtils.openLink(HostUrlsHolder.getInstance().getYoungerProtocolUrl());
            }
        }, 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Removes the coloured background the TextView would otherwise draw while the span is
        // pressed.
        binding.youngerProtocolTv.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.youngerProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.youngerProtocolTv.setText(spannableString);
    }

    /**
     * Applies youngerOpen to the status text, the selected states, the button label and the
     * visibility of the modify-password entry.
     */
    private void updateYoungerUI() {
        binding.openCloseTv.setEnabled(true);
        binding.youngerStatusTv.setText( youngerOpen ? "青少年模式 已开启" : "青少年模式 未开启" );
        binding.youngerStatusTv.setSelected( youngerOpen );
        binding.hitTv.setSelected(youngerOpen);
        binding.youngerStatusIv.setSelected(youngerOpen);
        binding.openCloseTv.setText( youngerOpen ? "关闭青少年模式":"开启青少年模式");
        ViewUtils.setVisibleState(binding.modifyPasswordTv, youngerOpen);
    }

    @Override
    protected void onDestroy() {
        EventCenter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventMessage msg) {
        // Code 100 marks the mode on and code 101 marks it off, each updating the UI and
        // UserManager's user. Code 102 only shows a toast.
        switch (msg.code) {
            case 100:
                CustomToast.makeText(context, "青少年模式开启", Toast.LENGTH_SHORT).show();
                LogUtils.log("青少年模式====>>>青少年模式开启");
                youngerOpen = true;
                updateYoungerUI();
                UserManager.getUser().setOpenYounger(true);
                break;
            case 101:
                CustomToast.makeText(context, "青少年模式关闭", Toast.LENGTH_SHORT).show();
                LogUtils.log("青少年模式====>>>青少年模式关闭");
                youngerOpen = false;
                updateYoungerUI();
                UserManager.getUser().setOpenYounger(false);
                break;
            case 102:
                CustomToast.makeText(context, "密码已修改", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
