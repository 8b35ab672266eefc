// Stand-in for the Getui push SDK's unbind-alias command result (serial number and result code).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {

    private String sn;
    private String code;

    public UnBindAliasCmdMessage() {
        super(10011);
    }

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
