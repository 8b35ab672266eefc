/*
 * Groups the request and response messages of one remote action on the shared base types: Request
 * is a set of public string fields plus a function code, and Response reports failure through its
 * error code and text.
 */
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class RemoteQuickPayAction {

    public static class Request extends BaseRequest {
        public String msgType;

        public String payChannel;

        public String mobileId;

        public String keyId;            // 支付密钥标识

        public String pAccount;

        public String orderId;

        public String issuerNo;

        public String carderMobileId;

        public String accountNo;

        public String acctCipher;

        public String acctAuthCode;    // 用户鉴权码

        public String saleType;

        public String realTimeRiskPhoneNumber;

        public String realTimeRiskVerifyCode;

        @Override
        public String getFunctionCode() {
            return "";
        }
    }

    public static class Response extends BaseResponse {
        public String errCode;

        public String errInfo;

        @Override
        public boolean hasError() {
            // Only the exact string 0000 counts as success; if errCode was never set, this throws
            // NullPointerException instead of reporting an error.
            return !errCode.equals("0000");
        }

        @Override
        public String getErrorCode() {
            // Returned whether or not the call succeeded, so hasError decides how to read it.
            return errCode;
        }

        @Override
        public String getErrorMsg() {
            return errInfo;
        }
    }

}
