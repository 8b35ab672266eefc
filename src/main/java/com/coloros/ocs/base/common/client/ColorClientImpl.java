/*
 * Wraps one ClientFactory.Client, built in the constructor by the factory's builder, and forwards
 * each ColorClient call to it. Every method checks that the client is not null before delegating,
 * so a missing client turns calls into no-ops, and getAuthResult returns null. connect and
 * disconnect run under a shared lock, so the two cannot overlap.
 */
package com.coloros.ocs.base.common.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.coloros.ocs.base.common.AuthResult;
import com.coloros.ocs.base.internal.ClientSettings;
import com.coloros.ocs.base.log.LogUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ColorClientImpl implements ColorClient {

  private static final String TAG = "k";

  private ClientFactory factory;

  private ClientFactory.Client client;

  private Lock lock = new ReentrantLock();

  public ColorClientImpl(
      Context context,
      ClientFactory factory,
      ClientFactory.ConnectionCallbacks callbacks,
      ClientSettings settings) {
    LogUtil.d(TAG, "init color client impl");
    this.factory = factory;
    // The client is built on the main looper, not the caller's thread, so its callbacks are tied
    // to the main thread whatever thread constructs this object.
    this.client = this.factory.getClientBuilder()
        .build(context, Looper.getMainLooper(), settings, callbacks);
  }

  @Override
  public void connect() {
    LogUtil.i(TAG, "connect()");
    // Locking before the try means unlock in finally runs only after the lock was actually taken.
    lock.lock();
    try {
      if (client != null) {
        client.connect();
      }
    } catch (Exception errInfo) {
      errInfo.printStackTrace();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void disconnect() {
    lock.lock();
    try {
      // Disconnect is skipped when the client reports it is not connected, so calling this twice,
      // or before connect, does nothing.
      if (client != null && client.isConnected()) {
        client.disconnect();
      }
    } catch (Exception errInfo) {
      errInfo.printStackTrace();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public boolean isConnected() {
    if (client == null) {
      return false;
    }
    return client.isConnected();
  }

  @Override
  public <ResultType> void request(Request<ResultType> request) {
    if (client != null) {
      client.request(request);
    }
  }

  @Override
  public AuthResult getAuthResult() {
    if (client != null) {
      return client.getAuthResult();
    }
    // Callers get null both when no client exists and when the client itself returns null, and
    // cannot tell the two apart.
    return null;
  }

  @Override
  public void execute(Task task, Handler handler) {
    if (client != null) {
      client.execute(task, handler);
    }
  }

  @Override
  public void setReleaseCallback(ReleaseCallback callback) {
    if (client != null) {
      client.setReleaseCallback(callback);
    }
  }

}
