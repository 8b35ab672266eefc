package com.chinaums.pppay.net.base;

/**
 * A response of the UMS pay server.
 */
public abstract class BaseResponse {
    /**
     * Check hasError before reading the error code and message.
     */
    public abstract boolean hasError();

    public abstract String getErrorCode();

    public abstract String getErrorMsg();
}
