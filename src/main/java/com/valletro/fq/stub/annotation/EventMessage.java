/*
 * Carries one integer event code from a poster to each listener.
 */
package com.valletro.fq.stub.annotation;

/**
 * 事件消息
 */

public class EventMessage {

    public int code ;
}
