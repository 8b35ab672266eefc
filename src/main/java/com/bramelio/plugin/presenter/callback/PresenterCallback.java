package com.bramelio.plugin.presenter.callback;

import com.bramelio.plugin.core.task.dto.TaskMessage;

/**
 * Receives the message of each finished task.
 */
public interface PresenterCallback {
    /**
     * Gets both successes and errors; check status before treating responseMsg as a response.
     */
    void onTaskMessage(TaskMessage taskMessage);
}
