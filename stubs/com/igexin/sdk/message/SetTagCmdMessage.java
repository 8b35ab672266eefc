// Stand-in for the Getui push SDK's set-tag command result.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    public SetTagCmdMessage() {
        super(10009);
    }
}
