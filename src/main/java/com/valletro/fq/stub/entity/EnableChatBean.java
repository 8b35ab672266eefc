/*
 * Carries one flag, unable_chat, which reads 0 until set.
 */
package com.valletro.fq.stub.entity;

public class EnableChatBean {

    /**unable_chat
     * 1禁言 0
     */
    public int unable_chat;
}
