/*
 * Single-method callback that receives whether a deep-link lookup succeeded, along with its URL
 * and path strings.
 */
package com.reyun.tracking.deeplink;

/**
 * Told the outcome of a deferred deep-link query: on success the deep-link url and in-app path.
 */
public interface DeepLinkListener {

	void onDeepLinkResult(boolean success, String dpUrl, String dpPath);
}
