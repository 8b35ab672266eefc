/*
 * Receives WeChat SDK responses through the handling inherited from WXEntryActivity. It forwards
 * only payment results, as their error code, through WxpayBroadcast, and it closes for every
 * response type.
 */
package com.dornebex.mua.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.valletro.fq.core.wxpay.WxpayBroadcast;

/**
 * Callback target for the WeChat SDK's payment results: the result code goes on through
 * WxpayBroadcast to the screen that started the payment (recharge, VIP, red envelopes), then it
 * closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxpayBroadcast.sendPayResult(this, resp.errCode);
        }
        finish();
    }
}
