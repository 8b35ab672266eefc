/*
 * Factory for MainRepository. get builds a new MainRepository on every call, taking a fresh
 * ApiService from the provider each time, and create wraps a provider in a new factory. It never
 * keeps an instance.
 */
package com.dornebex.mua.repository;

import com.valletro.fq.stub.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public MainRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainRepository get() {
    return new MainRepository(apiServiceProvider.get());
  }

  public static Factory<MainRepository> create(Provider<ApiService> apiServiceProvider) {
    return new MainRepository_Factory(apiServiceProvider);
  }
}
