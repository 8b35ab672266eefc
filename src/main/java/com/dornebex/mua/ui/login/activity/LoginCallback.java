/*
 * Handles the result of the SDK's one-tap phone login for BindPhoneActivityA. On success it closes
 * the SDK's auth page and reads token and expiredTime from the JSON in the response message. It
 * then calls the activity presenter's register with the provider, the response's gyuid, the
 * provider code, the token and "1". On failure it shows a toast, hides the progress view and
 * closes the auth page.
 */
package com.dornebex.mua.ui.login.activity;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;

import org.json.JSONObject;

/**
 * The activity is given to the constructor, so both SDK callbacks can reach its presenter and
 * progress view.
 */
class LoginCallback implements GyCallBack {
    BindPhoneActivityA activity;

    LoginCallback(BindPhoneActivityA activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GYResponse response) {
        SafeToastUtils.showShortToast("登录成功");
        GYManager.getInstance().finishAuthActivity();
        try {
            // A missing data, token or expiredTime key throws. The catch only prints the stack
            // trace, so register is not called.
            JSONObject jsonObject = new JSONObject(response.getMsg());
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String token = dataObject.getString("token");
            long expiredTime = dataObject.getLong("expiredTime");
            LogUtil.i("qqqq", "token:***  expiredTime:" + expiredTime + "===>>>>" + response.getGyuid());

            LogUtils.log(new Object[]{"注册===》》》》" + activity.thirdParty + "---" + response.getGyuid() + "---" + activity.thirdPartyCode + "---***" });
            ((LoginPresenterImpl) activity.mPresenter).register(activity.thirdParty, response.getGyuid(), activity.thirdPartyCode, token,"1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(GYResponse response) {
        //响应失败
        LogUtil.i("qqqq", "response:" + response);
        SafeToastUtils.showShortToast("一键登录失败");
        activity.hideProgress();
        GYManager.getInstance().finishAuthActivity();
    }
}
