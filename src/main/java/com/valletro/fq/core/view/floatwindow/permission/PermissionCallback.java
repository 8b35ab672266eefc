/*
 * For each queued request, FloatActivity.deliver calls exactly one of the two methods.
 */
package com.valletro.fq.core.view.floatwindow.permission;

/**
 * Outcome of an overlay (floating window) permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
