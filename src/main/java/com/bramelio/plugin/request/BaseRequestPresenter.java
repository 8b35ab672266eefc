/*
 * Base for request presenters. It builds payloads for the order-init, SK001, result-query and
 * voucher-get functions and dispatches each one under REMOTE_SERVICE with its function code.
 * PayConfigFactory builds three of these payloads, while sendSk001 turns a query string into JSON
 * itself using parseParams. Each instance registers itself with the shared dispatcher, and
 * subclasses supply onMessage.
 */
package com.bramelio.plugin.request;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.conf.code.SERVICE_CODE;
import com.bramelio.plugin.log.Logger;
import com.bramelio.plugin.manager.dispatch.MessageDispatcher;
import com.bramelio.plugin.manager.config.PayConfigFactory;
import com.bramelio.plugin.presenter.callback.PresenterCallback;
import com.bramelio.plugin.request.callback.MessageListener;
import com.bramelio.plugin.utils.EncodeUtils;
import com.bramelio.plugin.view.PaymentView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求的基础Presenter
 *
 */
public abstract class BaseRequestPresenter
        implements
        MessageListener {

    protected PaymentView view;

    protected PresenterCallback presenter;

    protected PayConfigFactory encryptor;

    protected MessageDispatcher dispatcher;

    public BaseRequestPresenter(final PresenterCallback presenter,
            final PaymentView paymentView) {
        this.view = null;
        this.presenter = null;
        this.encryptor = null;
        this.dispatcher = null;

        this.presenter = presenter;
        this.view = paymentView;
        this.dispatcher = MessageDispatcher.getInstance();
        this.encryptor = PayConfigFactory.getInstance();

        // Registration runs after the dispatcher field is assigned, so every instance is a
        // registered listener from the moment it is constructed.
        dispatcher.register(this);
    }

    /**
     * Turns a query string such as "a=1&b=2" into the JSON object {"a":"1","b":"2"}. If parsing
     * fails, an empty JSON object is sent.
     */
    public void sendSk001(final String orderJson) {
        // Example: "a=1&b=x=y" becomes {"a":"1","b":"x=y"}. A trailing '&' or an empty key such as
        // "=1" makes parseParams return null, so the whole payload becomes {}.
        HashMap params = parseParams(orderJson, false);
        if (params == null) {
            params = new HashMap();
        }
        JSONObject jsonObj = new JSONObject(params);
        dispatcher.dispatch(SERVICE_CODE.REMOTE_SERVICE,
                FUNCODE_CODE.SK001,
                view,
                jsonObj.toString());
    }

    /**
     * Unlike the other senders, this one passes a null view to the dispatcher.
     */
    public void sendQueryResult(final String mhtOrderNo,
            final String mhtOrderAmt) {
        String callJsonMessage = encryptor.buildQueryResultMessage(mhtOrderNo, mhtOrderAmt);

        Logger.debug("发送的原文:" + callJsonMessage);

        dispatcher.dispatch(SERVICE_CODE.REMOTE_SERVICE,
                FUNCODE_CODE.QUERY_SK001_RESULT,
                null,
                callJsonMessage);
    }

    public void sendOrderInit(final String orderJson) {
        String encodeJson = encryptor.buildOrderInitMessage(orderJson);

        Logger.debug("发送的原文:" + encodeJson);

        dispatcher.dispatch(SERVICE_CODE.REMOTE_SERVICE,
                FUNCODE_CODE.ORDER_INIT,
                view,
                encodeJson);
    }

    public void sendVoucherGet(String mhtOrderNo,
            String mhtOrderTime,
            String mhtOrderAmt,
            String appId) {
        String encodeJson =
                encryptor.buildVoucherGetMessage(mhtOrderNo, mhtOrderTime, mhtOrderAmt, appId);

        Logger.debug("发送的原文:" + encodeJson);

        dispatcher.dispatch(SERVICE_CODE.REMOTE_SERVICE,
                FUNCODE_CODE.VOUCHER_GET,
                view,
                encodeJson);
    }

    /**
     * Walks the string once using the justParsedKey flag. While the flag is true it reads a key;
     * the first '=' switches to value mode, and each '&' flushes the current pair through
     * appendParam. Any later '=' characters stay in the value, duplicate keys keep the last value,
     * and any failed flush aborts with null.
     */
    private static HashMap parseParams(final String queryString, boolean decode) {
        HashMap<String, String> params = new HashMap<String, String>();

        StringBuilder sb = new StringBuilder();
        boolean justParsedKey = true;
        String key = null;
        int length = queryString.length();
        for (int i = 0; i < length; i++) {
            char c = queryString.charAt(i);
            if (c == '&') { // 是否有新的键值对
                if (!appendParam(sb, justParsedKey, key, params, decode)) {
                    return null;
                }
                justParsedKey = true;
                sb.setLength(0);
            } else {
                if (justParsedKey) { // 是否是键设值
                    if (c == '=') { // 键设值
                        key = sb.toString();
                        justParsedKey = false;
                        sb.setLength(0);
                    } else {
                        sb.append(c);
                    }
                } else {
                    sb.append(c);
                }
            }
        }

        // Flushes the final pair, which has no '&' after it. For an empty input this sees an empty
        // key and fails.
        if (!appendParam(sb, justParsedKey, key, params, decode)) {
            return null;
        }

        return params;
    }

    private static boolean appendParam(StringBuilder sb,
            boolean justParsedKey,
            String key,
            Map params,
            boolean decode) {
        // Still being in key mode means the pair had no '=', as in "flag", so it is stored with an
        // empty value. The key is read from the buffer because the key argument may be left over
        // from an earlier pair.
        if (justParsedKey) {
            key = sb.toString();
            if (key.length() == 0) {
                return false;
            } else {
                params.put(key, "");
            }
        } else {
            if (key.length() == 0) {
                return false;
            } else {
                // The decode flag decides whether EncodeUtils.decode is applied to the value.
                // parseParams is called with false, so values are stored exactly as written.
                if (decode) {
                    params.put(key, EncodeUtils.decode(sb.toString()));
                } else {
                    params.put(key, sb.toString());
                }
            }
        }

        return true;
    }
}
