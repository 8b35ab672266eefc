/*
 * Handler that keeps only a weak reference to its target, so pending messages do not keep the
 * target alive. Subclasses handle messages in onWeakMessage, which receives a strong reference
 * only for that call.
 */
package com.valletro.fq.stub.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用Handler
 */
public abstract class WeakReferenceHandler<T> extends Handler {
    private WeakReference<T> reference;

    public WeakReferenceHandler(T target) {
        this.reference = new WeakReference<>(target);
    }

    protected abstract void onWeakMessage(T target, Message msg);

    @Override
    public void handleMessage(Message msg) {
        T target = reference.get();
        if (target == null) {
            // Once the target has been collected, the message goes to the base Handler behaviour
            // and onWeakMessage is skipped.
            super.handleMessage(msg);
            return;
        }

        onWeakMessage(target, msg);
    }
}
