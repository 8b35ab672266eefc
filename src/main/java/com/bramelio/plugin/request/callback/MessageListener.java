/*
 * Single-method callback that BaseRequestPresenter implements in order to receive TaskMessage
 * results.
 */
package com.bramelio.plugin.request.callback;

import com.bramelio.plugin.core.task.dto.TaskMessage;

public interface MessageListener {
    void onMessage(TaskMessage msg);
}
