/*
 * Base class for task executors that keeps the TaskContext passed in at construction, so that
 * subclasses can hand it to their tasks.
 */
package com.bramelio.plugin.core.task.executor;

import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.executor.api.TaskExecutor;

public abstract class AbstractTaskExecutor implements TaskExecutor {
    protected TaskContext context = null;

    public AbstractTaskExecutor(TaskContext context) {
        this.context = context;
    }

}
