/*
 * connect makes its binder call on the calling thread but always posts the outcome to the client's
 * handler, so connection callbacks never fire inside connect. The posted runnable reads callbacks
 * only when it runs; if none are set by then, the outcome is dropped. The connected flag gates
 * request and execute, and disconnect clears it, detaches from the service and then runs the
 * release callback.
 */
package com.coloros.ocs.base.common.client;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.coloros.ocs.base.common.AuthResult;
import com.coloros.ocs.base.log.LogUtil;
import com.coloros.ocs.mediaunit.KaraokeService;
import com.coloros.ocs.mediaunit.MediaServiceLocator;

/**
 * A capability client. Connecting attaches this client (a binder token and the app's package name)
 * to the media service found through MediaServiceLocator, over its KaraokeService interface; the
 * service's answer becomes the AuthResult (0 = accepted). Requests, tasks and callbacks run on the
 * looper the client was built with.
 */
public abstract class BaseClient implements ClientApi.Client {

  private static final String TAG = "BaseClient";

  private final Context context;
  private final Handler handler;
  private final IBinder token = new Binder();
  private KaraokeService service;
  private AuthResult authResult;
  /**
   * Volatile so runnables on the client's looper see changes made by connect and disconnect on
   * other threads.
   */
  private volatile boolean connected;
  private ClientFactory.ConnectionCallbacks callbacks;
  private ReleaseCallback releaseCallback;

  protected BaseClient(Context context, Looper looper) {
    this.context = context;
    this.handler = new Handler(looper);
  }

  public abstract String getClientType();

  @Override
  public void setConnectionCallbacks(ClientFactory.ConnectionCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void connect() {
    // A second connect while connected does nothing and posts no callback; a failed connect leaves
    // connected false, so connect can be tried again.
    if (connected) {
      return;
    }
    int code;
    try {
      service = KaraokeService.Stub.asInterface(MediaServiceLocator.getService(context));
      // A null binder from the locator makes asInterface return null, which gives
      // ERROR_NOT_CONNECTED with no remote call; otherwise the service's own return value is the
      // code.
      code = service == null ? Request.ERROR_NOT_CONNECTED
          : service.attachClient(token, context.getPackageName());
    } catch (RemoteException e) {
      code = Request.ERROR_REMOTE;
    }
    authResult = new AuthResult(code);
    connected = authResult.isSuccess();
    LogUtil.i(TAG, getClientType() + " connect result " + code);
    final int result = code;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (callbacks == null) {
          return;
        }
        if (result == AuthResult.SUCCESS) {
          callbacks.onConnected();
        } else {
          callbacks.onConnectionSuspended(result);
        }
      }
    });
  }

  @Override
  public void disconnect() {
    if (!connected) {
      return;
    }
    // Cleared before the detach call, so a request running meanwhile fails with
    // ERROR_NOT_CONNECTED even if detach throws.
    connected = false;
    try {
      service.detachClient(context.getPackageName());
    } catch (RemoteException e) {
      LogUtil.e(TAG, "detach failed: " + e);
    }
    service = null;
    // The release callback runs even when detach failed, but only for a client that was connected.
    if (releaseCallback != null) {
      releaseCallback.onRelease();
    }
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public <ResultType> void request(final Request<ResultType> request) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The connection is checked when the runnable runs, not when request is called, so a
        // disconnect in between makes the request fail.
        if (!connected) {
          request.onError(Request.ERROR_NOT_CONNECTED);
          return;
        }
        ResultType result;
        try {
          result = request.execute();
        } catch (RemoteException e) {
          request.onError(Request.ERROR_REMOTE);
          return;
        }
        // Reached only when execute returned without a RemoteException; any other exception
        // propagates on the looper thread and neither callback runs.
        request.onResult(result);
      }
    });
  }

  @Override
  public AuthResult getAuthResult() {
    // Null until connect has run once.
    return authResult;
  }

  @Override
  public void execute(final Task task, Handler taskHandler) {
    // Unlike request, a task on a disconnected client is dropped with only a log line, and the
    // check happens at call time; a null taskHandler falls back to the client's own handler.
    if (!connected) {
      LogUtil.e(TAG, "execute: not connected");
      return;
    }
    (taskHandler != null ? taskHandler : handler).post(new Runnable() {
      @Override
      public void run() {
        task.run();
      }
    });
  }

  @Override
  public void setReleaseCallback(ReleaseCallback callback) {
    this.releaseCallback = callback;
  }
}
