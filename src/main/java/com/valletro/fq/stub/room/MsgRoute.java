/*
 * Runtime-visible method annotation that tags a handler with the message class it accepts and a
 * priority, which defaults to -100.
 */
package com.valletro.fq.stub.room;

import com.valletro.fq.stub.entity.socket.BaseMsg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MsgRoute {

    /**
     * Msgtype 消息体的类型
     */
    Class<? extends BaseMsg> messageClass();

    /**
     * Handler的优先级
     */
    int priority() default -100;
}
