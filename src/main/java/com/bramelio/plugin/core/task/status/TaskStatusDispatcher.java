/*
 * Routes a TaskMessage to one of three abstract handlers based on its status. Before routing, it
 * calls a pre-dispatch hook that subclasses may override.
 */
package com.bramelio.plugin.core.task.status;

import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.core.task.status.callback.TaskListener;

public abstract class TaskStatusDispatcher implements TaskListener {
    @Override
    public void onMessage(final TaskMessage msg) {
        // The hook runs before the status is checked, so it sees every message, including ones
        // whose status matches none of the three handlers.
        onBeforeDispatch(msg);
        if (msg.status == BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT) {
            onTimeout(msg);
            return;
        }
        if (msg.status == BASIC_STATUS_CODE.HANDLE_ERROR) {
            onError(msg);
            return;
        }
        // A status other than timeout, error or success falls through without any handler being
        // called.
        if (msg.status == BASIC_STATUS_CODE.HANDLE_SUCCESS) {
            onSuccess(msg);
            return;
        }

    }

    /**
     * 在消息未向下级分发之前需执行的逻辑
     */
    public void onBeforeDispatch(final TaskMessage msg) {
    }

    /**
     * 接收到网络已超时的通知
     *
     * @param msg 下游数据对象
     */
    public abstract void onTimeout(TaskMessage msg);

    /**
     * 接收到处理失败的通知
     *
     * @param msg 下游数据对象
     */
    public abstract void onError(TaskMessage msg);

    /**
     * 接收到处理成功的通知
     *
     * @param msg 下游数据对象
     */
    public abstract void onSuccess(TaskMessage msg);

}
