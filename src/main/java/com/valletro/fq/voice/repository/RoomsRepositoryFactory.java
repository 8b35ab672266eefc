/*
 * Dagger factory for RoomsRepository: each get call builds a new repository from the provider's
 * ApiService, and create wraps a given provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class RoomsRepositoryFactory implements Factory<RoomsRepository> {
  private final Provider<ApiService> provider;

  public RoomsRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public RoomsRepository get() {
    return new RoomsRepository(provider.get());
  }

  public static Factory<RoomsRepository> create(Provider<ApiService> provider) {
    return new RoomsRepositoryFactory(provider);
  }
}
