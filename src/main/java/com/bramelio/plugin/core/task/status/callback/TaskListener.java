/*
 * Single-method callback through which a TaskMessage is delivered to a listener.
 */
package com.bramelio.plugin.core.task.status.callback;

import com.bramelio.plugin.core.task.dto.TaskMessage;

/**
 * 业务逻辑处理状态监听器
 *
 */
public interface TaskListener {

    void onMessage(TaskMessage msg);

}
