/*
 * Listeners register once each in a shared list. dispatch builds a TaskContext from the static
 * PayConfig.context, runs the task on the calling thread, and hands its message to a snapshot of
 * the listeners.
 */
package com.bramelio.plugin.manager.dispatch;

import com.bramelio.plugin.conf.PayConfig;
import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.conf.code.SERVICE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.core.task.executor.TaskExecutorFactory;
import com.bramelio.plugin.core.task.executor.api.TaskExecutor;
import com.bramelio.plugin.request.callback.MessageListener;
import com.bramelio.plugin.view.PaymentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a task on the executor of its service and hands the message to every registered listener.
 */
public final class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private final List<MessageListener> listeners = new ArrayList<>();

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(MessageListener listener) {
        // Repeat registrations are ignored by equality, so a listener gets each message once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatch(SERVICE_CODE service, FUNCODE_CODE code, PaymentView view, String... params) {
        TaskExecutor executor = TaskExecutorFactory.create(new TaskContext(PayConfig.context), service);
        // With no executor for the service, or no message back, listeners are told nothing.
        if (executor == null) {
            return;
        }
        TaskMessage msg = executor.execute(code, params);
        if (msg == null) {
            return;
        }
        List<MessageListener> copy;
        // The copy is taken under the lock, so listeners can register during delivery without a
        // ConcurrentModificationException; those added now miss this message.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (MessageListener listener : copy) {
            listener.onMessage(msg);
        }
    }
}
