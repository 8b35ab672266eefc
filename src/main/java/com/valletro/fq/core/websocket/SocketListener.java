package com.valletro.fq.core.websocket;

import okhttp3.Response;

import okio.ByteString;

/**
 * No-op base class. Subclasses override only the callbacks they need, and the dispatcher invokes
 * them on the main thread.
 */
public class SocketListener {

    public void onOpen(Response response) {}

    /**
     *  当收到新消息时回调
     * @param text 收到的内容
     */
    public void onMessage(String text) {}

    /**
     *  当收到新消息时回调
     * @param bytes 收到的内容 二进制格式
     */
    public void onMessage(ByteString bytes) {}

    public void onClosing(int code, String reason) {}

    public void onClosed(int code, String reason) {}

    /**
     * 当连接失败时回调
     * @param t 失败原因
     * @param response 当前响应
     */
    public void onFailure(Throwable t, Response response) {}
}
