/*
 * MessageDispatcher passes one of these values to TaskExecutorFactory.create.
 */
package com.bramelio.plugin.conf.code;

/**
 * Services a task can be dispatched to; only the remote service has an executor.
 */
public enum SERVICE_CODE {
    REMOTE_SERVICE
}
