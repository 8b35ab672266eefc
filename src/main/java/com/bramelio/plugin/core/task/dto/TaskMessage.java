package com.bramelio.plugin.core.task.dto;

import com.bramelio.plugin.conf.code.FUNCODE_CODE;
import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;

/**
 * The result of one task: its function code, status and the response text (or error message).
 */
public class TaskMessage {
    /**
     * Tells listeners which request produced the message, so they can tell the tasks apart.
     */
    public FUNCODE_CODE funcode;

    public BASIC_STATUS_CODE status;

    /**
     * On HANDLE_ERROR this holds the error text instead, as RemoteTask does with PE002's message.
     */
    public String responseMsg;

    public TaskMessage(FUNCODE_CODE funcode, BASIC_STATUS_CODE status, String responseMsg) {
        this.funcode = funcode;
        this.status = status;
        this.responseMsg = responseMsg;
    }
}
