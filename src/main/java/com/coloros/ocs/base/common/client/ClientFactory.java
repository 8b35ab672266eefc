/*
 * Defines the client contract a capability exposes and pairs each capability with the builder that
 * makes its client. Callers fetch the builder with getClientBuilder and call build with a context,
 * looper, settings and connection callbacks.
 */
package com.coloros.ocs.base.common.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.coloros.ocs.base.common.AuthResult;
import com.coloros.ocs.base.internal.ClientSettings;

/**
 * Describes one capability: it holds the builder that makes its client (a {@link ClientApi.Factory}
 * such as MediaClientFactory).
 */
public class ClientFactory {

  /** The calls ColorClientImpl forwards to the built client. */
  public interface Client {

    void connect();

    void disconnect();

    boolean isConnected();

    <ResultType> void request(Request<ResultType> request);

    AuthResult getAuthResult();

    void execute(Task task, Handler handler);

    void setReleaseCallback(ReleaseCallback callback);
  }

  /** Told when the client's connection to the service is made or lost. */
  public interface ConnectionCallbacks {

    void onConnected();

    void onConnectionSuspended(int cause);
  }

  /** Builds the client of a capability. */
  public abstract static class ClientBuilder {

    /**
     * Returns the general Client type; ClientApi.Factory narrows it to ClientApi.Client and routes
     * the call through createClient.
     */
    public abstract Client build(Context context, Looper looper, ClientSettings settings,
        ConnectionCallbacks callbacks);
  }

  /**
   * Fixed at construction. The constructor stores whatever it is given without a check, so
   * getClientBuilder returns exactly that value, null included.
   */
  private final ClientBuilder clientBuilder;

  public ClientFactory(ClientBuilder clientBuilder) {
    this.clientBuilder = clientBuilder;
  }

  public ClientBuilder getClientBuilder() {
    return clientBuilder;
  }
}
