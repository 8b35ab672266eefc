/*
 * Subclasses get finished task messages through onTaskMessage, required by PresenterCallback, and
 * read the current request through the shared params field.
 */
package com.bramelio.plugin.base;

import com.bramelio.plugin.manager.route.dto.RequestParams;
import com.bramelio.plugin.presenter.callback.PresenterCallback;

/**
 * Base of a payment step: holds the request's parameters and receives task messages.
 */
public abstract class PayTask2 implements PresenterCallback {
    protected RequestParams params;
}
