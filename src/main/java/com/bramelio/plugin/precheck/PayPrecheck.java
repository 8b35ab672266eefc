/*
 * Checks the payment environment and, when it passes, opens the payment method screen with the
 * parsed request. checkEnvironment resets the shared PayManager state, then checks plugin
 * initialization, main thread, permissions, request parsing, channel availability, installed
 * client apps and the dynamic library, in that order. It returns false at the first failure.
 * PayManager flags let later calls skip the main-thread, permission and library checks once they
 * are recorded as passed. launchPayActivity uses the params, preSignStr and PayConfig.context set
 * by checkEnvironment, so it should follow a successful check.
 */
package com.bramelio.plugin.precheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.bramelio.plugin.base.PayTask2;
import com.bramelio.plugin.conf.PayConfig;
import com.bramelio.plugin.conf.code.TRANS_TYPE;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.core.env.EnvChecker;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.device.info.DeviceInfoCollector;
import com.bramelio.plugin.log.Logger;
import com.bramelio.plugin.manager.config.PayConfigFactory;
import com.bramelio.plugin.manager.lib.DynamicLibLoader;
import com.bramelio.plugin.manager.pay.PayManager;
import com.bramelio.plugin.manager.route.PayRouter;
import com.bramelio.plugin.manager.route.dto.RequestParams;
import com.bramelio.plugin.presenter.PayMethodActivity;
import com.bramelio.plugin.utils.AlertBuilder;
import com.bramelio.plugin.utils.RequestParser;
import com.bramelio.plugin.utils.StringUtils;

public final class PayPrecheck extends PayTask2 {

	/**
	 * Raw request string, set only when a String request parses successfully.
	 */
	private String preSignStr;
	
