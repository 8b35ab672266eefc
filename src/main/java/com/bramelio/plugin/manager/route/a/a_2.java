package com.bramelio.plugin.manager.route.a;

/**
 * The merchant app's listener for a payment's result.
 */
public interface a_2 {
    /**
     * Called by PayRouter.onResult on whatever thread reported the result.
     */
    void a(com.bramelio.plugin.manager.route.dto.a_2 result);
}
