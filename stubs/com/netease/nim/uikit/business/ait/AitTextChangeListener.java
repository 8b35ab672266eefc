// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): input box that
// @-mentions write into.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
