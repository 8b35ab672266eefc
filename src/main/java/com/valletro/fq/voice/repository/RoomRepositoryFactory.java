/*
 * Dagger factory for RoomRepository: each get call builds a new repository from the provider's
 * ApiService, and create wraps a provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class RoomRepositoryFactory implements Factory<RoomRepository> {
  private final Provider<ApiService> provider;

  public RoomRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public RoomRepository get() {
    return new RoomRepository(provider.get());
  }

  public static Factory<RoomRepository> create(Provider<ApiService> provider) {
    return new RoomRepositoryFactory(provider);
  }
}
