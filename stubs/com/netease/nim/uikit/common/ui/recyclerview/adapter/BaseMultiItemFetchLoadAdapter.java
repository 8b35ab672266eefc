// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): the kit's message-
// list adapter; here only the type that message view holders are built with (MessageListPanelEx
// shows the list itself).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public abstract class BaseMultiItemFetchLoadAdapter {
}
