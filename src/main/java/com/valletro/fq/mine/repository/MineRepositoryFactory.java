/*
 * Builds a new MineRepository on each get(), taking the ApiService from the provider at that
 * moment. No instance is cached here.
 */
package com.valletro.fq.mine.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepositoryFactory implements Factory<MineRepository> {
  private final Provider<ApiService> provider;

  public MineRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public MineRepository get() {
    return new MineRepository(provider.get());
  }

  /**
   * Static shorthand for the constructor. It returns the factory typed as Factory<MineRepository>.
   */
  public static Factory<MineRepository> create(Provider<ApiService> provider) {
    return new MineRepositoryFactory(provider);
  }
}
