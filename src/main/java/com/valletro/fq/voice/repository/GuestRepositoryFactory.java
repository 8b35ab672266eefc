/*
 * Dagger factory for GuestRepository: get asks the provider for an ApiService and builds a new
 * repository with it on each call, and create is the static entry point.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class GuestRepositoryFactory implements Factory<GuestRepository> {
  private final Provider<ApiService> provider;

  public GuestRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public GuestRepository get() {
    return new GuestRepository(provider.get());
  }

  public static Factory<GuestRepository> create(Provider<ApiService> provider) {
    return new GuestRepositoryFactory(provider);
  }
}
