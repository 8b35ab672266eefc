package com.bramelio.plugin.core.task.remote;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.remote.api.RemoteTask;

/**
 * The QUERY_SK001_RESULT request to the pay plugin's server (not reached here, see RemoteTask).
 */
public final class QuerySk001ResultTask extends RemoteTask {
    /**
     * Supplies its function code to the inherited execute, which logs it and returns a
     * HANDLE_ERROR message tagged QUERY_SK001_RESULT.
     */
    public QuerySk001ResultTask(TaskContext context) {
        super(context);
    }

    @Override
    protected FUNCODE_CODE getFuncode() {
        return FUNCODE_CODE.QUERY_SK001_RESULT;
    }
}
