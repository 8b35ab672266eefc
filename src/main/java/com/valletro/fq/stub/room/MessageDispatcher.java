/*
 * Routes incoming socket JSON to handler methods by message id. registerHandlers scans this
 * class's own declared methods for MsgRoute and keys each method by the annotation's priority
 * value. dispatch reads the message id from the raw JSON, looks up the method with that key,
 * parses the same JSON again into the annotation's messageClass and invokes the method on the
 * singleton. registerHandlers has to run before dispatch, or every lookup misses.
 */
package com.valletro.fq.stub.room;

import android.annotation.SuppressLint;

import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.entity.socket.BaseMsg;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 消息分发
 */
public class MessageDispatcher {

    @SuppressLint("UseSparseArrays")
    private Map<Integer, Method> handlerMethods;

    private static class DispatcherHolder {
        private static MessageDispatcher instance = new MessageDispatcher();
    }

    public static MessageDispatcher getInstance() {
        return DispatcherHolder.instance;
    }

    private MessageDispatcher() {
        this.handlerMethods = new HashMap<>();
    }

    public void registerHandlers() {
        handlerMethods.clear();

        Method[] methods = getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(MsgRoute.class)) {
                MsgRoute annotation = method.getAnnotation(MsgRoute.class);
                // Two methods with the same priority share one key, so the one reached later in
                // the reflection order replaces the earlier one.
                handlerMethods.put(annotation.priority(), method);
            }
        }
    }

    public void dispatch(String json) {
        BaseMsg baseMsg = JsonUtils.fromJson(json, BaseMsg.class);
        try {
            // A missing message or a failed invoke is caught below and printed, so one bad message
            // does not stop later dispatches.
            Method method = handlerMethods.get(baseMsg.getMsgId());
            if (method != null) {
                Class beanClass = method.getAnnotation(MsgRoute.class).messageClass();
                method.invoke(getInstance(), JsonUtils.fromJson(json, beanClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
