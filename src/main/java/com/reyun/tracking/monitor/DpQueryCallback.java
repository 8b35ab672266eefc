/*
 * Turns the result of a deep-link query upload into a single call on the listener held by
 * DeepLinkManager. Success passes dp_url and dp_path from the response's "info" object. A failed
 * upload, or a missing field, reports false with nulls. Nothing is reported when no listener is
 * set.
 */
package com.reyun.tracking.monitor;

import org.json.JSONException;
import org.json.JSONObject;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.deeplink.DeepLinkManager;

class DpQueryCallback implements UploadCallback {
	final DeepLinkQuery owner;

	DpQueryCallback(DeepLinkQuery owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(int statusCode, Object data) {
		try {
			// Expects data to be a JSONObject containing an "info" object.
			JSONObject json = ((JSONObject)data).getJSONObject("info");
			String dp_url = json.getString("dp_url");
			String dp_path = json.getString("dp_path");
			if (DeepLinkManager.getListener() != null) {
				DeepLinkManager.getListener().onDeepLinkResult(true, dp_url, dp_path);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (DeepLinkManager.getListener() != null) {
				DeepLinkManager.getListener().onDeepLinkResult(false, null, null);
			}
		}
	}

	@Override
	public void onFailure(Throwable ex, String error) {
		Logger.log("Tracking", "Upload dp query failed!");
		if (DeepLinkManager.getListener() != null) {
			DeepLinkManager.getListener().onDeepLinkResult(false, null, null);
		}
	}
}
