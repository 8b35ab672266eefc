/*
 * Runs a join-union application form with phone verification, or shows the status of an existing
 * application instead. initView asks PersonalPresenter for the current status, and showUnionStatus
 * then shows either the form or the status panel. Sending a code goes through the presenter to
 * showSendCodeResult, which starts a countdown. When the union-id field loses focus, the union
 * info is fetched, and showUnionInfo fills in the name title. Submit and cancel each go through a
 * shared confirm dialog before the presenter calls, and the commit button is re-enabled only when
 * phone, code, union id and the agreement check all pass.
 */
package com.valletro.fq.mine.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ApplyUnionBinding;
import com.valletro.fq.mine.presenter.PersonalPresenter;
import com.valletro.fq.mine.view2.UnionViews;
import com.valletro.fq.stub.config.AppConfig;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.UnionInfoBean;
import com.valletro.fq.stub.entity.UnionStatusBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CountdownTextTimer;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.ViewUtils;

/**
 * <b>加入公会</b>
 */
public class JoinUnionActivity extends BaseActivity implements
        View.OnFocusChangeListener,
        UnionViews.UnionView {

    /**
     * Set only when showUnionStatus receives a non-null status. The cancel confirmation parses its
     * guild_id and id as ints.
     */
    UnionStatusBean unionStatus;
    /**
     * A new timer is created for each successful code send.
     */
    CountdownTextTimer countdownTimer;
    /**
     * Created on first use and reused by both confirmations; showConfirmDialog restyles it on
     * every show.
     */
    AlertDialog confirmDialog;

    @Override
    protected BasePresenter initPresenter() {
        // Every ((PersonalPresenter) mPresenter) cast in this class relies on this returning a
        // PersonalPresenter.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_union;
    }

    @Override
    protected void initView() {
        // The send-code text only triggers a phone check and a presenter call; the countdown
        // starts later, in showSendCodeResult.
        subscribeClick(((ApplyUnionBinding) mBinding).getCodeText, this::onSearchClick);
        ((ApplyUnionBinding) mBinding).agreeDynamicText.setText(Html.fromHtml("我已阅读并同意：<font color=\"#FF87A2\">申请说明</font>"));
        ((PersonalPresenter) mPresenter).loadUnionStatus();

        ((ApplyUnionBinding) mBinding).unionIdEdit.setOnFocusChangeListener(this);
        // One watcher is shared by all three fields, so an edit in any of them re-evaluates the
        // whole form.
        JoinFormWatcher watcher = new JoinFormWatcher();
        ((ApplyUnionBinding) mBinding).phoneCodeEdit.addTextChangedListener(watcher);
        ((ApplyUnionBinding) mBinding).unionIdEdit.addTextChangedListener(watcher);
        ((ApplyUnionBinding) mBinding).phoneEdit.addTextChangedListener(watcher);
        // Clicking the checkbox re-runs the same four checks as the watcher.
        subscribeClick(((ApplyUnionBinding) mBinding).agreeDynamicCheck, this::onAgreeCheckChanged);
        // Tapping the agreement text copies the configured apply instructions to the clipboard
        // rather than opening them.
        subscribeClick(((ApplyUnionBinding) mBinding).agreeDynamicText, JoinUnionActivity::onProtocolClick);
        subscribeClick(((ApplyUnionBinding) mBinding).cancelText, this::onCancelApplyClick);
        subscribeClick(((ApplyUnionBinding) mBinding).commitButton, this::onSubmitClick);

        // The spinner is hidden by showUnionStatus, showUnionInfo or onError, whichever arrives
        // first.
        showProgress();
        ((PersonalPresenter) mPresenter).loadUnionStatus();
        ((ApplyUnionBinding) mBinding).unionIdEdit.setOnFocusChangeListener(this);
    }

    private void onSearchClick(Object o) throws Exception {
        // The phone number is trimmed before it is checked and before it is sent.
        if (!PhoneUtils.isValidPhone(((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim())) {
            toastShort("请输入正确的手机号");
            return;
        }
        ((PersonalPresenter) mPresenter).sendCode(((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim());
    }

    /**
     * 同意以及申请说明Check按钮
     */
    private void onAgreeCheckChanged(Object o) throws Exception {
        // The handler runs after the click has already updated isChecked. The button is disabled
        // first and re-enabled only if every check below passes. Example: a valid phone with code
        // "12" returns early, leaving the button disabled.
        if (((ApplyUnionBinding) mBinding).agreeDynamicCheck.isChecked()) {
            ((ApplyUnionBinding) mBinding).commitButton.setClickable(false);
            ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, false);
            if (!PhoneUtils.isValidPhone(((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim())) {
                return;
            }
            // The code must be at least 3 characters long and is not trimmed, so "  1" counts as
            // 3.
            if (((ApplyUnionBinding) mBinding).phoneCodeEdit.getText().toString().length() < 3) {
                return;
            }
            if (TextUtils.isEmpty(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString())) {
                return;
            }
            ((ApplyUnionBinding) mBinding).commitButton.setClickable(true);
            ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, true);
            ((ApplyUnionBinding) mBinding).agreeDynamicCheck.setChecked(true);
        } else {
            ((ApplyUnionBinding) mBinding).agreeDynamicCheck.setChecked(false);
            ((ApplyUnionBinding) mBinding).commitButton.setClickable(false);
            ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, false);
        }
    }

    /**
     * 申请说明
     */
    private static void onProtocolClick(Object o) throws Exception {
        // Static, because it uses only the app config and the clipboard.
        ClipboardUtils.copy(AppConfig.getInstance().getApplyInstructions());
    }

    /**
     * 取消申请
     */
    private void onCancelApplyClick(Object o) throws Exception {
        // Mode 1 selects the second button styling in showConfirmDialog; the left button has no
        // listener.
        showConfirmDialog("取消申请",
                "\n您确定要取消当前的家族申请?",
                "确定",
                1,
                this::onCancelApplyConfirmed);
    }

    private void onCancelApplyConfirmed(View v, Dialog dialog) {
        // Without a loaded status nothing is sent, but the dialog still closes.
        if (unionStatus != null) {
            ((PersonalPresenter) mPresenter).cancelUnion(Integer.parseInt(unionStatus.guild_id), Integer.parseInt(unionStatus.id));
        }
        dialog.dismiss();
    }

    private void onSubmitClick(Object o) throws Exception {
        // Checks run in a fixed order, and only the first failure is toasted. Example: an empty
        // code field with a valid phone shows only the code prompt.
        if (!PhoneUtils.isValidPhone(((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim())) {
            toastShort("请输入正确的手机号");
            return;
        }
        if (((ApplyUnionBinding) mBinding).phoneCodeEdit.getText().toString().length() < 3) {
            toastShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString())) {
            toastShort("请输入家族ID");
            return;
        }
        if (!((ApplyUnionBinding) mBinding).agreeDynamicCheck.isChecked()) {
            SafeToastUtils.showShortToast("请勾选 我已阅读且同意《申请说明》");
            return;
        }
        // The message uses whatever unionNameTitleText holds. That text is empty until a lookup
        // after focus loss has filled it.
        showConfirmDialog("申请",
                "申请家族: " + ((ApplyUnionBinding) mBinding).unionNameTitleText.getText().toString() + " (" + ((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString() + ")",
                "确定",
                0,
                this::onSubmitConfirmed);
    }

    /**
     * The union id and phone are trimmed here, but the code is sent as typed.
     */
    private void onSubmitConfirmed(View v, Dialog dialog) {
        ((PersonalPresenter) mPresenter).joinUnion(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString().trim(), ((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim(),
                ((ApplyUnionBinding) mBinding).phoneCodeEdit.getText().toString());
        ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, true);
        dialog.dismiss();
    }

    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus clears the name, so a name from a previous id is not shown while editing.
        // Losing focus with a non-empty id starts a lookup.
        if (hasFocus) {
            ((ApplyUnionBinding) mBinding).unionNameTitleText.setText("");
        } else {
            if (!TextUtils.isEmpty(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString())) {
                ((PersonalPresenter) mPresenter).loadUnionInfo(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString());
            }
        }
    }

    @Override
    public void showUnionInfo(UnionInfoBean info) {
        hideProgress();
        // The name is filled only when the detail and its nickname are both present; otherwise the
        // title stays blank.
        if (info.getGuild_detail() != null && !TextUtils.isEmpty(info.getGuild_detail().getNickname())) {
            ((ApplyUnionBinding) mBinding).unionNameTitleText.setText(info.getGuild_detail().getNickname());
        }
    }

    @Override
    public void showUnionStatus(UnionStatusBean info) {
        hideProgress();
        // A null status shows the application form; any non-null status switches to the status
        // panel and keeps the bean for cancelling.
        if (info == null) {
            ((ApplyUnionBinding) mBinding).applyUnionLayout.setVisibility(View.VISIBLE);
            ((ApplyUnionBinding) mBinding).unionInfoLayout.setVisibility(View.GONE);
        } else {
            unionStatus = info;
            ((ApplyUnionBinding) mBinding).applyUnionLayout.setVisibility(View.GONE);
            ((ApplyUnionBinding) mBinding).unionInfoLayout.setVisibility(View.VISIBLE);
            ((ApplyUnionBinding) mBinding).unionNameText.setText("申请家族：" + info.getNickname() + "（ID：" + info.getUser_id() + "）");
            // Status 0 shows the under-review text and the cancel link, and 1 hides the cancel
            // link. Any other value leaves the progress text and link as they were.
            switch (info.getStatus()) {
                case 0:
                    ((ApplyUnionBinding) mBinding).unionStateText.setText(Html.fromHtml("申请进度：<font color=\"#8E9FFF\">审核中</font>"));
                    ((ApplyUnionBinding) mBinding).cancelText.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ((ApplyUnionBinding) mBinding).cancelText.setVisibility(View.GONE);
                    ((ApplyUnionBinding) mBinding).unionStateText.setText(Html.fromHtml("申请进度：<font color=\"#3A3A3A\">审核通过</font>"));
                    break;
            }

        }
    }

    @Override
    public void showSendCodeResult(Object o) {
        // showSendCodeResult starts a 60 s countdown on the send button, ticking every 1000 ms.
        countdownTimer = new CountdownTextTimer(60 * 1000, 1000, ((ApplyUnionBinding) mBinding).getCodeText, null);
        countdownTimer.start();
    }

    @Override
    public void showJoinResult(String msg) {
        // A successful join closes the activity instead of refreshing the status.
        SafeToastUtils.showShortToast("恭喜您申请成功");
        finish();
    }

    @Override
    public void showCancelResult(String msg) {
        // The status is reloaded, so showUnionStatus redraws the panel or brings back the form.
        SafeToastUtils.showShortToast("申请取消成功");
        ((PersonalPresenter) mPresenter).loadUnionStatus();
    }

    @Override
    public void onError(int code, String msg) {
        // Hides the progress spinner for any failed presenter call, including status, info, code,
        // join and cancel.
        hideProgress();
        SafeToastUtils.showShortToast(msg);
    }

    /**
     * When leftBtn0Right1OrMain2 is 0, the left button gets bg_button_cancel and the right gets
     * bg_button_sure. Any other value swaps those backgrounds and the text colours. The left
     * button always has a null listener.
     */
    private void showConfirmDialog(String mainTitle,
                                   String message,
                                   String rightBtTitle,
                                   int leftBtn0Right1OrMain2,
                                   AlertDialog.ButtonListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(mContext);
        }
        confirmDialog.setDimAmount(0.74f);
        confirmDialog.setMessage(mainTitle, R.color.F333333, 19f);
        if (leftBtn0Right1OrMain2 == 0) {
            confirmDialog.setSubMessage(message, R.color.FB7B7B7, 13);
            confirmDialog.setLeftButton("取消", R.color.FF333333, null);
            confirmDialog.setRightButton(rightBtTitle, R.color.white, listener);
            confirmDialog.getLeftButton().setBackgroundResource(R.drawable.bg_button_cancel);
            confirmDialog.getRightButton().setBackgroundResource(R.drawable.bg_button_sure);
        } else {
            confirmDialog.setSubMessage(message, R.color.F66666, 14);
            confirmDialog.setLeftButton("取消", R.color.white, null);
            confirmDialog.setRightButton(rightBtTitle, R.color.FF333333, listener);
            confirmDialog.getLeftButton().setBackgroundResource(R.drawable.bg_button_sure);
            confirmDialog.getRightButton().setBackgroundResource(R.drawable.bg_button_cancel);
        }
        confirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after at least one code was sent; its onFinish is invoked here.
        if (countdownTimer != null) {
            countdownTimer.onFinish();
        }
    }

    /**
     * An inner, non-static class, because it reads mBinding of the enclosing activity.
     */
    class JoinFormWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ((ApplyUnionBinding) mBinding).commitButton.setClickable(false);
            ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, false);
            // 检测手机号
            if (!PhoneUtils.isValidPhone(((ApplyUnionBinding) mBinding).phoneEdit.getText().toString().trim())) return;
            // 检测验证码
            if (((ApplyUnionBinding) mBinding).phoneCodeEdit.getText().toString().length() < 3) return;
            // 检测家族ID
            if (TextUtils.isEmpty(((ApplyUnionBinding) mBinding).unionIdEdit.getText().toString())) return;
            // 检测同意诺言
            if (!((ApplyUnionBinding) mBinding).agreeDynamicCheck.isChecked()) return;

            ((ApplyUnionBinding) mBinding).commitButton.setClickable(true);
            ViewUtils.setEnabledState(((ApplyUnionBinding) mBinding).commitButton, true);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
