/*
 * Sends one JSON POST per call on a new thread and reports the result through the UploadCallback
 * on that thread, never on the caller's. For HTTPS connections the SSL context's only trust
 * manager is a CertValidator tied to this client. Status codes outside 200 to 299 and every
 * exception, including an answer that is not valid JSON, lead to onFailure.
 */
package com.reyun.tracking.monitor;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Posts JSON to the tracking server on a background thread. HTTPS connections check the server's
 * certificates with CertValidator. A 2xx answer is parsed as JSON and handed to onSuccess; anything
 * else goes to onFailure.
 */
class SecureClient {

	/**
	 * 15 seconds, applied separately to connecting and to reading, so a stalled server ends the
	 * attempt in onFailure with a timeout exception.
	 */
	private static final int TIMEOUT_MS = 15000;

	void post(final String url, final JSONObject body, final UploadCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(url).openConnection();
					if (connection instanceof HttpsURLConnection) {
						SSLContext context = SSLContext.getInstance("TLS");
						// Null key managers and a null random source leave those to the platform
						// defaults.
						context.init(null, new TrustManager[]{new CertValidator(SecureClient.this)}, null);
						((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
					}
					connection.setConnectTimeout(TIMEOUT_MS);
					connection.setReadTimeout(TIMEOUT_MS);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
					// Getting the output stream connects and starts the request; getResponseCode
					// then waits for the server's answer.
					OutputStream out = connection.getOutputStream();
					out.write(body.toString().getBytes(StandardCharsets.UTF_8));
					out.close();
					int status = connection.getResponseCode();
					if (status < 200 || status >= 300) {
						// No exception is involved here, so ex is null and the message reads like
						// "HTTP 404"; the error body is not read.
						callback.onFailure(null, "HTTP " + status);
						return;
					}
					// For example, a 200 answer of {"a":1} arrives as a JSONObject; a body that is
					// not a JSON object throws JSONException and ends in onFailure.
					callback.onSuccess(status, new JSONObject(read(connection.getInputStream())));
				} catch (Exception e) {
					// String.valueOf turns a null message into the text "null", so error is never
					// null.
					callback.onFailure(e, String.valueOf(e.getMessage()));
				} finally {
					// connection is null only when building the URL or opening the connection
					// failed.
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		}).start();
	}

	/**
	 * Reads to the end of the stream in 4096-byte chunks and decodes all the bytes at once as
	 * UTF-8, so a multi-byte character split across two chunks still decodes correctly. The
	 * finally block closes the stream even if reading fails.
	 */
	private static String read(InputStream in) throws java.io.IOException {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}
}
