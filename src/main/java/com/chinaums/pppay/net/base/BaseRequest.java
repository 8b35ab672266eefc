package com.chinaums.pppay.net.base;

/**
 * A request to the UMS pay server, named by its function code.
 */
public abstract class BaseRequest {
    /**
     * Subclasses supply the code naming the server function they call.
     */
    public abstract String getFunctionCode();
}
