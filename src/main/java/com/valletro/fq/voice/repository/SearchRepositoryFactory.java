package com.valletro.fq.voice.repository;

import dagger.internal.Factory;

import com.valletro.fq.stub.api.ApiService;

import javax.inject.Provider;

/**
 * Creates a new SearchRepository per get call from the provided ApiService.
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<ApiService> provider;

  public SearchRepositoryFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public SearchRepository get() {
    return new SearchRepository(provider.get());
  }

  /**
   * Static entry point that wraps the provider in this factory.
   */
  public static Factory<SearchRepository> create(Provider<ApiService> provider) {
    return new SearchRepositoryFactory(provider);
  }
}
