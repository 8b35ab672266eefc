package com.bramelio.plugin.conf.flags;

/**
 * Outcome of a finished task.
 */
public enum BASIC_STATUS_CODE {
    HANDLE_SUCCESS,
    /**
     * RemoteTask.execute gives this status to every request, with PE002's message.
     */
    HANDLE_ERROR,
    HANDLE_NET_TIME_OUT
}
