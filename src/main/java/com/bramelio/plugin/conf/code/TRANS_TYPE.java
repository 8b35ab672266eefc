package com.bramelio.plugin.conf.code;

/**
 * Pay channel types, compared with the payChannelType of a request by their code. WeChat is
 * channel "13", as PayPrecheck checks it.
 */
public enum TRANS_TYPE {
    WECHAT_WAPORBANK_PAY("13"),
    /**
     * Starts with the same "13" as WECHAT_WAPORBANK_PAY but is a different string, so an exact
     * comparison tells the two apart.
     */
    WECHAT_PLUGIN_PAY("1301"),
    QQ_PAY("25");

    private final String code;

    TRANS_TYPE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
