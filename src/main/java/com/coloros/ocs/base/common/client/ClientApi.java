/*
 * Adapts the generic builder contract of ClientFactory to capability-specific clients: a Factory
 * subclass supplies createClient, and the inherited build step wraps it so every client it returns
 * has its connection callbacks set.
 */
package com.coloros.ocs.base.common.client;

import android.content.Context;
import android.os.Looper;

import com.coloros.ocs.base.internal.ClientSettings;

/**
 * The client side of a capability: a factory makes the capability's client (for instance
 * MediaClientFactory makes a MediaClient), and the built client is told of its connection callbacks.
 */
public class ClientApi {

  private ClientApi() {
  }

  /** A capability's client; BaseClient implements it. */
  public interface Client extends ClientFactory.Client {

    String getClientType();

    void setConnectionCallbacks(ClientFactory.ConnectionCallbacks callbacks);
  }

  /** Makes a capability's client; a ClientFactory holds it as its builder. */
  public abstract static class Factory extends ClientFactory.ClientBuilder {

    public abstract Client createClient(Context context, Looper looper, ClientSettings client,
        Object options);

    @Override
    public Client build(Context context, Looper looper, ClientSettings settings,
        ClientFactory.ConnectionCallbacks callbacks) {
      // Options are always null on this path, so a createClient reached through build must accept
      // a null options argument. The callbacks are set only after construction, so they are not
      // available inside createClient.
      Client client = createClient(context, looper, settings, null);
      client.setConnectionCallbacks(callbacks);
      return client;
    }
  }
}
