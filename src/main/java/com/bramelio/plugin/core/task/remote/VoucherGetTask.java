package com.bramelio.plugin.core.task.remote;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.core.task.TaskContext;
import com.bramelio.plugin.core.task.remote.api.RemoteTask;

/**
 * The VOUCHER_GET request to the pay plugin's server (not reached here, see RemoteTask).
 */
public final class VoucherGetTask extends RemoteTask {
    /**
     * Supplies VOUCHER_GET to RemoteTask.execute, which logs it and answers HANDLE_ERROR with
     * PE002's message.
     */
    public VoucherGetTask(TaskContext context) {
        super(context);
    }

    @Override
    protected FUNCODE_CODE getFuncode() {
        return FUNCODE_CODE.VOUCHER_GET;
    }
}
