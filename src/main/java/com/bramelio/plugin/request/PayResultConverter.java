/*
 * Turns a payment callback's parameter map into a result map that holds respCode and, for
 * failures, errorCode and respMsg. As a BaseRequestPresenter it also passes every received
 * TaskMessage straight to the presenter callback.
 */
package com.bramelio.plugin.request;

import android.text.TextUtils;

import com.bramelio.plugin.conf.flags.CALLMHT_STATUS_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.Logger;
import com.bramelio.plugin.presenter.callback.PresenterCallback;
import com.bramelio.plugin.view.PaymentView;

import java.util.HashMap;
import java.util.Map;

public class PayResultConverter
        extends
        BaseRequestPresenter {
    public PayResultConverter(final PresenterCallback presenter,
            final PaymentView paymentView) {
        super(presenter, paymentView);
    }

    /**
     * 转换回调参数信息
     *
     * @param params 回调参数
     * @return 转换后的结果，params为null时返回null
     */
    public static HashMap convertResult(Map params) {
        // The map is logged before the null check, so a null map is logged too.
        Logger.debug(params);
        if (params == null) {
            return null;
        } else {
            HashMap<String, String> resultMap = new HashMap<String, String>();

            // Defaults to "0" so that a map without resultStatus reaches the default case and
            // reports an unknown status with PE010.
            String verificationResult = "0";
            for (Object key : params.keySet()) {
                // Each key is cast to String, and the resultStatus value is too, so a non-String
                // key or value throws ClassCastException.
                if (TextUtils.equals((String) key, "resultStatus")) {
                    verificationResult = (String) params.get(key);
                } else if (TextUtils.equals((String) key, "memo")) {
                    params.get(key);
                } else if (TextUtils.equals((String) key, "result")) {
                    params.get(key);
                }
            }

            // Integer.valueOf throws NumberFormatException for a non-numeric or null status,
            // rather than falling through to the default case.
            int status = Integer.valueOf(verificationResult);
            // Example: {"resultStatus":"6001"} yields only respCode with the cancel code. 9000
            // likewise sets only the success code, 8000 and 4000 share PE004, and 6002 maps to
            // PE002.
            switch (status) {
                case 8000:
                case 4000:
                    resultMap.put("respCode",
                            CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
                    resultMap.put("errorCode", BRAMELIO_ERROR_CODE.PE004.name());
                    resultMap.put("respMsg", BRAMELIO_ERROR_CODE.PE004.getErrorMsg());
                    break;
                case 6001:
                    resultMap.put("respCode",
                            CALLMHT_STATUS_CODE.CALL_MHT_CANCEL.getCode());
                    break;
                case 6002:
                    resultMap.put("respCode",
                            CALLMHT_STATUS_CODE.CALL_MHT_FAIL.getCode());
                    resultMap.put("errorCode", BRAMELIO_ERROR_CODE.PE002.name());
                    resultMap.put("respMsg", BRAMELIO_ERROR_CODE.PE002.getErrorMsg());
                    break;
                case 9000:
                    resultMap.put("respCode",
                            CALLMHT_STATUS_CODE.CALL_MHT_SUCCESS.getCode());
                    break;
                default:
                    resultMap.put("respCode",
                            CALLMHT_STATUS_CODE.CALL_MHT_UNKNOWN.getCode());
                    resultMap.put("errorCode", BRAMELIO_ERROR_CODE.PE010.name());
                    resultMap.put("respMsg", BRAMELIO_ERROR_CODE.PE010.getErrorMsg());
                    break;
            }

            return resultMap;
        }
    }

    @Override
    public void onMessage(final TaskMessage msg) {
        // Forwards every message to the presenter callback unchanged, without inspecting its
        // status.
        presenter.onTaskMessage(msg);
    }
}
