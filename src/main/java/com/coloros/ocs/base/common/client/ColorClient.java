/*
 * Declares the same operations as ClientFactory.Client as a standalone interface, so callers can
 * hold a connection without depending on the builder-side types.
 */
package com.coloros.ocs.base.common.client;

import android.os.Handler;

import com.coloros.ocs.base.common.AuthResult;

/**
 * A connection to one capability service: connect, send requests and tasks, release.
 */
public interface ColorClient {

  void connect();

  void disconnect();

  boolean isConnected();

  <ResultType> void request(Request<ResultType> request);

  AuthResult getAuthResult();

  void execute(Task task, Handler handler);

  void setReleaseCallback(ReleaseCallback callback);
}
