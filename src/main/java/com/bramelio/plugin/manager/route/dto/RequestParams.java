package com.bramelio.plugin.manager.route.dto;

import java.io.Serializable;

/**
 * The parameters of one payment request.
 */
public class RequestParams implements Serializable {
    /**
     * RequestParser fills each field from its matching key; any key not sent stays null.
     */
    public String appId;

    public String mhtOrderNo;

    public String mhtOrderAmt;

    public String payChannelType;

    public String version;
}
