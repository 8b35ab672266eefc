/*
 * Sends one deep-link request through SecureClient and returns at once. The answer arrives later,
 * on the client's worker thread, through a DpQueryCallback built with this query.
 */
package com.reyun.tracking.monitor;

import org.json.JSONObject;

/**
 * Asks the tracking server for the deferred deep link of this install; DpQueryCallback hands the
 * answer to the DeepLinkManager's listener.
 */
class DeepLinkQuery {

	private final SecureClient client;

	DeepLinkQuery(SecureClient client) {
		this.client = client;
	}

	void query(String url, JSONObject params) {
		client.post(url, params, new DpQueryCallback(this));
	}
}
