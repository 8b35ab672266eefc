/*
 * Shows a non-cancelable alert whose single button routes to /mine/younger when hasPassword is
 * true, or otherwise to /mine/youngPwdInput with type 5. Pressing the button does not close the
 * dialog. While shown, the dialog listens on EventCenter and closes itself when an event with code
 * 101 or 103 arrives.
 */
package com.valletro.fq.kit.startup;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.annotation.EventMessage;
import com.valletro.fq.stub.annotation.MessageListener;
import com.valletro.fq.stub.binding.AlignedTextBinding;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ViewUtils;

public class TimeAlertDialog extends BaseDialog<AlignedTextBinding> implements MessageListener{
	/**
	 * Selects the route in navigateNext; its default is false, which sends the user to the
	 * password input screen.
	 */
	private boolean hasPassword;
	public TimeAlertDialog(Context context) {
		super(context);
		// Back presses and outside taps cannot close it, so the only way out is an explicit
		// dismiss, such as the event handler below.
		setCancelable(false);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.dialog_time_alert;
	}
	@Override
	protected float getWidthPercent() {
		return 0.74f;
	}
	@Override
	protected void initListener() {
		//确定
		ViewUtils.throttleClicks(mBinding.textView, this::navigateNext);
	}
	/**
	 * 确定按钮--如果未设置青少年密码 跳到创建青少年密码 设置了去青少年模式
	 *
	 * @throws Exception
	 */
	private void navigateNext(Object ignored) throws Exception {
		if (hasPassword) {
			ARouterUtils.buildRoute("/mine/younger").navigation();
		} else {
			ARouterUtils.buildRoute("/mine/youngPwdInput").withInt("type", 5).navigation();
		}
	}
	/**
	 *   展示
	 */
	@Override
	public void show() {
		//注册事件
		EventCenter.getInstance().addListener(this);
		super.show();
	}
	/**
	 *  取消
	 */
	@Override
	public void dismiss() {
		//注销事件
		EventCenter.getInstance().removeListener(this);
		super.dismiss();
	}
	@Override
	public void onEvent(EventMessage msg) {
		// Codes 101 and 103 both close the dialog, and dismiss also unregisters the listener;
		// every other code is ignored.
		switch (msg.code) {
			case 101:
			case 103: {
				dismiss();
			}
			break;
		}
	}
}
