/*
 * Contract for running a function code with string parameters and returning the resulting
 * TaskMessage.
 */
package com.bramelio.plugin.core.task.executor.api;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.core.task.dto.TaskMessage;

/**
 * 任务执行器执行接口
 *
 */
public interface TaskExecutor {

    TaskMessage execute(FUNCODE_CODE code, String... params);

}
