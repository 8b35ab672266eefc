// Stand-in for the Getui one-click login SDK's response (com.g.gysdk.GYResponse): code, message
// (JSON text on success) and the Getui user id.
package com.g.gysdk;

public class GYResponse {

    private final int code;
    private final String msg;
    private final String gyuid;

    public GYResponse(int code, String msg, String gyuid) {
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    @Override
    public String toString() {
        return "GYResponse{code=" + code + ", msg='" + msg + "', gyuid='" + gyuid + "'}";
    }
}
