// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): look of a P2P chat
// window when the app sets none.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultP2PSessionCustomization extends SessionCustomization {
}
