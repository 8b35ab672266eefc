// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): records or picks a
// video for a video message (not part of this stand-in: nothing here records video).
package com.netease.nim.uikit.business.session.helper;

public class VideoMessageHelper {
}
