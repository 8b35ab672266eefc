package com.valletro.fq.core.view.chat;

/**
 * Chat message base class
 */
public class ChatMessage {

}
