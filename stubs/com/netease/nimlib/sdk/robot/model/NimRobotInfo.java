// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): a robot account (the stand-
// in knows none).
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();
}
