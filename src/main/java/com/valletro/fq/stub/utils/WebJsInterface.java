/*
 * Bridge object whose @JavascriptInterface methods a WebView page calls with JSON strings. Each
 * string is parsed into a JavascriptBean and routed to ClipboardUtils navigation or to an EventBus
 * post. These methods run on a WebView background thread rather than the main thread.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.JavascriptBean;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

public class WebJsInterface {
    private Context context;

    public WebJsInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void startFunction() {
        LogUtils.log("网页使用的jsstartFunction", "----无参");
    }

    @JavascriptInterface
    public void toPersonal(String userId) {
        LogUtils.log("跳转个人资料", "----有参--" + "1-" + userId);
        if (!TextUtils.isEmpty(userId)) {
            // Despite the parameter name, the argument is JSON whose uid field names the profile
            // to open.
            JavascriptBean bean = JsonUtils.fromJson(userId, JavascriptBean.class);
            if (!TextUtils.isEmpty(bean.uid)) {
                ClipboardUtils.toProfile(bean.uid);
            }
        }
    }


    @JavascriptInterface
    public void emit(String url) {
                LogUtils.log("网页使用的jstoRecharge", "--String--toRecharge-->>>" + url);
                //{"cmd":"个人中心","params":{"uid":...}}
                //{"cmd":"充值"}
                //{"cmd":"关闭网页"}
                JavascriptBean bean = JsonUtils.fromJson(url, JavascriptBean.class);
                // A null cmd must return here because switching on a null String throws
                // NullPointerException. Unknown commands fall through the switch and do nothing.
                if (bean.getCmd() == null) {
                    return;
                }
                switch (bean.getCmd()) {
                    case "个人中心":
                        if (bean.getParams() != null) {
                            if (!TextUtils.isEmpty(bean.getParams().getUid())) {
                                ClipboardUtils.toProfile(bean.getParams().getUid());
                            }
                        }
                        break;
                    case "充值":
                        ClipboardUtils.toRecharge("");
                        break;
                    case "关闭网页":
                        // Closing is signalled only by posting a RedPacketInfo on the default
                        // EventBus, and this class does not touch the page.
                        RedPacketInfo packetInfo = new RedPacketInfo();
                        packetInfo.setCount(2054);
                        EventBus.getDefault().post(packetInfo);

                        break;
                }
    }
}
