package com.valletro.fq.mine.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new PackRepository from the provider's current ApiService
 * instead of caching one.
 */
public final class PackRepositoryFactory implements Factory<PackRepository> {
  private final Provider<ApiService> provider;

  public PackRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PackRepository get() {
    return new PackRepository(provider.get());
  }

  public static Factory<PackRepository> create(Provider<ApiService> provider) {
    return new PackRepositoryFactory(provider);
  }
}
