/*
 * Receives one upload's outcome; SecureClient calls it from its worker thread.
 */
package com.reyun.tracking.monitor;

/**
 * Result of one upload: the HTTP status and the parsed JSON answer, or the failure.
 */
interface UploadCallback {

	void onSuccess(int statusCode, Object data);

	void onFailure(Throwable ex, String error);
}
