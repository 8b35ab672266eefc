/*
 * Base for typed service calls: subclasses implement execute and onResult, while onError has a
 * default that does nothing.
 */
package com.coloros.ocs.base.common.client;

import android.os.RemoteException;

/**
 * A call to the connected service. The client runs {@link #execute()} on its own thread and hands
 * the answer to {@link #onResult}, or an error code to {@link #onError} (-1 when not connected, -2
 * when the service call failed).
 */
public abstract class Request<ResultType> {

  public static final int ERROR_NOT_CONNECTED = -1;
  public static final int ERROR_REMOTE = -2;

  protected abstract ResultType execute() throws RemoteException;

  protected abstract void onResult(ResultType result);

  /**
   * Empty by default, so a subclass that does not override it silently drops both error codes.
   */
  protected void onError(int errorCode) {
  }
}