	/**
	 * 
	 * Description : 进行支付的环境检查
	 * 重置进行初始化标识,进行支付环境检查 
	 */
	public final boolean checkEnvironment(Context context, Object requestParams) {
		EnvChecker envChecker = EnvChecker.getInstance();
		PayManager payManager = PayManager.getInstance();
		payManager.resetState();
		// Set early because every alert below is built with PayConfig.context.
		PayConfig.context = context;

		if (!payManager.isInitialized()) {
			Log.e("bramelio", "未进行插件初始化");
			return false;
		}
		Logger.info("SDK开始进行环境检查");

		// 主线程检查
		if (!payManager.isMainThreadVerified()) {
			if (!(Looper.myLooper() == Looper.getMainLooper())) {
				new AlertBuilder(PayConfig.context).setMessage("请传入请在主线程调用插件").setType(1).create().show();
				Logger.error("主线程调用验证失败");
				payManager.setMainThreadVerified(false);
				return false;
			} else {
				Logger.info("主线程调用验证成功");
				payManager.setMainThreadVerified(true);
			}
		}

		// 权限检查
		if (!payManager.isPermissionVerified()) {
			if (!envChecker.hasPermissions(context)) {
				new AlertBuilder(PayConfig.context).setMessage("请传入请在AndroidManifest中添加所需权限").setType(1).create().show();
				Logger.error("权限验证校验失败");
				payManager.setPermissionVerified(false);
				return false;
			} else {
				Logger.info("权限验证校验成功");
				payManager.setPermissionVerified(true);
			}
		}

		// A String request is parsed, and it is rejected if parsing yields null or an empty order
		// amount.
		if (requestParams instanceof String) {
			String preSignedStr = (String) requestParams;
			// 获取支付的信息
			this.params = RequestParser.parse(preSignedStr);
			if (this.params == null || StringUtils.isEmpty(this.params.mhtOrderAmt)) {
				new AlertBuilder(PayConfig.context).setMessage("支付信息解析失败").setType(1).create().show();
				Logger.error("请求串转换失败");
				return false;
			} else {
				this.preSignStr = preSignedStr;
				Logger.info("请求串转换成功");
			}
		}
		// A RequestParams object is used as given. Any other type leaves this.params as it was.
		if (requestParams instanceof RequestParams) {
			this.params = (RequestParams) requestParams;
		}

		payManager.setRequestParams(this.params);
		PayManager.getInstance().setVersion(this.params.version);

		if ("13".equals(this.params.payChannelType)) {
			context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		}
		
		// The config is built only once and then reused on later calls.
		if (payManager.getPayConfig() == null) {
			payManager.setPayConfig(PayConfigFactory.create(this.params.appId, this.params.payChannelType, new DeviceInfoCollector().collect(context)));
		}

		// 检查支付渠道子包是否已添加
		if (!EnvChecker.isChannelAvailable(this.params.payChannelType)) {
			new AlertBuilder(PayConfig.context).setMessage("未添加该支付渠道子包").setType(1).create().show();
			PayRouter.getInstance().onError(BRAMELIO_ERROR_CODE.PE012.name(),BRAMELIO_ERROR_CODE.PE012.getErrorMsg());
			Logger.info("未添加" + this.params.payChannelType + "渠道子包");
			return false;
		}

		// A missing client counts as installed when PayManager does not require the client check.
		// Only the two WeChat channel codes fail here with PE007. Other non-empty channels leave
		// the flag unchanged, and an empty channel sets it false.
		if (EnvChecker.isWechatInstalled(PayConfig.context) || !payManager.isClientCheckRequired()) {
			Logger.info("微信客户端已安装");
			payManager.setWechatInstalled(true);
		} else {
			if (TRANS_TYPE.WECHAT_WAPORBANK_PAY.getCode().equals(this.params.payChannelType)
					|| TRANS_TYPE.WECHAT_PLUGIN_PAY.getCode().equals(this.params.payChannelType)) {
				PayRouter.getInstance().onError(BRAMELIO_ERROR_CODE.PE007.name(),BRAMELIO_ERROR_CODE.PE007.getErrorMsg());
				Logger.info("微信客户端未安装");
				payManager.setWechatInstalled(false);
				return false;
			} else {
				if(StringUtils.isEmpty(this.params.payChannelType)){
					payManager.setWechatInstalled(false);
				}
			}		
		}	
		// Marked as checked whether or not WeChat was found.
		payManager.setWechatChecked(true);
		
		// Same rule as WeChat, but only the QQ pay channel fails when the client is absent.
		if (EnvChecker.isQqInstalled(context) || !payManager.isClientCheckRequired()){
			payManager.setQqInstalled(true);
			
		}else{
			if(TRANS_TYPE.QQ_PAY.getCode().equals(this.params.payChannelType)){
				new AlertBuilder(PayConfig.context).setMessage("QQ客户端未安装").setType(1).create().show();
				PayRouter.getInstance().onError(BRAMELIO_ERROR_CODE.PE007.name(),BRAMELIO_ERROR_CODE.PE007.getErrorMsg());
				payManager.setQqInstalled(false);
				Logger.info("QQ客户端未安装");
				return false;
			}else{
				if(StringUtils.isEmpty(this.params.payChannelType)){
					payManager.setQqInstalled(false);
				}
			}
		}
		payManager.setQqChecked(true);

		payManager.setEnvChecked(true);
		// 加载动态库
		if (!payManager.isDynamicLibLoaded() && !DynamicLibLoader.getInstance().load()) {
			new AlertBuilder(PayConfig.context).setMessage("加载动态库失败").setType(1).create().show();
			payManager.setDynamicLibLoaded(false);
			Logger.info("SDK加载动态库失败");
			return false;
		}
		payManager.setDynamicLibLoaded(true);
		// Stores the params again once all checks have passed.
		payManager.setRequestParams(this.params);
		Logger.info("SDK环境检查完毕");
		return true;
	}

	@Override
	public final void onTaskMessage(TaskMessage taskMessage) {

	}

	/**
	 * Starts PayMethodActivity from PayConfig.context with the request and the raw string as
	 * extras. preSignStr may be null if no String request has parsed.
	 */
	public final void launchPayActivity() {
		// 携带支付参数启动PayMethodActivity
		Logger.info("SDK准备启动PayMethodActivity");
		Intent intent = new Intent(PayConfig.context, PayMethodActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("REQUEST_PARAMS", this.params);
		b.putString("PRE_SIGN_STR", this.preSignStr);
		intent.putExtras(b);
		PayConfig.context.startActivity(intent);
	}
}
