// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): look of a chat
// window.
package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

public class SessionCustomization implements Serializable {
    /** Background picture (uri), or null for backgroundColor. */
    public String backgroundUri;
    /** 0 keeps the default background. */
    public int backgroundColor;
}
