/*
 * Maps a service code to a task executor. Only REMOTE_SERVICE is recognised, and it yields a new
 * RemoteServiceExecutor bound to the supplied context on every call, so executors are never shared
 * between callers.
 */
package com.bramelio.plugin.core.task.executor;

import com.bramelio.plugin.conf.code.SERVICE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.executor.api.TaskExecutor;

public final class TaskExecutorFactory {
    /**
     * 构造并返回任务执行器
     *
     * @param context 上下文
     * @param service 服务代码
     * @return 对应的执行器，未知服务返回null
     */
    public static TaskExecutor create(TaskContext context, SERVICE_CODE service) {
        switch (service) {
            case REMOTE_SERVICE:
                return new RemoteServiceExecutor(context);
            default:
                return null;
        }
    }
}
