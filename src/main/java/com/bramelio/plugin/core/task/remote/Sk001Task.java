package com.bramelio.plugin.core.task.remote;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.remote.api.RemoteTask;

/**
 * The SK001 request to the pay plugin's server (not reached here, see RemoteTask).
 */
public final class Sk001Task extends RemoteTask {
    /**
     * Supplies SK001 to the inherited execute, which puts it in both the error log and the
     * returned message.
     */
    public Sk001Task(TaskContext context) {
        super(context);
    }

    @Override
    protected FUNCODE_CODE getFuncode() {
        return FUNCODE_CODE.SK001;
    }
}
