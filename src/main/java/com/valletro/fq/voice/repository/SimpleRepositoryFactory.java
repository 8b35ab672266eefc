/*
 * Dagger factory for SimpleRepository: each get call builds a new repository from the provider's
 * ApiService, and create wraps a given provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class SimpleRepositoryFactory implements Factory<SimpleRepository> {
  private final Provider<ApiService> provider;

  public SimpleRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public SimpleRepository get() {
    return new SimpleRepository(provider.get());
  }

  public static Factory<SimpleRepository> create(Provider<ApiService> provider) {
    return new SimpleRepositoryFactory(provider);
  }
}
