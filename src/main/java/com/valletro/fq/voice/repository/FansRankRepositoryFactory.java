/*
 * Dagger factory that builds a FansRankRepository from the ApiService its provider supplies; each
 * get call constructs a new repository, and create wraps a provider in this factory.
 */
package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

public final class FansRankRepositoryFactory implements Factory<FansRankRepository> {
  private final Provider<ApiService> provider;

  public FansRankRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public FansRankRepository get() {
    return new FansRankRepository(provider.get());
  }

  public static Factory<FansRankRepository> create(Provider<ApiService> provider) {
    return new FansRankRepositoryFactory(provider);
  }
}
