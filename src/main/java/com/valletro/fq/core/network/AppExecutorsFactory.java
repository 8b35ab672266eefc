/*
 * Dagger factory that builds a new default ApiClient, with its own fresh thread pools, on each
 * get(), from one shared factory instance.
 */
package com.valletro.fq.core.network;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory<ApiClient> {
  private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

  @Override
  public ApiClient get() {
    return newInstance();
  }

  public ApiClient newInstance() {
    return new ApiClient();
  }

  public static Factory<ApiClient> getFactory() {
    return INSTANCE;
  }
}
