package com.bramelio.plugin.view;

/**
 * The screen a request is made for; passed along with each dispatched task.
 */
public interface PaymentView {
}
