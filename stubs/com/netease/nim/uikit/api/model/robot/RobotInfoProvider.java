// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): robot accounts.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public interface RobotInfoProvider {
    /** Null when the account is not a robot. */
    NimRobotInfo getRobotByAccount(String account);
}
