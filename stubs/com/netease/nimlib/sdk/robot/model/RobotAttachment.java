// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): attachment of a robot
// message.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private final String fromRobotAccount;
    private final String function;
    private final String topic;
    private final String params;

    public RobotAttachment(String fromRobotAccount, String function, String topic, String params) {
        this.fromRobotAccount = fromRobotAccount;
        this.function = function;
        this.topic = topic;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.put("robotAccid", fromRobotAccount);
            object.put("function", function);
            object.put("topic", topic);
            object.put("params", params);
        } catch (JSONException e) {
            // keys are fixed strings; put does not fail here
        }
        return object.toString();
    }
}
