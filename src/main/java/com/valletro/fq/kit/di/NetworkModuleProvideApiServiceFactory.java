/*
 * Adapts NetworkModule to a Dagger Factory: get delegates to provideApiService, which asks the
 * module for the service and rejects a null result through Preconditions.checkNotNull.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModuleProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provideApiService();
  }

  public ApiService provideApiService() {
    // Nothing is cached here, so each get call invokes module.provideApiService again.
    return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule module) {
    return new NetworkModuleProvideApiServiceFactory(module);
  }
}
