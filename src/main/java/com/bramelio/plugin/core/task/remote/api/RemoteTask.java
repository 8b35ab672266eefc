package com.bramelio.plugin.core.task.remote.api;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.Logger;

/**
 * A request to the pay plugin's own server. That server is not part of this app and is not
 * reached here: every remote task answers with a network error, so no payment is ever made.
 */
public abstract class RemoteTask {
    /**
     * Kept for subclasses; execute itself never reads it.
     */
    protected final TaskContext context;

    protected RemoteTask(TaskContext context) {
        this.context = context;
    }

    protected abstract FUNCODE_CODE getFuncode();

    /**
     * getFuncode is called twice, once for the log and once for the message, so it should return
     * the same value each time for the two to agree. The returned message is never null and always
     * has HANDLE_ERROR status.
     */
    public TaskMessage execute(String... params) {
        Logger.error(getFuncode() + ": 支付服务不可用");
        return new TaskMessage(getFuncode(), BASIC_STATUS_CODE.HANDLE_ERROR,
                BRAMELIO_ERROR_CODE.PE002.getErrorMsg());
    }
}
