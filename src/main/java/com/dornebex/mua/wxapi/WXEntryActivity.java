/*
 * An activity that receives WeChat SDK callbacks. onCreate and onNewIntent both hand the current
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp. onReq closes the activity at
 * once. onResp shows a toast chosen by error code and result type, and finishes in every branch
 * except a successful result of an unlisted type. A successful login posts a RedPacketInfo on the
 * default EventBus that carries the auth code.
 */
package com.dornebex.mua.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest intent. wxApi is already set here because
        // onCreate runs before any onNewIntent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //微信登录
                        SafeToastUtils.showShortToast("授权成功");
                        // The cast holds because this branch is reached only for COMMAND_SENDAUTH.
                        String code = ((SendAuth.Resp) resp).code;
                        LogUtils.log("WXEntryActivityBaseResp 授权成功==》》", "      >>> " + resp.openId);

                        // The auth code travels in the sender field with a fixed count of 200, so
                        // EventBus subscribers for RedPacketInfo must read it from sender.
                        RedPacketInfo info = new RedPacketInfo();
                        info.setCount(200);
                        info.setSender(code);
                        EventBus.getDefault().post(info);
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享和收藏
                        SafeToastUtils.showShortToast("分享成功");
                        finish();
                        break;
                    // A success of any other type shows nothing and leaves the activity open.
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                SafeToastUtils.showShortToast("用户取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                SafeToastUtils.showShortToast("失败");
                finish();
                break;
            // Any other error code finishes without a toast.
            default:
                finish();
                break;
        }
    }
}
